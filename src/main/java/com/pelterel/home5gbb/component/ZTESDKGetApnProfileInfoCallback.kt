/*
 * Turns an APN profile into Flutter JSON of the form {"ok":bool}, with ok true in AUTO mode or
 * when the current manual entry exists.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.ppp.ApnProfile
import com.talletia.ztelink.bean.ppp.data.ApnModeType
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class ZTESDKGetApnProfileInfoCallback(
    private val result: MethodChannel.Result, private val sdk: ZTESDK,
) : SdkCallback<ApnProfile>() {
    override fun onSuccess(apnProfile: ApnProfile) {
        var ok = false;

        if (apnProfile.apnMode == ApnModeType.MANUAL) {
            try {
                if (apnProfile.apnManualProfileList.size > 0) {
                    // currentIndex is converted to Int; an out-of-range index, such as 2 for a
                    // two-entry list, throws and is swallowed, leaving ok false.
                    val apnProfile1 =
                        apnProfile.apnManualProfileList[apnProfile.currentIndex.toInt()]
                    if (apnProfile1 != null) {
                        ok = true;
                    }
                }
            } catch (e: Exception) {
                //no-op
            }
        } else if (apnProfile.apnMode == ApnModeType.AUTO) {
            // AUTO needs no manual entry; any other mode keeps ok false.
            ok = true;
        }
        val data = mapOf("ok" to ok);
        val json = JSONObject(data).toString();
        // The JSON string is the payload and 0 the code, for example {"ok":true}.
        result.success(sdk.wrap(json, "", 0));
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode));
    }

}
