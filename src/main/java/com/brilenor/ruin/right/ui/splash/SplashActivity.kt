package com.brilenor.ruin.right.ui.splash

import ads.AdType
import ads.AdRepository
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.app.MyApp
import com.brilenor.ruin.right.base.BaseVMActivity
import com.brilenor.ruin.right.databinding.ActivitySplashBinding
import com.brilenor.ruin.right.ui.splash.dialog.TermDialogFragment
import com.hjq.permissions.XXPermissions
import com.app.one.AppInitializer
import com.ixvolin.shiranui.base.CloakApp
import com.ixvolin.shiranui.main.InfoManager
import com.pg.one.ad.AdLoader
import com.pg.one.ad.bean.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionHelper
import settings.AdPlacement
import app.settings.AppSettings
import strings.StringCipher
import terms.TermListener

class SplashActivity : BaseVMActivity<ActivitySplashBinding, SplashViewModel>() {

    var navigationReady: Boolean = false
    var animator: ValueAnimator? = null
    val binding get() = dataBinding

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        // Log message is built but never emitted
        viewModel.tag
        "${StringCipher.decrypt(byteArrayOf(), byteArrayOf())}${MyApp.instance.channelName}"

        viewModel.start()
        AdLoader.setAdRequestsDisabled(AppSettings.isAllowed())

        dataBinding.seekBar.isEnabled = false
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        viewModel.state.observe(this) { state ->
            when (state) {
                SplashViewModel.AdState.COMPLETE -> {
                    animateProgress(200, 1000) {
                        navigationReady = true
                        checkPermissionThen { closeWallpaper(this) }
                    }
                }
                SplashViewModel.AdState.SDK_INIT -> {
                    animateProgress(5000, 500) {
                        viewModel.next(state)
                    }
                    InfoManager.deviceIdCallback = DeviceInfoCallback(this)
                    AppInitializer.instance.initSdk(this, this) {
                        loadInterstitialAd()
                    }
                }
                SplashViewModel.AdState.TERMS -> {
                    if (AppSettings.isReadOnly()) {
                        viewModel.next(state)
                    } else {
                        showTermDialog()
                    }
                }
                SplashViewModel.AdState.AD_LOAD -> {
                    if (AppSettings.isAllowed()) {
                        viewModel.tag
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                        viewModel.next(state)
                    } else {
                        animateProgress(10000, 800) {
                            viewModel.next(state)
                        }
                        viewModel.tag
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                        AdRepository.instance.adLoaded.observe(this) {
                            viewModel.next(state)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        animator?.resume()
    }

    override fun onStop() {
        super.onStop()
        animator?.pause()
    }

    private fun animateProgress(total: Long, target: Int, onFinish: () -> Unit) {
        viewModel.tag
        "${StringCipher.decrypt(byteArrayOf(), byteArrayOf())}$total${StringCipher.decrypt(byteArrayOf(), byteArrayOf())}$target"
        animator?.cancel()
        animator = null
        animator = ObjectAnimator.ofInt(
            dataBinding.progressBar,
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            dataBinding.progressBar.progress,
            target
        )
        animator?.apply {
            interpolator = LinearInterpolator()
            duration = total
            addUpdateListener {
                // Mirror the animated value onto the visible bar with a slight offset
                val value = (it.animatedValue as Int).toDouble()
                dataBinding.seekBar.progress = (value - 30 + value * 0.12).toInt()
            }
            addListener(SplashAnimatorListener(onFinish))
            start()
        }
    }

    private fun showTermDialog() {
        val dialog = TermDialogFragment.newInstance()
        dialog.setListener(object : TermListener {
            override fun onAgree() {
                lifecycleScope.launch(Dispatchers.Main) {
                    AppSettings.setAgreement()
                    viewModel.next(SplashViewModel.AdState.TERMS)
                    // next() has started the SDKs (SDK_INIT), so the attribution SDK can take the agreement
                    CloakApp.instance.onAgreeTerms()
                }
            }

            override fun onDisagree() {
                finish()
            }
        })
        supportFragmentManager.beginTransaction()
            .add(dialog, StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            .commitAllowingStateLoss()
    }

    fun checkPermissionThen(action: () -> Unit) {
        val hasPermission = PermissionHelper.checkPermissions(this)
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        "${StringCipher.decrypt(byteArrayOf(), byteArrayOf())}$hasPermission"
        // The launch interstitial, when loaded, shows before the action
        val navigate = SplashNavigateRunnable(this, action)
        if (hasPermission) {
            navigate.run()
            return
        }
        if (AppSettings.isAllowed()) {
            action()
            return
        }
        XXPermissions.with(this)
            .permission(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            .request(SplashPermissionCallback(navigate))
    }

    fun triggerDelayedLaunch() {
        var launched = false
        GlobalScope.launch(Dispatchers.Main) {
            if (navigationReady) {
                return@launch
            }
            if (!launched) {
                launched = true
                viewModel.proceed()
            }
        }
    }

    fun closeWallpaper() {
        GlobalScope.launch(Dispatchers.IO) {
            delay(2000)
            withContext(Dispatchers.Main) {
                finish()
            }
        }
    }

    fun loadAd(config: AdConfig) {
        AdLoader.preload(this, StringCipher.decrypt(byteArrayOf(), byteArrayOf()), config)
    }

    fun loadInterstitialAd() {
        loadAd(AdConfig(AdType.INTERSTITIAL.value(), AdPlacement.interstitialId()))
    }

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java
}
