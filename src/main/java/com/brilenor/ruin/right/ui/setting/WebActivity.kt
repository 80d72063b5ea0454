/*
 * Shows a web page in a WebView that is created at runtime inside the layout's container, with an
 * optional title taken from the launching intent. onCreate reads the title and URL extras,
 * attaches the client and settings, and closes the screen when no URL is given. onDestroy blanks,
 * detaches and destroys the view, and the back control finishes the activity.
 */
package com.brilenor.ruin.right.ui.setting

import ByteStrings.ByteCodec
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.brilenor.ruin.right.R

class WebActivity : BaseSettingActivity(), View.OnClickListener {
    private val webClient = WebClient()

    private var webView: WebView? = null

    private var webSettings: WebSettings? = null

    override fun onClick(view: View?) {
        if(view?.id == R.id.backLayout){
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // Extra keys come from ByteCodec.decode. A missing or empty title leaves the layout's own
        // text in place.
        val pageTitle = intent.getStringExtra(ByteCodec.decode(byteArrayOf(),byteArrayOf()))
        if(!TextUtils.isEmpty(pageTitle)){
            findViewById<TextView>(R.id.titleText).text = pageTitle
        }
        // The view is built in code, so onDestroy removes it from its parent before destroying it.
        webView = WebView(this)
        findViewById<FrameLayout>(R.id.webContainer).addView(webView)
        webSettings = webView?.settings
        webView?.webViewClient = webClient
        val pageUrl = intent.getStringExtra(ByteCodec.decode(byteArrayOf(),byteArrayOf()))
        if(!TextUtils.isEmpty(pageUrl)){
            if (pageUrl != null) {
                webView?.loadUrl(pageUrl)
            }
        }else{
            // With no URL there is nothing to show, so the activity finishes. The settings below
            // still run first.
            finish()
        }
        webSettings?.javaScriptEnabled = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.useWideViewPort = false
        findViewById<LinearLayout>(R.id.backLayout).setOnClickListener(this)
    }

    override fun onDestroy() {
        if (webView != null) {
            // Empty content replaces the shown page before loading stops and the view is torn
            // down.
            webView?.loadDataWithBaseURL(
                null,
                "",
                ByteCodec.decode(byteArrayOf(),byteArrayOf()),
                ByteCodec.decode(byteArrayOf(),byteArrayOf())
                , null
            )
            webView?.stopLoading();

            (webView?.parent as ViewGroup).removeView(webView);

            webView?.clearHistory();
            webView?.destroy();
            webView = null
        }
        super.onDestroy()
    }

    internal class WebClient: WebViewClient(){
        /**
         * Each followed link is loaded into this same view through loadUrl.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if(url != null && view != null) {
                view.loadUrl(url)
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

}
