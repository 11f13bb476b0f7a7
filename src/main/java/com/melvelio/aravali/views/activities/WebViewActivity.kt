package com.melvelio.aravali.views.activities

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the page whose address comes in the "url" extra. The retry of its error view loads it
 * again through loadWebUrl. (AppCompatActivity, since BaseActivity is not in the build yet.)
 */
class WebViewActivity : AppCompatActivity() {
    var webView: WebView? = null
    var webUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).also { setContentView(it) }
        webUrl = intent.getStringExtra("url")
        loadWebUrl()
    }

    fun loadWebUrl() {
        val url = webUrl ?: return
        webView?.loadUrl(url)
    }
}
