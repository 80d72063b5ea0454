package ad.gromore

import android.view.View
import android.view.ViewGroup
import com.pg.one.ad.bean.AdEcpmInfo
import com.pg.one.ad.bean.AdInfoBean

abstract class AdConfigIds(val adPlacement: String, var adInfoBean: AdInfoBean) {

    /**
     * The first matching type wins, so a subclass of two of these gets the earlier code.
     */
    fun getAdType(): Int = when (this) {
        is SendQdInfo -> 1
        is AdListener -> 2
        is InternalApi -> 3
        is ByteStrings2 -> 4
        else -> -100
    }

    fun removeFromParent(view: View?) {
        view?.let {
            val parent = it.parent
            if (parent is ViewGroup) {
                parent.removeView(it)
            }
        }
    }

    abstract fun isReady(): Boolean
    abstract fun getEcpmInfo(): AdEcpmInfo?
    abstract fun getBestEcpmValue(): Double?
    /**
     * Default no-op.
     */
    open fun destroy() {}

    fun updateAdInfo(newAdInfo: AdInfoBean) {
        this.adInfoBean = newAdInfo
    }

    fun getEcpmText(): String? {
        return getEcpmInfo()?.ecpm
    }

    fun getSdkType(): Int {
        val sdkName = getEcpmInfo()?.sdkName
        val customAdnName = getEcpmInfo()?.customSdkName

        "adnName:${sdkName}  customAdnName:${customAdnName}"
        return when {
            // This list check runs before the name checks, so any listed name maps to 3, whatever
            // the case-insensitive checks below would give.
            listOf("YLH_ADN").contains(customAdnName) || listOf(
                "asdfsadf", "BD_bidding", "TB_ADN", "YLH_NEW","YLH", "2107"
            ).contains(sdkName) -> {
                //  3>GDT
                3
            }

            // A null sdkName fails every equals check below and falls through to -100.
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
            // For listed names the custom name is returned even when sdkName is set, and it is
            // empty if the custom name is null.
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
