/*
 * Base class for the module HTTP APIs. It builds query and set requests for the device's goform
 * endpoints and hands them to the HttpHelper instance. A query derives its cmd parameter from the
 * bean type given as the type argument of the response handler's subclass, and adds multi_data=1
 * for beans with several fields. A set command sent through the three-argument sendRequest first
 * queries a TokenInfo, adds an AD value derived from it, and only then sends. Such a set completes
 * asynchronously and returns no handle. Several passthroughs also configure HttpHelper's IDU/ODU,
 * address and client choices.
 */
package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.talletia.ztelink.reserved.ahal.bean.BeanBase;
import com.talletia.ztelink.reserved.ahal.bean.TokenInfo;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.utils.SHAUtil;
import com.talletia.ztelink.reserved.utils.StringUtils;

import java.lang.reflect.ParameterizedType;

/**
 * HTTP API class
 */
abstract
public class AbstractHttpApiBase {

    /**
     * Starts from empty params. The handler must still carry a type argument through a subclass,
     * as the four-argument overload requires.
     */
    protected RequestHandle doHttpQuery(RespHandler respHandler) {
        return doHttpQuery(new RequestParams(), respHandler);
    }

    protected RequestHandle doHttpQuery(RespHandler respHandler, boolean isOdu) {
        return doHttpQuery(new RequestParams(), respHandler, isOdu);
    }

    protected RequestHandle doHttpQueryHttps(RespHandler respHandler){
        return doHttpQueryHttps(new RequestParams(), respHandler);
    }

    protected RequestHandle doHttpQueryHttp(RespHandler respHandler){
        return doHttpQueryHttp(new RequestParams(), respHandler);
    }

    protected RequestHandle doHttpQuery(RequestParams requestParams, RespHandler respHandler, boolean isOdu) {
        // Reads the bean class from the handler's generic superclass; for example, new
        // RespHandler<TokenInfo>(){} yields TokenInfo. A handler whose class has no parameterized
        // superclass makes this cast throw ClassCastException.
        Class<?> clazz = (Class<?>) ((ParameterizedType)(respHandler.getClass().getGenericSuperclass())).getActualTypeArguments()[0];

        requestParams.add("cmd", BeanBase.getCommaDelimitedFiledsForHttpQuery(clazz));

        // multi_data=1 is added only when BeanBase counts more than one field, so a bean with a
        // count of 1 is queried without it.
        if (BeanBase.getFiledsCountForHttpQuery(clazz) > 1) {
            requestParams.add("multi_data", "1");
        }

        // Goes to the isOdu overload of sendRequest, which forwards the flag to HttpHelper.
        return sendRequest("/goform/goform_get_cmd_process", requestParams, respHandler, isOdu);
    }

    protected RequestHandle doHttpQueryHttps(RequestParams requestParams, RespHandler respHandler){
        Class<?> clazz = (Class<?>) ((ParameterizedType)(respHandler.getClass().getGenericSuperclass())).getActualTypeArguments()[0];

        requestParams.add("cmd", BeanBase.getCommaDelimitedFiledsForHttpQuery(clazz));

        if (BeanBase.getFiledsCountForHttpQuery(clazz) > 1) {
            requestParams.add("multi_data", "1");
        }

        // The query is built the same way as in doHttpQuery, but sent through HttpHelper's HTTPS
        // path.
        return sendRequestHttps("/goform/goform_get_cmd_process", requestParams, respHandler);
    }

    protected RequestHandle doHttpQueryHttp(RequestParams requestParams, RespHandler respHandler){
        Class<?> clazz = (Class<?>) ((ParameterizedType)(respHandler.getClass().getGenericSuperclass())).getActualTypeArguments()[0];

        requestParams.add("cmd", BeanBase.getCommaDelimitedFiledsForHttpQuery(clazz));

        if (BeanBase.getFiledsCountForHttpQuery(clazz) > 1) {
            requestParams.add("multi_data", "1");
        }

        // The query is built the same way as in doHttpQuery, but sent through HttpHelper's HTTP
        // path.
        return sendRequestHttp("/goform/goform_get_cmd_process", requestParams, respHandler);
    }

    protected RequestHandle doHttpQuery(RequestParams requestParams, RespHandler respHandler) {
        Class<?> clazz = (Class<?>) ((ParameterizedType)(respHandler.getClass().getGenericSuperclass())).getActualTypeArguments()[0];

        requestParams.add("cmd", BeanBase.getCommaDelimitedFiledsForHttpQuery(clazz));

        if (BeanBase.getFiledsCountForHttpQuery(clazz) > 1) {
            requestParams.add("multi_data", "1");
        }

        // Goes through the three-argument sendRequest, whose get branch sends directly without a
        // token step.
        return sendRequest("/goform/goform_get_cmd_process", requestParams, respHandler);
    }

    protected RequestHandle sendRequest(final String type, final RequestParams params, final ResponseHandlerInterface handler) {
        // Only the set endpoint gets the token step. Every other path, including the nested
        // doHttpQuery that fetches the token, is sent directly, which keeps that nested query from
        // starting another token query.
        if ("/goform/goform_set_cmd_process".equals(type)) {
            doHttpQuery(new RespHandler<TokenInfo>() {
                @Override
                public void onSuccess(TokenInfo response) {
                    // Encode type "1" selects SHA-256: it hashes wa_inner_version + cr_version,
                    // uppercases the result, appends the uppercased RD, then hashes and uppercases
                    // again. Any other value, null included, uses the MD5 of token + RD.
                    if("1".equals(response.getWeb_token_encode_type())) {
                        params.add("AD", SHAUtil.sha256Encrypt(
                                SHAUtil.sha256Encrypt(response.getWa_inner_version() + response.getCr_version()).toUpperCase()
                                        + response.getRD().toUpperCase()).toUpperCase());
                    }else
                        params.add("AD", StringUtils.getMD5(response.getToken() + response.getRD()));

                    // The set request goes out from inside the callback, after AD has been added
                    // to the caller's params, so it is never sent before the token query succeeds.
                    HttpHelper.getInstance().sendRequest(type, params, handler);
                }

                // If the token query fails, the set command is not sent and the caller's handler
                // gets the failure.
                @Override
                public void onFailure(int errorCode) {
                    handler.sendFailureMessage(errorCode, null, null, null);
                }
            });
            // Returns null because the real request starts later in the callback, so the caller
            // gets no handle to cancel it.
            return null;
        } else {
            return HttpHelper.getInstance().sendRequest(type, params, handler);
        }
    }

    protected RequestHandle sendWifiMoveRequest(final String type, final RequestParams params, final ResponseHandlerInterface handler) {
            // Uses the same AD scheme as sendRequest. Here the token query asks only for
            // web_token_encode_type, and the request is sent afterwards whatever its type path is.
            doHttpWifiMoveQuery(new RequestParams(), new RespHandler<TokenInfo>() {
                @Override
                public void onSuccess(TokenInfo response) {
                    if("1".equals(response.getWeb_token_encode_type())) {
                        params.add("AD", SHAUtil.sha256Encrypt(
                                SHAUtil.sha256Encrypt(response.getWa_inner_version() + response.getCr_version()).toUpperCase()
                                        + response.getRD().toUpperCase()).toUpperCase());
                    }else
                        params.add("AD", StringUtils.getMD5(response.getToken() + response.getRD()));

                    HttpHelper.getInstance().sendRequest(type, params, handler);
                }

                @Override
                public void onFailure(int errorCode) {
                    handler.sendFailureMessage(errorCode, null, null, null);
                }
            });
            return null;
    }

    protected RequestHandle doHttpWifiMoveQuery(RequestParams requestParams, RespHandler respHandler){
        // Uses a fixed cmd instead of the bean-derived list, and adds multi_data=1 even for this
        // single field. It is sent as a get, so sendRequest adds no token to it.
        requestParams.add("cmd", "web_token_encode_type");
        requestParams.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", requestParams, respHandler);
    }

    protected RequestHandle sendRequest2(final String type, final RequestParams params, final ResponseHandlerInterface handler) {
        // Runs the same TokenInfo query before sending but ignores its result. No AD is added, so
        // the query only holds back the send until the device answers successfully.
        doHttpQuery(new RespHandler<TokenInfo>() {
                @Override
                public void onSuccess(TokenInfo response) {

                    HttpHelper.getInstance().sendRequest(type, params, handler);
                }

                @Override
                public void onFailure(int errorCode) {
                    handler.sendFailureMessage(errorCode, null, null, null);
                }
        });
        // Returns null like the other token-gated senders, because the request starts inside the
        // callback.
        return null;
    }

    /**
     * Changes state on the HttpHelper instance, so the setting applies to later requests from
     * every module that uses it.
     */
    public void setIduOduDeviceStatusBegin(boolean ibIduExist, boolean ibOduExist){
        HttpHelper.getInstance().setIduOduDeviceStatus(ibIduExist,ibOduExist);
    }

    public void setOduDeviceUrlBegin(boolean isIp){
        HttpHelper.getInstance().setOduDeviceIpInsteadOfUrl(isIp);
    }

    public void setCurrentClientBegin(boolean isHttp){
        HttpHelper.getInstance().setCurrentClient(isHttp);
    }

    /**
     * The isOdu variant goes straight to HttpHelper, so it never adds a token even for set
     * commands.
     */
    protected RequestHandle sendRequest(final String type, final RequestParams params, final ResponseHandlerInterface handler, boolean isOdu) {
        return HttpHelper.getInstance().sendRequest(type, params, handler, isOdu);
    }

    /**
     * Sends to the given path with no token step, even for a set command.
     */
    protected RequestHandle sendRequestHttps(final String url, final RequestParams params, final ResponseHandlerInterface handler){
        return HttpHelper.getInstance().sendRequestHttps(url, params, handler);
    }

    /**
     * Sends to the given path with no token step, even for a set command.
     */
    protected RequestHandle sendRequestHttp(final String url, final RequestParams params, final ResponseHandlerInterface handler){
        return HttpHelper.getInstance().sendRequestHttp(url, params, handler);
    }

    /**
     * Forwards a GET without parameters to HttpHelper. httpOduGetWithoutParam below uses
     * HttpHelper's ODU variant instead.
     */
    protected RequestHandle httpGetWithoutParam(final String url, final ResponseHandlerInterface handler){
        return HttpHelper.getInstance().httpGetWithoutParam(url, handler);
    }

    protected RequestHandle httpOduGetWithoutParam(final String url, final ResponseHandlerInterface handler){
        return HttpHelper.getInstance().httpOduGetWithoutParam(url, handler);
    }

    protected RequestHandle sendDownloadRequest(final String url, final RequestParams params, final ResponseHandlerInterface handler){
        return HttpHelper.getInstance().sendDownloadRequest(url, params, handler);
    }

    protected RequestHandle sendUploadRequest(final HttpHelper.CustomUploadRequestParams params, final ResponseHandlerInterface handler) {
        return HttpHelper.getInstance().sendUploadRequest(params, handler);
    }
}
