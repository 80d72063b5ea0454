/*
 * Base class for ad wrappers keyed by a placement string. It maps the concrete subclass to a type
 * code and detaches views from their old parent. Subclasses override the readiness and eCPM hooks,
 * and the helpers here fall back across them. getSdkType and getAdnName read the same eCPM info
 * with the same first list check, so a change to one usually needs the same change in the other.
 */
package ad.gromore

import android.view.View
import android.view.ViewGroup
import com.pg.one.ad.bean.AdEcpmInfo
import com.pg.one.ad.bean.AdInfoBean
import com.ixvolin.shiranui.stroage.InfoStorage

abstract class GromoreBaseAd(val adPlacement: String, var adInfo: AdInfoBean) {

    val codeId: String
        get() = adPlacement

    /**
     * Any subclass not listed returns -100.
     */
    fun getAdType(): Int = when (this) {
        is CsjSplashAdController -> 1
        is GromoreFullScreenAd -> 2
        is GromoreRewardAd -> 3
        is NativeFeedAdView -> 4
        else -> -100
    }

    /**
     * Android rejects adding a view that already has a parent, so the view is detached here before
     * it is placed in a new container.
     */
    fun configureAdView(view: View?) {
        view?.let {
            val parent = it.parent
            if (parent is ViewGroup) {
                parent.removeView(it)
            }
        }
    }

    // One member under the names the wrappers override: each wrapper overrides one of them.
    open fun isReady(): Boolean = isRewardReady() || isAdReady()
    open fun isRewardReady(): Boolean = false
    open fun isAdReady(): Boolean = false
    /**
     * Show-time info wins over load-time info, and the result is null when neither hook is
     * overridden.
     */
    open fun getEcpmInfo(): AdEcpmInfo? = getShowEcpmInfo() ?: getAdEcpmInfo()
    open fun getShowEcpmInfo(): AdEcpmInfo? = null
    open fun getAdEcpmInfo(): AdEcpmInfo? = null
    open fun getBestEcpmValue(): Double? = getBestEcpm()
    open fun getBestEcpm(): Double? = null
    /**
     * Default no-op.
     */
    open fun destroy() {}

    fun updateAdInfo(newAdInfo: AdInfoBean) {
        this.adInfo = newAdInfo
    }

    /**
     * Returns an empty string when no device id is stored.
     */
    fun getUserId(): String = InfoStorage.deviceId ?: ""

    fun isAllowedChannel(): Boolean = true

    fun getShowEcpmValue(): String? {
        return getEcpmInfo()?.ecpm
    }

    fun getSdkType(): Int {
        val sdkName = getEcpmInfo()?.sdkName
        val customAdnName = getEcpmInfo()?.customSdkName

        "adnName:${sdkName}  customAdnName:${customAdnName}"
        // The list check runs before the name matches, so a listed network always gives 3. Name
        // matches ignore case, so "GDT" gives 3. A null sdkName fails every equals check and gives
        // -100.
        return when {
            listOf("YLH_ADN").contains(customAdnName) || listOf(
                "asdfsadf", "BD_bidding", "TB_ADN", "YLH_NEW","YLH", "2107"
            ).contains(sdkName) -> {
                //  3>GDT
                3
            }

            sdkName.equals("pangle", ignoreCase = true) -> {
                // 1>穿山甲
                1
            }

            sdkName.equals("gdt", ignoreCase = true) -> {
                // 3>GDT
                3
            }

            sdkName.equals("baidu", ignoreCase = true) -> {
                // 5>百度
                5
            }

            sdkName.equals("unity", ignoreCase = true) -> {
                // 6>unity
                6
            }

            sdkName.equals("ks", ignoreCase = true) -> {
                // 7>快手
                7
            }

            sdkName.equals("sigmob", ignoreCase = true) -> {
                // 8>sigmob
                8
            }

            else -> -100

        }
    }

    fun getAdnName(): String {
        val sdkName = getEcpmInfo()?.sdkName
        val customAdnName = getEcpmInfo()?.customSdkName
        return when {
            // For the listed networks the custom name is used, so sdkName "YLH" with no custom
            // name returns "".
            listOf("YLH_ADN").contains(customAdnName) || listOf(
                "asdfsadf", "BD_bidding", "TB_ADN", "YLH_NEW","YLH", "2107"
            ).contains(sdkName) -> {
                customAdnName ?: ""
            }

            sdkName != null -> {
                sdkName
            }

            else ->""

        }
    }
}
