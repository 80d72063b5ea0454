/*
 * Builds the home screen on top of data held by the host MainActivity. It inflates the view
 * binding and wires clicks to the settings, city and location-permission screens. It then launches
 * coroutines on the view lifecycle that collect the activity's flows into text views, charts and
 * two RecyclerView adapters. The binding exists only between onCreateView and onDestroyView, and
 * every collector is scoped to viewLifecycleOwner, so collection ends before the binding is
 * cleared. Ad configs sent through showAd go into mainActivity.adType, whose collector passes each
 * one to AdLoader.
 */
package com.brilenor.ruin.right.ui.ui.home

import ByteStrings.ByteCodec
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilenor.ruin.right.databinding.FragmentHomeBinding
import com.brilenor.ruin.right.ui.fo.HoType
import com.brilenor.ruin.right.ui.fo.HourInfo
import com.brilenor.ruin.right.ui.main.MainActivity
import com.brilenor.ruin.right.ui.setting.SettingActivity
import com.brilenor.ruin.right.ui.ui.LocationPermissionActivity
import com.brilenor.ruin.right.ui.ui.MCityAActivity
import com.brilenor.ruin.right.ui.ui.home.adpter.DayInfoAdapter
import com.brilenor.ruin.right.ui.ui.home.adpter.Hour24Adapter
import com.brilenor.ruin.right.ui.ui.home.AdCallback
import com.pg.one.ad.AdLoader
import com.pg.one.ad.bean.AdConfig
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null


    /**
     * requireActivity throws if the fragment is not attached, and the cast throws if the host is
     * not a MainActivity; the first access happens inside onCreateView.
     */
    val mainActivity: MainActivity by lazy {
        requireActivity() as MainActivity
    }
    /**
     * Built by a direct constructor call from the activity's mainFirewall, so it lives exactly as
     * long as this fragment object.
     */
    val viewModel by lazy { HomeViewModel(mainActivity.mainFirewall) }

    // The hourly strip's and the cards' items, filled from the view model's flows
    val hourlyList by lazy(HourlyListFactory)

    val hourlyItems by lazy(HoListFactory)

    /**
     * Both adapters are replaced by initBoAdapter on every onCreateView, but they keep wrapping
     * the same lazy lists.
     */
    var hour24Adapter: Hour24Adapter? = null
    var dayInfoAdapter: DayInfoAdapter? = null
    val hourlyAdapter get() = hour24Adapter

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    @SuppressLint("UnsafeRepeatOnLifecycleDetector")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with attachToRoot false and stored before initBoAdapter runs,
        // because that method reads it.
        val root = FragmentHomeBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
        initBoAdapter()

        binding?.textView6?.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
        binding.cityButton.setOnClickListener {
            startActivity(
                Intent(requireActivity(), MCityAActivity::class.java)
            )
        }
        binding?.layout?.setOnClickListener {
            // The permission name comes from ByteCodec.decode; LocationPermissionActivity opens
            // only when that permission is not granted, and otherwise the click does nothing.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    ByteCodec.decode(byteArrayOf(), byteArrayOf())
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(
                    Intent(requireActivity(), LocationPermissionActivity::class.java)
                )
            }


        }
        // repeatOnLifecycle(STARTED) cancels the block on stop and restarts it on start, so these
        // views are only written while they exist and are visible.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {



                mainActivity.qWeatherViewModel.locationName.collect { state ->
                    binding.textView2.text = state
                }

            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished assignment when a newer value arrives; only
                // the latest ruler reaches the chart.
                mainActivity.hourlyFlow.collectLatest {
                    binding.hlChart.ruler = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainActivity.hourlyWindSpeedEntryFlow.collectLatest {
                    binding.hlChart1.setData(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps ad configs collected while the fragment is stopped, for as long as the
            // view exists.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainActivity.adType.collect {
                    loadAd(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Null emissions are skipped, so the previous summary text stays on screen.
                mainActivity.summaryInfoFlow.collectLatest { hourInfo ->
                    hourInfo?.let {
                        // 填充数据到 UI 组件
                        binding.temp.text = "${it.detail.hour.data.summary.apparentTemp.toString()}°"
                        binding.summary.text = it.detail.hour.data.summary.desc
                        binding.summary1.text = "时见:${it.detail.hour.data.summary.timeDesc}"
                        binding.summary2.text = "岁月:${it.detail.hour.data.summary.highLowDesc}"
                        binding.summary3.text = "阴晴:   ${it.detail.hour.data.summary.humidityDesc}"
                        binding.summary4.text =
                            "风起: ${it.detail.hour.data.summary.windDirectionDesc} - ${it.detail.hour.data.summary.windSpeedDesc}"
                        binding.summary5.text = "魄星: ${it.detail.hour.data.summary.pressure}"
                        binding.summary6.text = "光阴: ${it.detail.hour.data.summary.uvDesc}"
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs as a separate collector of the same flow, so the hourly text updates
                // independently of the summary fields.
                mainActivity.summaryInfoFlow.collectLatest { hourInfo ->
                    hourInfo?.let {
                        binding.hourlyText.text = buildString {
                            it.detail.hour.data.hourly.forEach { line ->
                                appendLine("${line.time.format(DateTimeFormatter.ofPattern("MM-dd HH:00"))}: ${line.descText}: ${line.temperature} ")


                            }
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // All five child jobs share one repeat block, so they are cancelled together on stop
            // and relaunched together on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { HourlyLoader(this@HomeFragment)() }
                launch { BoCollectLambda(this@HomeFragment)() }
                launch { HourlyFlowCollectJob() }
                launch { SummaryCollectJob() }
                launch { HourlyListCollector() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Under CREATED this loader runs once the view is created and is restarted only if
                // the view lifecycle drops below CREATED and comes back.
                DailyLoader(this@HomeFragment)()
            }
        }
        return root
    }

    /**
     * Emits into the activity's adType flow; the collector started in onCreateView receives the
     * config and calls loadAd.
     */
    suspend fun showAd(config: AdConfig) = mainActivity.adType.emit(config)

    private fun loadAd(config: AdConfig) {
        // Skipped when the fragment is detached and activity is null.
        activity?.let { activity ->
            AdLoader.loadAd(
                activity,
                "",
                config,
                this,
                object : AdCallback(activity) {})
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws, so only code tied to the view lifecycle may touch
        // it.
        _binding = null
    }


    /**
     * 初始化两个 RecyclerView 适配器，并为每个 RecyclerView 设置适配器、布局管理器和装饰
     */
    private fun initBoAdapter() {
        // 为第一个 RecyclerView 设置适配器并附加装饰
        binding?.recyclerView1?.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The adapter holds hourlyList itself, so its contents persist across view recreation
        // while the fragment object survives.
        hour24Adapter = Hour24Adapter(hourlyList)
        binding?.recyclerView1?.adapter = hour24Adapter
        // The guard stops a second decoration from stacking when the RecyclerView already has one;
        // a freshly inflated view starts with zero.
        if (binding?.recyclerView1?.itemDecorationCount == 0) {
            binding?.recyclerView1?.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        // 为第二个 RecyclerView 设置适配器并附加装饰
        binding?.recyclerView2?.layoutManager = GridLayoutManager(
            requireActivity(),
            2,  // 列数
            GridLayoutManager.VERTICAL,  //方向
            false
        )
        // Same setup as above for the two-column vertical grid, backed by the lazy hourlyItems
        // list.
        dayInfoAdapter = DayInfoAdapter(hourlyItems)
        binding?.recyclerView2?.adapter = dayInfoAdapter
        if (binding?.recyclerView2?.itemDecorationCount == 0) {
            binding?.recyclerView2?.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }
}
