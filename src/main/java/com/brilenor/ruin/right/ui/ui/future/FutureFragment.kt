/*
 * Shows a seven-day forecast list with header title and temperature texts, fed by flows on the
 * host MainActivity's mainFirewall. onCreateView inflates the binding, wires a click that may open
 * LocationPermissionActivity, and attaches Day7Adapter to the shared dailyList. Two coroutines
 * tied to the view lifecycle collect titleFlow and dailyFlow. Each daily emission refreshes the
 * header texts, computes the week's temperature range for the adapter, replaces dailyList's
 * contents and then loads an interstitial ad. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.brilenor.ruin.right.ui.ui.future

import ad.gromore.GromoreBaseAd
import ad.gromore.GromoreFullScreenAd
import ad.gromore.GromoreRewardAd
import listener.AdListener
import ads.AdType
import settings.AdPlacement
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilenor.ruin.right.databinding.FragmentFutureBinding
import com.brilenor.ruin.right.ui.fo.Day7Info
import com.brilenor.ruin.right.ui.main.MainActivity
import com.brilenor.ruin.right.ui.ui.LocationPermissionActivity
import com.pg.one.ad.AdLoader
import com.pg.one.ad.AdProvider
import com.pg.one.ad.bean.AdConfig
import ByteStrings.ByteCodec
import kotlinx.coroutines.launch

class FutureFragment : Fragment() {

    private var _binding: FragmentFutureBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * The same list instance is handed to Day7Adapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private val dailyList: MutableList<Day7Info.Detail.Days.Data.Daily> = mutableListOf()
    /**
     * Casts on first use, so the host activity must be a MainActivity or a ClassCastException is
     * thrown.
     */
    val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }
    var adapter: Day7Adapter? = null

    /**
     * When the permission whose name ByteCodec decodes from the two byte arrays is already
     * granted, the click does nothing.
     */
    private fun onEnableLocationClick(view: View) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                ByteCodec.decode(
                    byteArrayOf(
                        16, 1, 66, 35, 37, 48, 95, 41, 41, 81, 64, 106, 121, 22, 43, 2, 87, 28, 87,
                        46, 67, 29, 18, 50, 89
                    ), byteArrayOf(85, 114, 51, 65, 70, 54, 111, 79)
                )
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(requireActivity(), LocationPermissionActivity::class.java))
        }
    }

    private fun showInterstitial(config: AdConfig) {
        val activity = activity ?: return
        AdLoader.load(activity, "", config, this, object : AdListener() {
            override fun onAdLoaded(adSlot: GromoreBaseAd, provider: AdProvider) {
                // The activity captured before loading can be destroyed by the time the ad
                // arrives, in which case nothing is shown.
                if (activity.isDestroyed) return
                // Only full-screen and reward slots are displayed; any other GromoreBaseAd subtype
                // is loaded but never shown.
                when (adSlot) {
                    is GromoreFullScreenAd -> {
                        adSlot.show(activity)
                    }

                    is GromoreRewardAd -> {
                        adSlot.show(activity)
                    }
                }
            }

            override fun onAdLoadFailed() {}

            override fun onAdClosed() {
                super.onAdClosed()
            }

            override fun onAdImpression(adSlot: GromoreBaseAd) {
                super.onAdImpression(adSlot)
            }
        })
    }

    @SuppressLint("UnsafeRepeatOnLifecycleDetector")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFutureBinding.inflate(inflater, container, false)
        val root: NestedScrollView = binding.root
        binding?.layout1?.setOnClickListener {
            onEnableLocationClick(it)
        }
        adapter = Day7Adapter(dailyList)
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.adapter = adapter
        // Keeps a single decoration so the 15-pixel top offset is not applied more than once per
        // item.
        if (binding?.recyclerView?.itemDecorationCount == 0) {
            binding?.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    outRect.top = 15
                    super.getItemOffsets(outRect, view, parent, state)
                }
            })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Title collection is cancelled when the view drops below STARTED and restarts when it
            // is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainActivity.mainFirewall.titleFlow.collect { title ->
                    binding?.textView3?.text = title.toString()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Daily collection stays active from CREATED onward, so list updates continue while
            // the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // temp is titleState's text with a decoded substring removed; it fills textView2
                // and, parsed, becomes the adapter's current temperature.
                mainActivity.mainFirewall.dailyFlow.collect { weekList ->
                    val temp =
                        (mainActivity.mainFirewall.titleState.value.toString()).replace(
                            ByteCodec.decode(
                                byteArrayOf(
                                    66, 58, 48, 80, 29, 59, 107, 16
                                ), byteArrayOf(95, 73, 84, 69, 83, 117, 85, 86)
                            ), ""
                        )
                    binding?.textView2?.text = "$temp"
                    val temp1 = mainActivity.mainFirewall.tempState.value.toString()
                    binding?.textView4?.text = temp1.toString()
                    // The first day seeds both bounds and later days widen them. For example,
                    // maxima 20, 25, 22 and minima 12, 9, 14 give max 25 and min 9. An empty week
                    // leaves both at 0.
                    var max: Int = 0
                    var min: Int = 0
                    weekList.forEachIndexed { index, daily ->
                        if (index == 0) {
                            max = daily.tempMax.toInt()
                            min = daily.tempMin.toInt()
                        } else {
                            if (max < daily.tempMax.toInt()) {
                                max = daily.tempMax.toInt()
                            }
                            if (min > daily.tempMin.toInt()) {
                                min = daily.tempMin.toInt()
                            }
                        }
                    }

                    // The list and the range are updated before notifyDataSetChanged, so rebinding
                    // reads consistent values.
                    dailyList.clear()
                    dailyList.addAll(weekList)
                    adapter?.minTemp = min
                    adapter?.maxTemp = max
                    // An empty temp after removal gives 0 instead of parsing an empty string.
                    adapter?.currentTemp = if (temp.isEmpty()) {
                        0
                    } else {
                        temp.toInt()
                    }
                    adapter?.notifyDataSetChanged()
                    // Runs on every dailyFlow emission, so each update starts a new interstitial
                    // load.
                    showInterstitial(AdConfig(AdType.INTERSTITIAL.value, AdPlacement.interstitialId))
                }
            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy. The collectors stop with
        // viewLifecycleOwner's scope.
        _binding = null
    }
}
