/*
 * Adds progress reporting and cancellation to the SDK callback; a transfer's RequestHandle must be
 * bound before cancel can stop it.
 */
package com.talletia.ztelink;

import com.loopj.android.http.RequestHandle;

public abstract class SdCardUploadDownloadCallback<T> extends SdkCallback<T> {

    private RequestHandle requestHandle = null;

    public void bindRequestHandler(RequestHandle requestHandle) {
        this.requestHandle = requestHandle;
    }

    public abstract void onProgress(long progress, long total);

    /**
     * Returns false while no handle is bound; otherwise cancels with interrupt-if-running set to
     * true.
     */
    public boolean cancel() {
        if (requestHandle != null) {
            return requestHandle.cancel(true);
        }
        return false;
    }
}
