package com.melvelio.aravali.payments.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import analytics.AnalyticsTracker
import app.analytics.popBackOrFinish
import app.config.ChatUserInfoUpdater
import com.melvelio.aravali.R
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.fragments.BaseFragment
import org.json.JSONObject

/**
 * The premium page as a web page (the "premium_url" argument). The page talks to the app through
 * WebViewJsBridge, named "Android" in its JavaScript: it opens the support chat, logs events, copies
 * text, asks for a login, and posts messages ({"action": "pay", "plan_id": n} opens the payment page
 * for that plan, {"action": "close"} leaves). The bridge calls come on the web view's own thread;
 * what touches the screen runs on the main thread.
 */
class WebViewFragment : BaseFragment(R.layout.fragment_web_view) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.requireViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(WebViewJsBridge(this), BRIDGE_NAME)
        arguments?.getString("premium_url")?.let { webView.loadUrl(it) }
    }

    private fun onMain(block: () -> Unit) = activity?.runOnUiThread(block)

    fun openChat() = onMain {
        (activity as? BaseActivity)?.let { it.startChat(it, ChatUserInfoUpdater(it)) }
    }

    /** Logs [eventName] with the params of the JSON object [eventParams], when given. */
    fun sendEvent(eventName: String, eventParams: String?) {
        val event = AnalyticsTracker.createEvent(eventName)
        eventParams?.let { params -> JSONObject(params).let { json -> json.keys().forEach { event.putParam(json.opt(it), it) } } }
        event.send()
    }

    fun copyToClipboard(text: String) = onMain {
        requireContext().getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("web_view", text))
        showToast(getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT)
    }

    /** Asks a signed-out user to log in, [msg] being where the page asked from. */
    fun makeUserLoginForWebView(msg: String) = onMain {
        (activity as? BaseActivity)?.loginRequest(ByPassLoginData("web_view"), msg)
    }

    /** A plan event of the page: a JSON object with "event_name" and its params. */
    fun trackPlanEvent(eventStr: String) = trackEvent(eventStr)

    /** An FAQ event of the page, as a plan event is. */
    fun trackFaqEvent(eventStr: String) = trackEvent(eventStr)

    private fun trackEvent(eventStr: String) {
        val json = JSONObject(eventStr)
        json.remove("event_name")?.let { sendEvent(it.toString(), json.toString()) }
    }

    fun postMessage(message: String) {
        val json = JSONObject(message)
        when (json.optString("action")) {
            "pay" -> onMain {
                startActivity(Intent(requireContext(), PaymentActivity::class.java)
                    .putExtra("subscription_meta", SubscriptionMeta("web_premium_page"))
                    .putExtra("plan_id", json.optInt("plan_id", -1)))
            }
            "close" -> onMain { popBackOrFinish() }
        }
    }

    companion object {
        const val BRIDGE_NAME = "Android"
    }
}
