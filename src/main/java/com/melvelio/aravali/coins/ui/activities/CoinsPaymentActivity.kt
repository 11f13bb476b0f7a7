package com.melvelio.aravali.coins.ui.activities

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.callbacks.DispatchCallback

/**
 * Buys the coin pack given by the "coin_pack_id" and "coin_pack_country_id" extras. It loads the
 * pack first; when that fails its error view offers a retry (DispatchCallback kind 4), which hides
 * the error and loads again. (AppCompatActivity, since BaseActivity is not in the build yet.)
 */
open class CoinsPaymentActivity : AppCompatActivity() {
    val vm: CoinsPaymentViewModel by viewModels()
    var mPackId = -1
    var mPackCountryId = -1
    private lateinit var loader: ProgressBar
    private lateinit var errorView: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPackId = intent.getIntExtra("coin_pack_id", -1)
        mPackCountryId = intent.getIntExtra("coin_pack_country_id", -1)
        val root = FrameLayout(this)
        loader = ProgressBar(this)
        errorView = AppCompatTextView(this).apply {
            text = "Something went wrong. Tap to retry."
            visibility = View.GONE
        }
        val retry = DispatchCallback(this, 4)
        errorView.setOnClickListener { retry.onDismiss2() }
        root.addView(loader, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        root.addView(errorView, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        setContentView(root)
        vm.packDetails.observe(this) { pack ->
            loader.visibility = View.GONE
            if (pack == null) errorView.visibility = View.VISIBLE
        }
        vm.fetchPackDetails(mPackId, mPackCountryId)
    }

    fun hideErrorView() {
        errorView.visibility = View.GONE
        loader.visibility = View.VISIBLE
    }
}
