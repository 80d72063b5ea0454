/*
 * Shows one switch bound to AppSettings' notification flag and labels it by state. onCreate sets
 * the checked state from the stored flag before attaching the change listener, so this initial
 * assignment does not fire the listener and write the value back.
 */
package com.brilenor.ruin.right.ui.setting

import ByteStrings.ByteCodec
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Switch
import app.settings.AppSettings
import com.brilenor.ruin.right.R
import statusbar.setStatusBarColor

class PersonalizationActivity : BaseSettingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personalization)
        // Color.parseColor throws if the decoded text is not a valid color.
        setStatusBarColor(this, Color.parseColor(ByteCodec.text(byteArrayOf(), byteArrayOf())))
        findViewById<Switch>(R.id.settingSwitch).isChecked = AppSettings.isNotificationEnabled()
        // Picks the initial label from the stored flag so it matches the checked state set just
        // above.
        if (AppSettings.isNotificationEnabled()) {
            findViewById<Switch>(R.id.settingSwitch).text = ByteCodec.text(byteArrayOf(), byteArrayOf())
        } else {
            findViewById<Switch>(R.id.settingSwitch).text = ByteCodec.text(byteArrayOf(), byteArrayOf())
        }
        findViewById<LinearLayout>(R.id.backLayout).setOnClickListener { finish() }
        // Each toggle first persists the new value through AppSettings, then swaps the label
        // between the on and off texts decoded by ByteCodec.
        findViewById<Switch>(R.id.settingSwitch).setOnCheckedChangeListener { compoundButton, isChecked ->
            AppSettings.setNotificationEnabled(isChecked)
            if (isChecked) {
                findViewById<Switch>(R.id.settingSwitch).text = ByteCodec.text(byteArrayOf(), byteArrayOf())
            } else {
                findViewById<Switch>(R.id.settingSwitch).text = ByteCodec.text(byteArrayOf(), byteArrayOf())
            }
        }
    }
}
