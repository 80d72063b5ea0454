/*
 * Searches a list of LocationBean entries, read from a bundled JSON asset, for names containing a
 * query, and hands the matches to a callback on the main thread. Each search cancels the previous
 * job, then on an IO thread parses the asset into allLocations under a lock. It then rebuilds
 * filteredLocations on the main thread and passes that same list to the callback.
 */
package com.brilenor.ruin.right.ui.firewall

import ByteStrings.ByteCodec
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilenor.ruin.right.ui.fo.LocationBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationFirewall : ViewModel() {
    /**
     * Filled by the first search that finds it empty; the synchronized block in searchLocations
     * guards every change to it.
     */
    val allLocations: MutableList<LocationBean> by lazy {
        mutableListOf<LocationBean>()
    }

    /**
     * The same list object goes to every callback and is cleared by the next search, so callers
     * keeping it see it change.
     */
    val filteredLocations: MutableList<LocationBean> by lazy {
        mutableListOf<LocationBean>()
    }

    val loading: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(false)
    }

    var job: Job? = null

    fun searchLocations(
        context: Context, query: String,
        callback: (List<LocationBean>) -> Unit
    ) {
        // An empty query returns before cancelling, so an earlier search still runs and calls its
        // callback.
        if (query.isEmpty()) return
        job?.cancel(); job = null
        job = viewModelScope.launch(Dispatchers.IO) {
            loading.value = true
            // The bundled asset list is parsed only once and cached in allLocations.
            val deferred = async {
                // Checking emptiness under the lock keeps overlapping searches from parsing twice
                // and adding duplicate entries.
                synchronized(allLocations) { if (allLocations.isEmpty()) {
                    allLocations.addAll(
                        context.assets
                            .open(ByteCodec.decode(byteArrayOf(), byteArrayOf()))
                            .let {
                                val buffer = ByteArray(it.available())
                                it.read(buffer); it.close()
                                String(buffer)
                            }.let {
                                Moshi.Builder().add(KotlinJsonAdapterFactory())
                                    .build()
                                    .adapter<List<LocationBean>>(
                                        Types.newParameterizedType(
                                            List::class.java,
                                            LocationBean::class.java
                                        )
                                    ).fromJson(it) ?: mutableListOf()
                            }
                    )
                } }
                allLocations
            }
            val locations = deferred.await()
            // Filtered on the main thread, where the list's adapter reads it and a newer search's filter waits its turn
            val _deferred = async(Dispatchers.Main) {
                filteredLocations.clear()
                locations.forEach {
                    // The match is case-sensitive: the query "par" does not match "Paris".
                    if (it.name.contains(query)) {
                        filteredLocations.add(it)
                        ByteCodec.decode(byteArrayOf(), byteArrayOf())
                        val str = it.name
                    }
                }
                filteredLocations
            }
            // This is a suspension point, so a job cancelled before it never invokes its callback.
            withContext(Dispatchers.Main) {
                callback(_deferred.await())
            }
        }
    }
}
