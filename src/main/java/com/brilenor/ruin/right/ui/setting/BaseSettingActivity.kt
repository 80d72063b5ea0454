/*
 * Shared AppCompatActivity parent for the setting screens, adding no behavior of its own.
 */
package com.brilenor.ruin.right.ui.setting

import androidx.appcompat.app.AppCompatActivity

open class BaseSettingActivity: AppCompatActivity() {
}
