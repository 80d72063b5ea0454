/*
 * Holds the weather screen's state and fills it from a WeatherRepository. getHomePacket resolves
 * coordinates to a city with fetchLocation. Then it does what xp does for a known city id: it runs
 * the now, seven-day, hourly and indices requests at the same time and publishes the results into
 * the lazily created holders. The get helpers flatten the nested responses, returning an empty
 * list or null when any level is missing. The loading flag keeps home loads from overlapping, and
 * refreshJob does the same for refresh jobs; updateLocation must run before getLocation reads
 * currentLocation.
 */
package com.brilenor.ruin.right.ui.firewall

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.ui.main.MainActivity
import com.brilenor.ruin.right.ui.fo.Day7Info
import com.brilenor.ruin.right.ui.fo.DestType
import com.brilenor.ruin.right.ui.fo.HfJsonBean
import com.brilenor.ruin.right.ui.fo.HoType
import com.brilenor.ruin.right.ui.fo.HourInfo
import com.brilenor.ruin.right.ui.fo.IndicesInfo
import com.brilenor.ruin.right.ui.fo.NowInfo
import decoder.StringDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.Parameter
import network.WeatherRepository
import store.LabelStore
import weather.WeatherUtils

/**
 * 天气预报页面的ViewModel
 */
class MainFirewall : ViewModel() {

    /**
     * 天气API请求入口
     */
    val repository by lazy { WeatherRepository() }
    /**
     * Each holder is built by its initializer on first access, so nothing is allocated until the
     * screen or a load first touches it.
     */
    val locationName by lazy(EmptyText)
    /**
     * Returns the same object as locationName, so writing the city name into locationName is what
     * titleFlow readers see.
     */
    val titleFlow get() = locationName
    val tempState by lazy(BlankStringFactory)
    val titleState by lazy(EmptyStringSupplier)
    val iconLiveData by lazy(DefaultIcon)
    val refreshingLiveData by lazy(BooleanLiveDataFactory)
    val dailyFlow by lazy(EmptyDay7ListFactory)
    val hoTypesLiveData by lazy(EmptyHoTypeListFactory)
    val dismissLiveData by lazy(BooleanLiveDataFactory)
    val hourlyLiveData by lazy(EmptyHourlyListFactory)
    /**
     * Stays null until a load succeeds; after that it holds the whole hourly response, not just
     * the flattened list.
     */
    val summaryInfoFlow = MutableStateFlow<HourInfo?>(null)
    /**
     * Set by getHomePacket while a load runs and cleared on the no-city path, on any uncaught
     * failure and after publishing; xp never touches it.
     */
    var loading: Boolean = false

    /**
     * 当前位置（Geo经纬度信息）
     */
    lateinit var currentLocation: Location

    /**
     * While non-null, startRefresh does nothing. Only cancelRefresh clears it, so a finished job
     * still blocks new starts until then.
     */
    var refreshJob: Job? = null

    /**
     * 启动刷新任务，已有任务时不重复启动
     */
    @SuppressLint("SuspiciousIndentation")
    fun startRefresh(onResult:()->Unit) {
        if(refreshJob!=null){
            return
        }
        // Runs onResult in viewModelScope, so the job is cancelled when the ViewModel is cleared.
        refreshJob = viewModelScope.launch() {
              onResult()

        }
    }

    /**
     * 取消刷新
     */
    fun cancelRefresh() {

            // Cancels first and then drops the reference, so the next startRefresh can launch
            // again.
            refreshJob?.cancel()
            refreshJob = null

    }

    /**
     * 获取每日预报
     */
    suspend fun fetchDays(cityID: String): Day7Info {
        // Builds the request parameters from the destination type and the city id. Network or
        // parse exceptions propagate into the calling coroutine, where the launch handlers catch
        // them.
        return repository.api().fetchDays(
            Parameter.build(
                DestType.DAYS,
                cityID
            )
        )
    }

    /**
     * 获取实时天气信息
     */
    suspend fun fetchNow(cityID: String): NowInfo {
        return repository.api().fetchNow(
            Parameter.build(
                DestType.NOW,
                cityID
            )
        )
    }

    /**
     * 获取逐小时数据
     */
    suspend fun fetchHour(cityID: String): HourInfo {
        return repository.api().fetchHour(
            Parameter.build(
                DestType.HOUR,
                cityID
            )
        )
    }

    /**
     * 获取指数信息
     */
    suspend fun fetchIndices(cityID: String): IndicesInfo {
        return repository.api().fetchIndices(
            Parameter.build(
                DestType.INDICES,
                cityID
            )
        )
    }
    /**
     * Exposes the icon holder itself as a read-only Flow.
     */
    fun iconFlow(): Flow<Int> = iconLiveData

    // The locating state: true while MainActivity waits for a fix, false once the city is known or the lookup failed
    fun refreshingFlow(): Flow<Boolean> = callbackFlow {
        // Bridges the LiveData into a Flow. trySend does not suspend inside the observer, and the
        // observer is added with observeForever, which LiveData requires on the main thread.
        val observer = Observer<Boolean> { trySend(it) }
        refreshingLiveData.observeForever(observer)
        // Removes the observer when the collector is cancelled; without this the LiveData would
        // keep sending to a closed channel.
        awaitClose { refreshingLiveData.removeObserver(observer) }
    }

    fun openCityA() = LabelStore

    /**
     * Passes the activity as the Context that xp needs for string resources.
     */
    fun open(cityID: String, activity: MainActivity) = xp(cityID, activity)

    fun updateLocation(location: Location) {
      currentLocation = location
    }
    /**
     * 获取未来七天数据
     */
    fun getDailyList(mD: Day7Info): List<Day7Info.Detail.Days.Data.Daily> {

        // A null at any level of the response, for example a missing detail, gives an empty list
        // instead of null.
        val dailyList= mD.detail?.days?.data?.daily

        return dailyList ?: arrayListOf()


    }

    /**
     * 获取未来24小时数据
     */
    fun getHourlyList(mHourInfo: HourInfo): List<HourInfo.Detail.Hour.Data.Hourly> {
       return  mHourInfo.detail?.hour?.data?.hourly?: arrayListOf()
    }

    /**
     * 获取实时天气数据
     */
    fun getNowData(mNowInfo: NowInfo): NowInfo.Detail.Now.Data.Now? {

        // Returns null when any level is missing; the loaders then skip the icon, title,
        // temperature and detail-card updates.
        return mNowInfo.detail?.now?.data?.now
    }

    /**
     * 根据经纬度获取首页天气数据
     */
    fun getHomePacket(latitude: Double, longitude: Double, context: Context) {
        // Both stores are cleared before the loading check, so even a call that is ignored resets
        // them.
        LabelStore.setTag("")
        LabelStore.setLabel("")
        if (loading == true) return
        loading = true
        // Runs on the IO dispatcher; the handler resets loading if any request or step below
        // throws.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> loading = false }) {
            // The Deferred keeps its result, so the later await calls reuse the one fetchLocation
            // response instead of asking again.
            val la = async {
                repository.api().fetchLocation(latitude, longitude)
            }
            // 查询不到城市时直接结束
            if (la.await() == null) {
                withContext(Dispatchers.Main) {
                    loading = false
                }
                return@launch
            }
            // postValue is used because this coroutine runs off the main thread.
            refreshingLiveData.postValue(false)
            val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            la.await().toString()
            val weaThJson: HfJsonBean = la.await()
            // Takes the first matching location. An empty list throws, and the handler then resets
            // loading.
            locationName.value = weaThJson.detail.location[0].name
            val id = weaThJson.detail.location[0].id
            // The four requests run concurrently. If any one fails, the parent launch fails and
            // nothing below is published.
            val now = async { fetchNow(id) }
            val day7 = async { fetchDays(id) }
            val hour24 = async { fetchHour(id) }
            val indices = async { fetchIndices(id) }
            indices.await()
            val mCategory = getUvCategory(indices.await())
            val mHourList = getHourlyList(hour24.await())
            val days7Indo = getDailyList(day7.await())
            val mNow = getNowData(now.await())
            val list = ArrayList<HoType>()
            // With no current-conditions data, only the daily, hourly and summary holders change.
            mNow?.let {
                iconLiveData.value = WeatherUtils.getSkyIcon(it.icon)
                // The HoType entries are shared objects that are changed in place, so each load
                // overwrites the values from the previous one.
                HoType.UV_INDEX.setCy(mCategory)
                titleState.value = "${it.temp}"
                // 能见度
                HoType.VISIBILITY.setCy(it.vis + context.getString(R.string.visibility_unit))
                // 风向
                HoType.SOUTHEAST_WIND.setSpi(-1)
                HoType.SOUTHEAST_WIND.setCys(it.windDir)
                HoType.SOUTHEAST_WIND.setCy(it.windScale)
                tempState.value = it.text
                HoType.PRESSURE.setCy(it.pressure + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // humidity is a String, so "65" becomes "65%".
                HoType.HUMIDITY.setCy(it.humidity + "%")
                HoType.FEELS_LIKE.setCy("${it.feelsLike}")
                list.add(HoType.FEELS_LIKE)
                list.add(HoType.HUMIDITY)
                list.add(HoType.PRESSURE)
                list.add(HoType.SOUTHEAST_WIND)
                list.add(HoType.UV_INDEX)
                list.add(HoType.VISIBILITY)
                hoTypesLiveData.value = list
            }
            // 将逐日数据发布到dailyLiveData
            dailyFlow.value = days7Indo.toMutableList()
            // 将24小时数据发布到hourlyLiveData
            hourlyLiveData.value = mHourList.toMutableList()
            // Awaiting hour24 again returns the response that was already fetched.
            summaryInfoFlow.value = hour24.await()
            // 发布消失的liveData
            dismissLiveData.postValue(false)
            // Cleared only after everything is published, so a new getHomePacket is accepted only
            // then.
            loading = false
        }
    }

    /**
     * 根据当前位置查询城市
     */
    fun getLocation(context: Context, callback: () -> Unit) {
        // Runs on the main dispatcher, and the empty handler swallows any failure.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val city = async {
                // Reads currentLocation, so updateLocation must already have run; otherwise the
                // lateinit access throws and the handler absorbs it.
                repository.api().fetchLocation(currentLocation.latitude, currentLocation.longitude)
            }
            val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            city.await().toString()
        }
    }

    /**
     * 根据城市id获取天气数据
     */
    fun xp(cityID: String, context: Context) {
        // Same publishing steps as getHomePacket but without the location lookup or the loading
        // guard, so each call starts its own four requests.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val now = async { fetchNow(cityID) }
            val day7 = async { fetchDays(cityID) }
            val hour24 = async { fetchHour(cityID) }
            val indices = async { fetchIndices(cityID) }
            indices.await()
            val mCategory = getUvCategory(indices.await())
            val mHourList = getHourlyList(hour24.await())
            val days7Indo = getDailyList(day7.await())
            val mNow = getNowData(now.await())
            val list = ArrayList<HoType>()
            mNow?.let {
                iconLiveData.value = WeatherUtils.getSkyIcon(it.icon)
                HoType.UV_INDEX.setCy(mCategory)
                titleState.value = "${it.temp}"
                // 能见度
                HoType.VISIBILITY.setCy(it.vis + context.getString(R.string.visibility_unit))
                // 风向
                HoType.SOUTHEAST_WIND.setSpi(-1)
                HoType.SOUTHEAST_WIND.setCys(it.windDir)
                HoType.SOUTHEAST_WIND.setCy(it.windScale)
                tempState.value = it.text
                HoType.PRESSURE.setCy(it.pressure + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                HoType.HUMIDITY.setCy(it.humidity + "%")
                HoType.FEELS_LIKE.setCy("${it.feelsLike}")
                list.add(HoType.FEELS_LIKE)
                list.add(HoType.HUMIDITY)
                list.add(HoType.PRESSURE)
                list.add(HoType.SOUTHEAST_WIND)
                list.add(HoType.UV_INDEX)
                list.add(HoType.VISIBILITY)
                hoTypesLiveData.value = list
            }
            // 将逐日数据发布到dailyLiveData
            dailyFlow.value = days7Indo.toMutableList()
            // 将24小时数据发布到hourlyLiveData
            hourlyLiveData.value = mHourList.toMutableList()
            summaryInfoFlow.value = hour24.await()
            // 发布消失的liveData
            dismissLiveData.postValue(false)
        }
    }

    /**
     * 获取紫外线数据
     */
    fun getUvCategory(i: IndicesInfo): String {

        // Defaults to an empty string when the daily list is null or no entry matches.
        var category = ""
        (i.detail?.indices?.data?.daily ?: emptyList()).forEach {

            // Every entry is checked, so when several match, the last one's category wins; with
            // matches at positions 1 and 3, position 3 is returned.
            if (it.type == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                category = it.category
            }
        }

        return category
    }
}
