/*
 * Starts the TopOn SDK from the mediation init config and reports the network's SDK version.
 */
package com.pg.one.ad.adapter.topon

import android.content.Context
import com.anythink.core.api.ATSDK
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig

/**
 * TopOn-初始化
 */
class TopOnCustomerConfig : MediationCustomInitLoader() {

    override fun getNetworkSdkVersion(): String {
        return ATSDK.getSDKVersionName()
    }


    override fun initializeADN(
        context: Context?,
        customInitConfig: MediationCustomInitConfig?,
        map: Map<String?, Any?>?
    ) {
        // 初始化sdk
        if (context != null && customInitConfig != null) {
            "TopOn SDK version: ${ATSDK.getSDKVersionName()} appId: ${customInitConfig.appId} appKey:${customInitConfig.appKey} "
            // Init happens only when both context and config are non-null, and otherwise
            // callInitSuccess is never called.
            ATSDK.init(context, customInitConfig.appId, customInitConfig.appKey)
            // Success is reported right after ATSDK.init returns, with no wait for any later
            // confirmation.
            callInitSuccess()
            ATSDK.testModeDeviceInfo(context){deviceInfo->
                "deviceInfo: $deviceInfo"
            }
        }
    }
}
