package ads

import androidx.lifecycle.MutableLiveData

class AdRepository {
    val adLoaded = MutableLiveData<Boolean>()

    companion object {
        val instance = AdRepository()
    }
}
