/*
 * Holds the cancellation flow's state: CancelPlanCoroutine calls the repository through it and
 * writes the result or failure flag into these LiveData fields, which the UI observes.
 */
package app.payment2

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import banner.BannerViewModel
import com.melvelio.aravali.model.user.PaymentDetails
import com.melvelio.aravali.payments.data.CancellationMetaData
import com.melvelio.aravali.payments.data.CancellationRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * ViewModel for subscription cancellation flow
 */
class CancellationViewModel(
    val repository: CancellationRepository
) : BannerViewModel() {

    // LiveData for UI observation
    val cancellationResult = MutableLiveData<CancellationMetaData>()
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val cancellationFailed = MutableLiveData<Boolean>()
    val showDialog = MutableLiveData<Boolean>()
    val navigation = MutableLiveData<String>()
    /** A finished cancellation's status, paired with whether the user is to be told of it. */
    val cancellationStatus = MutableLiveData<Pair<String, Boolean>>()

    // Store cancellation reason
    var selectedReason: CancellationMetaData.CancellationReason = CancellationMetaData.CancellationReason()

    // Channel for one-time events
    private val _eventChannel = Channel<Any>(Channel.BUFFERED)
    val eventChannel: SendChannel<Any> get() = _eventChannel
    /**
     * receiveAsFlow hands each event to a single collector, and the buffered channel keeps events
     * sent while nobody is collecting.
     */
    val eventFlow = _eventChannel.receiveAsFlow()

    /**
     * Logs the failure with the selected reason and plan name, then publishes the error text for
     * the UI.
     */
    fun trackCancellationFailure(error: String?, paymentDetails: PaymentDetails?) {
        AnalyticsTracker.createEvent("cancellation_failure")
            .putParam(selectedReason.reason, "cancellation_reason")
            .putParam(paymentDetails?.planName, "name")
            .initSession()
        errorMessage.value = error
    }

    /** The one-time events sent on [eventChannel]. */
    sealed class Event {
        data class CancelCoinSubscriptionSuccess(val paymentDetails: PaymentDetails?, val status: String?) : Event()
        data class CancelCoinSubscriptionFailure(val message: String?) : Event()
    }
}
