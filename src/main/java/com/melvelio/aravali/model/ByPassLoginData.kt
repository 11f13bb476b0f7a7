package com.melvelio.aravali.model

import android.os.Parcelable
import com.melvelio.aravali.coins.data.responses.Pack
import app.player.settings.CommentAction
import com.melvelio.aravali.model.comment.Comment
import com.melvelio.aravali.payments.data.PlanDetailItem
import kotlinx.parcelize.Parcelize

/**
 * An action that waits for login: type names it, the other fields carry what it acts on. It is
 * replayed after login only when eventTimestamp matches the activity's latest request.
 */
@Parcelize
data class ByPassLoginData(
    var type: String? = null,
    var user: User? = null,
    var show: Show? = null,
    var episode: CUPart? = null,
    var pack: Pack? = null,
    var comment: Comment? = null,
    var shareMeta: ShareMeta? = null,
    var coinPackPaymentMetaData: CoinPackPaymentMetaData? = null,
    var eventTimestamp: Long? = null,
    var webviewPostMessage: String? = null,
    var paymentPlanData: PlanDetailItem? = null,
    /** The event type the login result is posted under. */
    var rxEventType: CommentAction? = null,
) : Parcelable {

    /** The coin pack to buy once the user has logged in. */
    @Parcelize
    data class CoinPackPaymentMetaData(
        val packId: Int? = null,
        val countryId: Int? = null,
    ) : Parcelable
}
