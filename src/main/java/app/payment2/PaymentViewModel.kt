package app.payment2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What the payment screens hosted by one activity tell each other: the payment delight screen sets
 * [delightAnimationDone] once its celebration has played for a guest, who is then led to log in.
 */
class PaymentViewModel : ViewModel() {
    val delightAnimationDone = MutableLiveData<Boolean>()
}
