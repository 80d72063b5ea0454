package com.brilenor.ruin.right.ui.splash

import ByteStrings.ByteCodec
import android.content.Intent
import com.brilenor.ruin.right.ui.main.MainActivity

/**
 * Створюємо Intent для головного екрана
 * і переносимо в нього рядок з extra поточного Intent.
 * Після запуску завершуємо SplashActivity
 */
class SplashObserverNavigate(
    private val activity: SplashActivity
) : () -> Unit {

    override fun invoke() {
        val mainIntent = Intent(activity, MainActivity::class.java).apply {
            putExtra(ByteCodec.decode(byteArrayOf(), byteArrayOf()), activity.intent.getStringExtra(ByteCodec.decode(byteArrayOf(), byteArrayOf())))
        }
        activity.startActivity(mainIntent)
        activity.finish()
    }
}
