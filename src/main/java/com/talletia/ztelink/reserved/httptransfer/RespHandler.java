package com.talletia.ztelink.reserved.httptransfer;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.talletia.ztelink.ZteLinkSdkErrorCode;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.reserved.common.HandlerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * Response handler of the router's web API. The body of a successful reply is parsed by DataParse
 * into T, read from the subclass's generic superclass, and handed to onSuccess(T). Failures reach
 * onFailure(int) as a ZteLinkSdkErrorCode (a cancelled request too), which by default passes them
 * to the callback the handler was built with. Replies are delivered on the main looper, so a handler may be built on any
 * thread.
 */
public abstract class RespHandler<T> extends AsyncHttpResponseHandler implements HandlerInterface {
    private static final String TAG = "RespHandler";

    private final CallbackInterface callback;

    /**
     * Without a callback, failures reach only an overriding onFailure(int).
     */
    public RespHandler() {
        this(null);
    }

    public RespHandler(CallbackInterface callback) {
        // Replies are posted to the main looper, not the thread the handler was built on.
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    public abstract void onSuccess(T data);

    /**
     * Passes the code to the callback, when there is one.
     */
    public void onFailure(int errorCode) {
        if (callback != null) {
            callback.operateFailure(errorCode);
        }
    }

    @Override
    public void doNext(Object object) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String body;
        try {
            // Decoded with the handler's charset. A null body, or a charset the platform lacks,
            // gives null to DataParse.
            body = responseBody == null ? null : new String(responseBody, getCharset());
        } catch (UnsupportedEncodingException e) {
            body = null;
        }
        Object data = DataParse.string2Object(body, getDataClass());
        // Anything DataParse can't turn into T reports a data problem instead of calling
        // onSuccess(T).
        if (data == null) {
            SDKLog.d(TAG, "onSuccess: can't parse " + body);
            onFailure(ZteLinkSdkErrorCode.ERROR_CODE_DATA_PROBLEM);
            return;
        }
        onSuccess((T) data);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        SDKLog.d(TAG, "onFailure statusCode: " + statusCode + ", error: " + error);
        if (statusCode < 0) {
            // a code of the SDK itself, sent by HttpHelper
            onFailure(statusCode);
        } else if (error instanceof SocketTimeoutException || error instanceof ConnectTimeoutException) {
            onFailure(ZteLinkSdkErrorCode.ERROR_CODE_TIMEOUT);
        } else {
            onFailure(ZteLinkSdkErrorCode.ERROR_CODE_NETWORK);
        }
    }

    @Override
    public void onCancel() {
        // A cancelled request reaches the same path as a failure, with the cancel code.
        onFailure(ZteLinkSdkErrorCode.ERROR_CODE_CANCEL);
    }

    /**
     * T as the nearest generic superclass gives it, e.g. Foo for new RespHandler&lt;Foo&gt;() {}.
     */
    private Class<?> getDataClass() {
        // Walks up from the runtime class, so a subclass of a subclass that fixes T still
        // resolves. For class A extends StatusCheckHandler<Foo>, A's generic superclass gives Foo.
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A type variable or a parameterized argument such as List<Foo> is skipped and the
                // search goes on.
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
        }
        // With no concrete T found, the body is parsed as a String.
        return String.class;
    }
}
