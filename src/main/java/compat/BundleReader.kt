package compat

import android.os.Bundle
import com.melvelio.aravali.payments.data.SubscriptionMeta

/** Typed reads of a screen's arguments, through the type-checked getters of API 33 and later. */
object BundleReader {
    @JvmStatic
    fun getSubscriptionMeta(bundle: Bundle): SubscriptionMeta? =
        bundle.getSerializable("subscription_meta", SubscriptionMeta::class.java)
}
