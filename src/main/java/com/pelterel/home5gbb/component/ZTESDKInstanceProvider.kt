/*
 * Function object that builds a fresh ZTESDK on every invocation.
 */
package com.pelterel.home5gbb.component

internal object ZTESDKInstanceProvider : () -> ZTESDK {
    override fun invoke(): ZTESDK = ZTESDK()
}
