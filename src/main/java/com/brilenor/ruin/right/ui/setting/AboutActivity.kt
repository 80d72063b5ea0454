/*
 * Shows an about screen with the app's version name and two rows that each open WebActivity with a
 * title and URL taken from string resources. onCreate inflates the view binding, then registers
 * this activity as the single click listener for the back row and both link rows, and onClick
 * picks the action by the clicked view's id.
 */
package com.brilenor.ruin.right.ui.setting

import ByteStrings.ByteCodec
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.databinding.ActivityAboutBinding
import statusbar.setStatusBarColor

class AboutActivity : BaseSettingActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any listener is registered, so onClick can read it safely;
     * reading it before onCreate throws.
     */
    lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Color.parseColor throws IllegalArgumentException if the ByteCodec-decoded text is not a
        // recognised color, which would abort onCreate.
        setStatusBarColor(this, Color.parseColor(ByteCodec.text(byteArrayOf(), byteArrayOf())))
        binding.backLayout.setOnClickListener(this)
        binding.firstItem.setOnClickListener(this)
        binding.secondItem.setOnClickListener(this)
        // Reads the version name of the installed package at runtime rather than from a resource.
        binding.versionText.text = AppUtils.getAppVersionName()
    }

    /**
     * A null view or an unhandled id matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backLayout -> {
                finish()
            }
            R.id.firstItem -> {
                val intent = Intent(this, WebActivity::class.java).apply {
                    // The extra keys come from ByteCodec, so WebActivity has to read the title and
                    // URL under the same decoded keys.
                    putExtra(ByteCodec.text(byteArrayOf(), byteArrayOf()), getString(R.string.firstPageTitle))
                    putExtra(ByteCodec.text(byteArrayOf(), byteArrayOf()), getString(R.string.firstPageUrl))
                }
                startActivity(intent)
            }
            R.id.secondItem -> {
                val intent = Intent(this, WebActivity::class.java).apply {
                    putExtra(ByteCodec.text(byteArrayOf(), byteArrayOf()), getString(R.string.secondPageTitle))
                    putExtra(ByteCodec.text(byteArrayOf(), byteArrayOf()), getString(R.string.secondPageUrl))
                }
                startActivity(intent)
            }
        }
    }
}
