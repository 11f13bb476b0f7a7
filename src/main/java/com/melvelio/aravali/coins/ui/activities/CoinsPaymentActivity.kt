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
import appdata.AppDataManager
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.payments.dortarix.ui.DortarixPaymentActivity

/**
 * Buys the coin pack given by the "coin_pack_id" and "coin_pack_country_id" extras. It loads the
 * pack first and shows it with its price; when that fails its error view offers a retry
 * (DispatchCallback kind 4), which hides the error and loads again. No file starts a payment from
 * this screen for its own gateway; the "dortarix" gateway's DortarixPaymentActivity goes on from the
 * pack to its payment. (AppCompatActivity, since BaseActivity is not in the build yet.)
 */
open class CoinsPaymentActivity : AppCompatActivity() {
    val vm: CoinsPaymentViewModel by viewModels()
    var mPackId = -1
    var mPackCountryId = -1
    lateinit var loader: ProgressBar
    private lateinit var errorView: AppCompatTextView
    private lateinit var packView: AppCompatTextView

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
        packView = AppCompatTextView(this).apply {
            textSize = 20f
            visibility = View.GONE
        }
        val retry = DispatchCallback(this, 4)
        errorView.setOnClickListener { retry.onDismiss2() }
        root.addView(loader, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        root.addView(errorView, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        root.addView(packView, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL or Gravity.TOP).apply { topMargin = 96 })
        setContentView(root)
        vm.packDetails.observe(this) { pack ->
            loader.visibility = View.GONE
            if (pack == null) errorView.visibility = View.VISIBLE else onPackLoaded(pack)
        }
        vm.fetchPackDetails(mPackId, mPackCountryId)
    }

    /** Shows the loaded pack with its price. */
    open fun onPackLoaded(pack: Pack) {
        packView.text = pack.label()
        packView.visibility = View.VISIBLE
    }

    fun hideErrorView() {
        errorView.visibility = View.GONE
        loader.visibility = View.VISIBLE
    }

    companion object {
        /** The coin payment screen of the app's payment gateway, chosen as CoinPackPaymentCoroutine does: "dortarix" has its own. */
        @JvmStatic
        fun screenClass(): Class<out CoinsPaymentActivity> =
            if (AppDataManager.getPaymentGateway() == "dortarix") DortarixPaymentActivity::class.java else CoinsPaymentActivity::class.java
    }
}
