/*
 * Top-level settings menu built with view binding, where each row starts one screen
 * (Setting2Activity, FeedBackActivity or AboutActivity) and the back button finishes this
 * activity. The started screens stack above this one, so closing them returns here.
 */
package com.brilenor.ruin.right.ui.setting

import ByteStrings.ByteCodec
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.brilenor.ruin.right.databinding.ActivitySettingBinding
import statusbar.setStatusBarColor

class SettingActivity : BaseSettingActivity() {
    /**
     * Assigned in onCreate before the click listeners are set up.
     */
    lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Color.parseColor throws if the decoded text is not a valid color.
        setStatusBarColor(this, Color.parseColor(ByteCodec.text(byteArrayOf(), byteArrayOf())))
        binding.backButton.setOnClickListener {
            finish()
        }
        // Each click starts a new instance, so repeated taps can stack several copies of the
        // target screen.
        binding.setting2Item.setOnClickListener {
            val intent = Intent(this, Setting2Activity::class.java)
            startActivity(intent)
        }
        binding.feedbackItem.setOnClickListener {
            val intent = Intent(this, FeedBackActivity::class.java)
            startActivity(intent)
        }
        binding.aboutItem.setOnClickListener {
            val intent = Intent(this, AboutActivity::class.java)
            startActivity(intent)
        }
    }

}
