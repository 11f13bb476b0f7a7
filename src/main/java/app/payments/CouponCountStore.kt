/*
 * Context extension giving one shared Preferences DataStore named "coupon_count_preference_key",
 * created lazily by the preferencesDataStore delegate.
 */
package app.payments

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.couponCountDataStore: DataStore<Preferences> by preferencesDataStore(name = "coupon_count_preference_key");
