package com.brilenor.ruin.right.ui.splash

import androidx.appcompat.app.AppCompatActivity

// The test screen that the feedback form's secret text opens
class TestActivity : AppCompatActivity()
