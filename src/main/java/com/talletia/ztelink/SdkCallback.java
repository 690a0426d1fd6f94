/*
 * Redeclares both BaseCallback hooks abstract, so every subclass must implement failure and
 * success.
 */
package com.talletia.ztelink;

import com.talletia.ztelink.bean.callback.BaseCallback;

public abstract class SdkCallback<T> extends BaseCallback<T> {

    @Override
    public abstract void onFailure(int errorCode);

    @Override
    public abstract void onSuccess(T t);
}
