/*
 * Intermediate settings screen where the back row closes it and the second row opens
 * PersonalizationActivity.
 */
package com.brilenor.ruin.right.ui.setting

import ByteStrings.ByteCodec
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.brilenor.ruin.right.R
import statusbar.setStatusBarColor

class Setting2Activity : BaseSettingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting2)
        // Color.parseColor throws if the decoded text is not a valid color, aborting onCreate.
        setStatusBarColor(this, Color.parseColor(ByteCodec.text(byteArrayOf(), byteArrayOf())))
        findViewById<LinearLayout>(R.id.backLayout).setOnClickListener { finish() }
        // Each tap starts a new PersonalizationActivity, stacked above this screen.
        findViewById<View>(R.id.secondItem).setOnClickListener {
            val intent = Intent(this, PersonalizationActivity::class.java)
            startActivity(intent)
        }
    }
}
