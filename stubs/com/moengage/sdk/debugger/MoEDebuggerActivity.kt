// Stands for the MoEngage SDK debugger's screen (not served), opened by the link
// app://app.example/moe-debugger?workspace_id=APP_ID (or a "workspace_id" extra): it finds the started
// instance of that workspace, shows the debugger's state through debugger2.DebuggerViewModel, and
// starts, extends or stops debugging logs (DebuggerTask, DebuggerInitTask) or shares the session's
// details; it shows the instance's push and in-app settings. Without a workspace id, or for a workspace no instance runs, it says so.
package com.moengage.sdk.debugger

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import debugger.DebuggerInfo
import debugger.DebuggerStatus
import debugger2.DebuggerInitTask
import debugger2.DebuggerTask
import debugger2.DebuggerViewModel
import debugger2.DebuggerViewModelFactory
import inapp.eligibility.SdkInstanceRegistry
import logging.Logger
import sdk.instance.DebuggerMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MoEDebuggerActivity : AppCompatActivity() {
    lateinit var statusView: TextView
    lateinit var detailsView: TextView
    lateinit var settingsView: TextView
    lateinit var startButton: Button
    lateinit var extendButton: Button
    lateinit var stopButton: Button
    lateinit var shareButton: Button
    internal var viewModel: DebuggerViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        statusView = TextView(this).also(root::addView)
        detailsView = TextView(this).also(root::addView)
        settingsView = TextView(this).also(root::addView)
        startButton = Button(this).apply { text = "Start debugging" }.also(root::addView)
        extendButton = Button(this).apply { text = "Extend by two hours" }.also(root::addView)
        stopButton = Button(this).apply { text = "Stop debugging" }.also(root::addView)
        shareButton = Button(this).apply { text = "Share" }.also(root::addView)
        setContentView(root)
        listOf(startButton, extendButton, stopButton, shareButton).forEach { it.isEnabled = false }

        val workspaceId = intent.data?.getQueryParameter("workspace_id") ?: intent.getStringExtra("workspace_id")
        if (workspaceId.isNullOrBlank()) {
            Logger.print(1, message = DebuggerMessage.workspaceIdMissingMessage)
            statusView.text = "No workspace id given."
            return
        }
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(workspaceId)
        if (sdkInstance == null) {
            Logger.print(1, message = DebuggerMessage.notFoundMessage)
            statusView.text = "No SDK instance runs for workspace $workspaceId."
            return
        }
        val instanceId = SdkInstanceRegistry.instances.keys.indexOf(workspaceId)
        val model = ViewModelProvider(this, DebuggerViewModelFactory(instanceId, sdkInstance, this))[DebuggerViewModel::class.java]
        viewModel = model
        startButton.setOnClickListener { sdkInstance.logHelper.execute(DebuggerTask(model, instanceId, 0)) }
        extendButton.setOnClickListener { sdkInstance.logHelper.execute(DebuggerTask(model, instanceId, 1)) }
        stopButton.setOnClickListener { sdkInstance.logHelper.execute(DebuggerInitTask(model, 1)) }
        shareButton.setOnClickListener { share(workspaceId, model) }
        model.debuggerState.observe(this) { state ->
            statusView.text = "Debugger: $state"
            startButton.isEnabled = state == DebuggerStatus.DISABLED
            extendButton.isEnabled = state == DebuggerStatus.ENABLED
            stopButton.isEnabled = state == DebuggerStatus.ENABLED
            shareButton.isEnabled = state == DebuggerStatus.ENABLED
        }
        model.debuggerConfig.observe(this) { config ->
            detailsView.text = if (config.isEnabled) "Logs until ${time(config.expiry)}" else "Logs off"
        }
        val showSettings = androidx.lifecycle.Observer<Any> { settingsView.text = "Push: ${model.pushSettings.value}\nIn-app: ${model.inAppSettings.value}" }
        model.pushSettings.observe(this, showSettings)
        model.inAppSettings.observe(this, showSettings)
    }

    private fun share(workspaceId: String, model: DebuggerViewModel) {
        val config = model.debuggerConfig.value ?: return
        val info = DebuggerInfo(
            "SDK debugger session", model.debuggerState.value ?: DebuggerStatus.LOADING, "VERBOSE",
            time(config.expiry - 2 * 60 * 60 * 1000), time(config.expiry), workspaceId, "LIVE",
            android.os.Build.MODEL, workspaceId + "-" + config.instanceId, TimeZone.getDefault().id
        )
        Logger.print(4, message = DebuggerMessage.shareTextMessage)
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, info.subject).putExtra(Intent.EXTRA_TEXT, info.toString()), null))
    }

    private fun time(millis: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(millis))
}
