/*
 * Cancellation handler that ignores its throwable, passed to continuation resume.
 */
package com.pelterel.home5gbb.component

internal object ZTESDKNoOpThrowableHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        //no-op
    }
}
