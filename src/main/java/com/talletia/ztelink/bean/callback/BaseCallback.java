package com.talletia.ztelink.bean.callback;

import android.os.Handler;
import android.os.Message;

/**
 * Delivers async results through an Android Handler. onSuccess and onFailure run on the Looper
 * thread that constructed this callback, not the thread that calls operateSuccess or
 * operateFailure.
 */
public abstract class BaseCallback<T> implements Handler.Callback, CallbackInterface {
    private static final int FAILURE = -1;
    private static final int SUCCESS = 1;
    /**
     * This Handler binds to the current thread's Looper. Constructing the callback on a thread
     * without a Looper throws a RuntimeException.
     */
    private CallbackHandler handler = new CallbackHandler(this);

    public BaseCallback() {
    }

    public abstract void onFailure(int errorCode);

    public abstract void onSuccess(T result);
    /**
     * Operation Success, With data carrying
     * @param obj The return value object that is eventually concretized by the specific generic class
     *           of the subclass
     */
    public final void operateSuccess(Object obj) {
        // Posting through the handler keeps result delivery asynchronous. The subclass callback
        // never runs inside the caller's stack.
        Message message = new Message();
        message.obj = obj;
        message.what = SUCCESS;
        this.handler.sendMessage(message);
    }
    /**
     * Operation Failure, carries the error code
     * @param errorCodes Error code value
     */
    public final void operateFailure(int errorCodes) {
        Message message = new Message();
        message.arg1 = errorCodes;
        message.what = FAILURE;
        this.handler.sendMessage(message);
    }
    /**
     * The message handling and corresponding interface callbacks are handled here.
     * @param msg
     */
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case SUCCESS:
                // Unchecked cast. With erasure, a wrong object type only fails when the subclass
                // uses it as T.
                this.onSuccess((T) msg.obj);
                return true;
            case FAILURE:
                this.onFailure(msg.arg1);
                return true;
            default:
                // Returning false lets the Handler handle codes other than SUCCESS and FAILURE
                // itself.
                return false;
        }
    }

    public static class CallbackHandler extends Handler {
        public CallbackHandler(Handler.Callback callback) {
            super(callback);
        }
    }
}
