/*
 * Bridges an SDK callback to a suspended coroutine. Null data and failures both resume it with
 * defaultValue, so the caller never sees an exception.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import kotlinx.coroutines.CancellableContinuation

class ZTESDKExecuteSdkCallback<T>(
    private val cont: CancellableContinuation<T>, private val defaultValue: T
) : SdkCallback<T>() {
    override fun onSuccess(data: T?) {
        // Skips the resume once the continuation is cancelled or already resumed, so a late or
        // repeated callback does nothing.
        if (cont.isActive) {
            cont.resume(data ?: defaultValue, ZTESDKNoOpThrowableHandler)
        }
    }

    override fun onFailure(errorCode: Int) {
        if (cont.isActive) {
            cont.resume(defaultValue, ZTESDKNoOpThrowableHandler)
        }
    }

}
