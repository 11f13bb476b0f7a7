package collectors

import androidx.fragment.app.Fragment
import com.melvelio.aravali.coins.ui.fragments.CoinReferralFragment
import com.melvelio.aravali.coins.ui.viewmodels.CoinReferralViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Hands a screen's view-model events to the screen; the mode tells which screen (11 the coin referral). */
class FragmentEventCollector(private val fragment: Fragment, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            11 -> (fragment as CoinReferralFragment).handleEvent(value as CoinReferralViewModel.Event)
            else -> throw IllegalArgumentException("No events for mode $mode")
        }
    }
}
