/*
 * Routes callbacks from many listener interfaces to one untyped target object, casting it to
 * whichever screen, binding, service or helper the callback belongs to. Where several screens
 * share a callback, as in onRetry, onShare, onSupportClicked and the video progress methods, the
 * integer variant picks the cast. Each instance keeps a single target, so calling a method that
 * casts to a type the target does not have throws ClassCastException. The no-argument constructor
 * builds a p9.H0_2 target with variant 22 for addTestDeviceConfig, and the FragmentActivity
 * constructor uses variant 24, which getCredential relies on. getCredential turns a callback-style
 * credential request into a suspending call.
 */
package com.melvelio.aravali.coins.ui.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.ads.mediation.admob.AdMobAdapter
import com.melvelio.aravali.coins.UnlockSuccessMetadata
import com.melvelio.aravali.commonFeatures.listDrawer.ui.fragments.QAMPagerFragment
import com.melvelio.aravali.freeTrial.FreeTrialFragment
import com.melvelio.aravali.gamification.views.fragments.PointsHistoryFragment
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.comment.Comment
import com.melvelio.aravali.mySpace.MySpaceFragment
import com.melvelio.aravali.onboarding.data.OnboardingResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentMetadataResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.payments.dortarix.data.toDortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.toDortarixVerifyPaymentResponse
import com.melvelio.aravali.payments.playbilling.PlayBillingPaymentInfo
import com.melvelio.aravali.payments.ui.PaymentFragment
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse
import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service
import com.melvelio.aravali.premium.ui.PremiumFragmentV2
import com.melvelio.aravali.profile.ui.fragments.ProfileFragmentV3
import com.melvelio.aravali.referral.ReferralV2Fragment
import com.melvelio.aravali.show.ui.fragments.ShowDetailsFragment
import com.melvelio.aravali.signup.ui.fragments.OtpVerificationFragment
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.fragments.BaseFragment
import com.melvelio.aravali.views.fragments.CommentRepliesFragment
import com.melvelio.aravali.views.fragments.InviteContactBottomSheet
import com.melvelio.aravali.views.fragments.SettingsFragment
import com.melvelio.aravali.views.fragments.ShareListener
import com.melvelio.aravali.views.fragments.SupportClickListener

import ads.ImpressionListener
import app.ui.widgets.CancelCallback
import commentviews.CommentOptionsBottomSheet
import app.ui.widgets.CompletionCallback
import app.ui.widgets.StringPairCallback
import app.ui.widgets.TextChangeCallback
import comments.CallbackLambda
import app.config.AppConfig
import app.config.PlaybackCallback
import databinding.LayoutInputFormBinding
import databinding.LayoutTextInputBinding
import events.EventsManager
import events.FreshchatUserProperties
import app.ui.widgets.ItemActionListener
import listeners.ActionListener
import app.coins.MonetizationType
import network.ConnectivityReceiver
import paymentlisteners.PaymentListenerDefaults
import player.AudioPlayerListener
import player.PlayerEventListener
import player.VideoPlayerState
import points.reloadPointsHistory
import prefs.SharedPreferenceManager
import tracking.TrackingListener

import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Routes the callbacks of several screens to [target]; [variant] selects the screen it serves.
 */
class CallbackDispatcher(
    val target: Any,
    val variant: Int
) : TrackingListener, CancelCallback, AudioPlayerListener, ImpressionListener,
    TextChangeCallback, PlaybackCallback, StringPairCallback, UnlockDialogListener, ItemActionListener,
    ShareListener, SupportClickListener, ActionListener, CompletionCallback,
    b2.w_2, PlayerEventListener, z3.g_2, androidx.appcompat.widget.Z {

    /**
     * Variant 22: the target is a new p9.H0_2 whose d collection starts with one fixed entry;
     * addTestDeviceConfig may later remove that same entry.
     */
    constructor() : this(
        p9.H0_2().apply { d.add("B3EEABB8EE11C2BE770B684D95219ECB") },
        22
    )

    /**
     * Variant 24 wraps an activity; getCredential casts target to FragmentActivity, so it works
     * only on instances whose target is an activity.
     */
    constructor(context: FragmentActivity) : this(context, 24)

    /**
     * Logs the SMS, sends a login_otp_received event built from the OtpVerificationFragment
     * target's sign-up fields, then tries to autofill the OTP.
     */
    override fun onSmsReceived(s: String?) {
        xo.d_2.a.a("${OtpVerificationFragment.TAG} onSmsReceived $s")
        // time_spent is the current time minus otpTime; when the sign-up data or otpTime is
        // missing, 0 is subtracted and the raw epoch millis are reported.
        EventsManager.setEventName("login_otp_received").addProperty(OtpVerificationFragment.TAG, "screen_name")
            .addProperty((target as OtpVerificationFragment).mSignupData?.loginType, "type")
            .addProperty((target as OtpVerificationFragment).mSignupData?.loginSubType, "sub_type")
            .addProperty((target as OtpVerificationFragment).isInternalLogin, "is_internal_login")
            .addProperty((target as OtpVerificationFragment).mSource, "source")
            .addProperty(
                System.currentTimeMillis() - ((target as OtpVerificationFragment).mSignupData?.otpTime ?: 0L),
                "time_spent"
            ).send()
        // A null SMS still sends the event above but fills nothing.
        if (s != null) {
            // Missing sign-up data makes the expected code length 6 digits.
            val otpLength = (target as OtpVerificationFragment).mSignupData?.otpLength ?: 6
            // For length 6 the pattern is (|^)\d{6}, and the empty alternative lets a match start
            // anywhere. So find takes the first run of six digits: "Code 123456 is valid" yields
            // 123456, and "12345678" yields 123456.
            val regX = "(|^)\\d{$otpLength}"
            val p: Pattern = Pattern.compile(regX)
            val m: Matcher = p.matcher(s)
            // Text without a long enough digit run leaves the field untouched.
            if (m.find()) {
                // Autofill happens only while the OTP container is visible. group(0) is the whole
                // match, and setSelection(otpLength) puts the cursor after the last digit.
                if ((target as OtpVerificationFragment).getMBinding()?.otpContainer?.visibility == View.VISIBLE) {
                    (target as OtpVerificationFragment).mSignupData?.otpAutoFilled = true
                    (target as OtpVerificationFragment).getMBinding()?.otpEditText?.setText(m.group(0))
                    (target as OtpVerificationFragment).getMBinding()?.otpEditText?.setSelection(otpLength)
                }
            }
        }
    }

    /**
     * Failure is only logged; no event is sent and the field is not changed.
     */
    override fun onSmsFailure() {
        xo.d_2.a.a("${OtpVerificationFragment.TAG} onSmsReceived failure")
    }

    /**
     * Casts the item to z3.o_2 and passes it with both times to the j3.f_2 target's w. The boolean
     * argument is not read.
     */
    override fun D(i_2: z3.i_2, j: Long, j2: Long, z: Boolean) {
        val o_2: z3.o_2 = i_2 as z3.o_2
        (target as j3.f_2).w(o_2, j, j2)
    }

    override fun onIdle() {

    }

    /**
     * Only resets the target's visibility flag; the dialog itself is not touched here.
     */
    override fun onDismiss() {
        (target as ShowDetailsFragment).isUnlockDialogVisible = false
    }

    /**
     * Variant 1 retries a WebStoreFragment and variant 2 a QAMPagerFragment. Every other variant
     * is cast to PointsHistoryFragment, so an unexpected target throws instead of being ignored.
     */
    override fun onRetry() {
        when (variant) {
            1 -> {
                // Without connectivity the retry does nothing, and the error views stay as they
                // are.
                if (ConnectivityReceiver.isConnected((target as WebStoreFragment).requireContext())) {
                    (target as WebStoreFragment).getMBinding()?.apply {
                        // Shows the loader and web view and hides both error layouts before the
                        // reload, so the new load starts from the loading state.
                        loadingView.visibility = View.VISIBLE
                        errorLayout.visibility = View.GONE
                        networkErrorLayout.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                        (target as WebStoreFragment).reloadPage()
                    }
                }
            }

            // Hides the network error, then fetches again with the slug and type from the
            // navigation args.
            2 -> {
                (target as QAMPagerFragment).getMBinding()?.networkErrorLayout?.visibility = View.GONE
                (target as QAMPagerFragment).getVm().fetchItems((target as QAMPagerFragment).getNavArgs().slug, (target as QAMPagerFragment).getNavArgs().type)
            }

            else -> {
                (target as PointsHistoryFragment).getMBinding()?.networkErrorLayout?.visibility = View.GONE
                // The error layout is hidden first, then the shared reloadPointsHistory helper is
                // called with the fragment.
                reloadPointsHistory(target as PointsHistoryFragment)
            }
        }
    }

    override fun onCancelled() {
    }

    /**
     * Any edit, whatever its position or length, returns the LayoutTextInputBinding field to its
     * normal state.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, count: Int) {
        (target as LayoutTextInputBinding).inputField.setNormalState()
    }

    override fun onCommentTextChanged(commentText: String) {

    }

    override fun onAdImpression() {

    }

    /**
     * t must be a User; report and action are not read. Only a user with a non-null id is
     * unfollowed, and the id is passed as an Int with 0 as the fallback.
     */
    override fun accept(t: Any, report: String, action: String) {
        if ((t as User).id != null) {
            (target as ProfileFragmentV3).profileFragmentViewModel.unFollowUser(t.id?.toInt() ?: 0)
        }
    }

    override fun showUnlockMessage(unlockSuccessMetadata: UnlockSuccessMetadata) {
        // A null postUnlockMessage returns before any sheet is created, so nothing is shown.
        val bottomSheet = PostUnlockMessageBottomSheet.newInstance(unlockSuccessMetadata.postUnlockMessage ?: return)
        // Shown on the ShowDetailsFragment's parent fragment manager under the sheet's TAG.
        bottomSheet.show((target as ShowDetailsFragment).parentFragmentManager, PostUnlockMessageBottomSheet.TAG)
    }

    /**
     * Variant 3 drives FreeTrialFragment and every other variant ReferralV2Fragment. Both start a
     * fade-in and keep the screen on while the video plays.
     */
    override fun onVideoStarted(part: CUPart?) {
        when (variant) {
            3 -> {
                (target as FreeTrialFragment).startFadeIn()
                (target as FreeTrialFragment).setScreenOnFlag()
                // Only the free trial screen reports playback start, tagged with its source
                // argument and type Native.
                EventsManager.setEventName("free_trial_page_video_playing")
                    .addProperty((target as FreeTrialFragment).arguments?.getString("source"), "source")
                    .addProperty("Native", "type")
                    .send()
            }

            else -> {
                (target as ReferralV2Fragment).startFadeIn()
                (target as ReferralV2Fragment).setScreenOnFlag()
            }
        }
    }

    /**
     * On either screen: marks the trailer stopped, reports the playing duration, removes the
     * screen-on flag and shows the play button with a fixed drawable so playback can be resumed.
     */
    override fun onTrailerInterrupted() {
        when (variant) {
            3 -> {
                (target as FreeTrialFragment).mIsTrailerStop = true
                // The free trial event carries only playing_duration, with no percentage.
                EventsManager.setEventName("show_trailer_interrupted").addProperty(
                    VideoPlayerState.playingDuration,
                    "playing_duration"
                ).send()
                (target as FreeTrialFragment).removeScreenOnFlag()
                (target as FreeTrialFragment).playPauseButtonIv.setImageDrawable(
                    P1.h_2.getDrawable(
                        (target as FreeTrialFragment).requireContext(), 2131232061
                    )
                )
                (target as FreeTrialFragment).playPauseButtonFl.visibility = View.VISIBLE
            }

            else -> {
                (target as ReferralV2Fragment).mIsTrailerStop = true
                // percentage_played uses integer division on mProgress times 100 over
                // mTotalDuration. For example, 20000 ms played of 60000 gives 33.
                EventsManager.setEventName("show_trailer_interrupted").addProperty(
                    VideoPlayerState.playingDuration,
                    "playing_duration"
                ).addProperty(
                    (target as ReferralV2Fragment).mProgress * 100 / (target as ReferralV2Fragment).mTotalDuration,
                    "percentage_played"
                ).send()
                // The referral video counts as complete once more than 80 percent has played. With
                // a 60000 ms duration, progress must exceed 48000 ms.
                if ((target as ReferralV2Fragment).mProgress > (target as ReferralV2Fragment).mTotalDuration * 0.8) {
                    EventsManager.setEventName("referral_how_to_refer_video_complete").send()
                    // Stores the completion in shared preferences, so it outlives this fragment.
                    SharedPreferenceManager.preferences.putBoolean("is_referral_video_completed", true)
                }
                (target as ReferralV2Fragment).removeScreenOnFlag()
                (target as ReferralV2Fragment).playPauseButtonIv.setImageDrawable(
                    P1.h_2.getDrawable(
                        (target as ReferralV2Fragment).requireContext(), 2131232061
                    )
                )
                (target as ReferralV2Fragment).playPauseButtonFl.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Copies three values from the insets onto the hb.f_2 target's m, n and o, calls its k, and
     * returns the same insets object it received.
     */
    override fun H(view: View, insets: b2.J0_2): b2.J0_2 {
        val systemBars = insets.a()
        (target as hb.f_2).apply {
            m = systemBars
            n = insets.b()
            o = insets.c()
            k()
        }
        return insets
    }

    private fun doNothing() {

    }

    private fun ignoreEvent() {

    }

    /**
     * Only a MasterActivity host opens the pause page; any other host, or a detached fragment with
     * no activity, ignores the click.
     */
    override fun onPauseSubscriptionClicked() {
        if ((target as MySpaceFragment).activity is MasterActivity) {
            (target as MySpaceFragment).activity?.let {
                (it as MasterActivity).openPauseSubscriptionPage()
            }
        }
    }

    /**
     * Same guard as onPauseSubscriptionClicked, but opens the cancel page.
     */
    override fun openCancelSubscription() {
        if ((target as MySpaceFragment).activity is MasterActivity) {
            (target as MySpaceFragment).activity?.let {
                (it as MasterActivity).openCancelSubscriptionPage()
            }
        }
    }

    /**
     * Builds the options sheet only when the host is a BaseActivity and the comment has a user.
     * The sheet is stored in bottomSheetDialog before show, isSelf falls back to false when show
     * is null, and the sheet gets a CallbackLambda bound to the fragment with code 21.
     */
    override fun showCommentOptions(item: Comment) {
        if ((target as CommentRepliesFragment).activity is BaseActivity && item.user != null) {
            (target as CommentRepliesFragment).bottomSheetDialog =
                CommentOptionsBottomSheet(
                    (target as CommentRepliesFragment).activity!! as BaseActivity,
                    item,
                    (target as CommentRepliesFragment).show?.isSelf() ?: false,
                    CallbackLambda(target as CommentRepliesFragment, 21)
                )
            (target as CommentRepliesFragment).bottomSheetDialog?.show()
        }
    }

    /**
     * Logs the reply-to-reply click before opening the write dialog.
     */
    override fun onReplyToReplyTapped(item: Comment) {
        (target as CommentRepliesFragment).cuEvent(
            "replies_reply_reply_clicked",
            item
        )
        (target as CommentRepliesFragment).showWriteReplyDialog()
    }

    /**
     * Stores the comment id in tempCommentItemId before the like is sent. item.id must be
     * non-null, or the !! throws before anything is logged.
     */
    override fun onLikeComment(item: Comment) {
        (target as CommentRepliesFragment)
            .tempCommentItemId = item.id!!
        (target as CommentRepliesFragment).cuEvent(
            "replies_reply_like_clicked",
            item
        )
        (target as CommentRepliesFragment).getViewModel().likeComment(item.id)
        if ((target as CommentRepliesFragment).comment != null) {
            if (!AppConfig.textIsEmpty((target as CommentRepliesFragment).comment!!.text)) {
                (target as CommentRepliesFragment).comment!!.text!!
            }
        }
    }

    /**
     * Deletion is delegated to the view model with the whole comment.
     */
    override fun onDeleteComment(item: Comment) {
        (target as CommentRepliesFragment).getViewModel().deleteComment(item)
    }

    /**
     * Unlike onLikeComment, this does not set tempCommentItemId. item.id must still be non-null
     * for likeReply.
     */
    override fun onLikeReply(item: Comment) {
        (target as CommentRepliesFragment)
            .cuEvent("replies_reply_like_clicked", item)
        (target as CommentRepliesFragment).getViewModel().likeReply(item.id!!)
        if ((target as CommentRepliesFragment).comment != null) {
            if (!AppConfig.textIsEmpty((target as CommentRepliesFragment).comment!!.text)) {
                (target as CommentRepliesFragment).comment!!.text!!
            }
        }
    }

    /**
     * The write dialog opens first and always; the click event is logged only when the fragment
     * has a parent comment.
     */
    override fun onReplyToReply(item: Comment) {
        (target as CommentRepliesFragment).showWriteReplyDialog()
        if ((target as CommentRepliesFragment).comment != null) {
            if (!AppConfig.textIsEmpty((target as CommentRepliesFragment).comment!!.text)) {
                (target as CommentRepliesFragment).comment!!.text!!
            }
            (target as CommentRepliesFragment)
                .cuEvent("replies_reply_reply_clicked", item)
        }
    }

    override fun onReset() {

    }

    /**
     * Releases the media session helper first, then calls i on the session player, which must be
     * an E.M0_2 for the cast to pass.
     */
    override fun releaseSession() {
        (target as KukuFMMedia3Service).mediaSessionHelper.release()
        ((target as KukuFMMedia3Service).getSessionPlayer() as E.M0_2).i()
    }

    /**
     * Variant 13 shares from a BaseActivity without cuId and variant 14 from a BaseFragment. Any
     * other variant shares from an InviteContactBottomSheet through its parent fragment.
     */
    override fun onShare(any: Any, packageName: String, cuId: Int?) {
        if (variant == 13) {
            (target as BaseActivity).share(any, packageName)
        } else if (variant == 14) {
            (target as BaseFragment).share(any, packageName, cuId)
        } else {
            // If the sheet has no parent, or the parent is not a BaseFragment, the share is
            // dropped.
            if ((target as InviteContactBottomSheet).parentFragment is BaseFragment) {
                ((target as InviteContactBottomSheet).parentFragment as BaseFragment).share(any, packageName, cuId)
            }
        }
    }

    override fun onEmpty() {
    }

    /**
     * The payment (7) and premium (8) screens update Freshchat properties with an empty string,
     * while settings, reached by any other variant, passes deeplink. Chat opens only after that
     * update.
     */
    override fun onSupportClicked(isAskASuggestion: Boolean) {
        if (variant == 7) {
            FreshchatUserProperties(SharedPreferenceManager.getFreshchatTags()).update("")
            (target as PaymentFragment).freshChat.open()
        } else if (variant == 8) {
            FreshchatUserProperties(SharedPreferenceManager.getFreshchatTags()).update("")
            (target as PremiumFragmentV2).freshChat.open()
        } else {
            FreshchatUserProperties(SharedPreferenceManager.getFreshchatTags()).update("deeplink")
            (target as SettingsFragment).freshChat.open()
        }
    }

    /**
     * Same routing and tag value as onSupportClicked.
     */
    override fun onHelpClicked() {
        if (variant == 7) {
            FreshchatUserProperties(SharedPreferenceManager.getFreshchatTags()).update("")
            (target as PaymentFragment).freshChat.open()
        } else if (variant == 8) {
            FreshchatUserProperties(SharedPreferenceManager.getFreshchatTags()).update("")
            (target as PremiumFragmentV2).freshChat.open()
        } else {
            FreshchatUserProperties(SharedPreferenceManager.getFreshchatTags()).update("deeplink")
            (target as SettingsFragment).freshChat.open()
        }
    }

    /**
     * Success path for a finished load. It builds a v3.r_2 from j2 and passes it with o_2.c and
     * fixed defaults to the target's q.D. It then sets the target's L to o_2.f minus j and calls
     * y(true). For example, an f of 5000 with j of 1200 gives 3800.
     */
    override fun w(i_2: z3.i_2, j: Long, j2: Long) {
        val o_2: z3.o_2 = i_2 as z3.o_2
        // Only j2 goes into the event info; j is used just for the L subtraction below.
        val loadEventInfo = v3.r_2(j2)
        (target as j3.f_2).q.D(
            loadEventInfo, o_2.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L
        )
        (target as j3.f_2).L = (o_2.f as Long) - j
        (target as j3.f_2).y(true)
    }

    /**
     * Error path: forwards the IOException with the load info to the target's q.G, then to its x.
     * It returns the fixed z3.l_2.e value whatever the exception. The Int argument is not read.
     */
    override fun j(
        i_2: z3.i_2,
        j: Long,
        j2: Long,
        iOException: IOException,
        i: Int
    ): Y6.s_2 {
        val o_2: z3.o_2 = i_2 as z3.o_2
        val loadEventInfo = v3.r_2(j2)
        (target as j3.f_2).q.G(loadEventInfo, o_2.c, iOException, true)
        (target as j3.f_2).x(iOException)
        return z3.l_2.e
    }

    /**
     * Shows whole seconds plus one: 2500 ms gives toSeconds 2 and displays 3, and 0 ms displays 1.
     * Only the referral screen keeps the raw progress, which onTrailerInterrupted reads.
     */
    override fun onProgressChanged(progressMs: Long) {
        if (variant == 3) {
            (target as FreeTrialFragment).contentProgress.progress = (TimeUnit.MILLISECONDS.toSeconds(progressMs) + 1).toInt()
        } else {
            (target as ReferralV2Fragment).mProgress = progressMs
            (target as ReferralV2Fragment).contentProgress.progress = (TimeUnit.MILLISECONDS.toSeconds(progressMs) + 1).toInt()
        }
    }

    /**
     * Stores the duration used by the percentage and 80 percent checks, and sets the bar maximum
     * in truncated seconds: 59900 ms gives 59.
     */
    override fun onDurationChanged(durationMs: Long) {
        if (variant == 3) {
            (target as FreeTrialFragment).mTotalDuration = durationMs
            (target as FreeTrialFragment).contentProgress.max = TimeUnit.MILLISECONDS.toSeconds(durationMs).toInt()
        } else {
            (target as ReferralV2Fragment).mTotalDuration = durationMs
            (target as ReferralV2Fragment).contentProgress.max = TimeUnit.MILLISECONDS.toSeconds(durationMs).toInt()
        }
    }

    override fun onToggled(hasBeenExpanded: Boolean) {

    }

    override fun onOnboardingResponseStatus(response: OnboardingResponse?) {

    }

    /**
     * Converts the Play Billing response and info into their Dortarix forms. A null paymentInfo
     * stays null.
     */
    override fun onVerifyPaymentResponse(response: PaymentVerificationResponse, paymentInfo: PlayBillingPaymentInfo?) {
        val verifyResponse = toDortarixVerifyPaymentResponse(response)
        val paymentInfoJ = paymentInfo?.let { toDortarixPaymentInfo(paymentInfo) }
        // Subscriptions are handled directly. Everything else, including a null info, runs
        // onCoinPaymentSuccess in a coroutine on the view lifecycle scope, so the fragment's view
        // must exist when this is called.
        if (paymentInfoJ?.monetizationType == MonetizationType.SUBSCRIPTION) {
            (target as StoreFragment).onSubscriptionPaymentSuccess(
                verifyResponse, paymentInfoJ
            )
        } else {
            (target as StoreFragment).viewLifecycleOwner.lifecycleScope.launch {
                (target as StoreFragment).onCoinPaymentSuccess(verifyResponse, paymentInfoJ)
            }
        }
    }

    /**
     * The message and payment info are not passed on; the store shows its own failure state.
     */
    override fun onPaymentFailed(errorMessage: String, playbillingPaymentInfo: PlayBillingPaymentInfo?) {
        (target as StoreFragment).onPaymentFailure()
    }

    /**
     * Hides the pack loader after the toast, so a spinner is not left behind the message.
     */
    override fun onShowToast(message: String) {
        (target as StoreFragment).showToast(message, 0)
        (target as StoreFragment).hidePackLoadingView()
    }

    /**
     * The Dortarix-side callbacks are not routed to the target. They go to
     * PaymentListenerDefaults, and their paymentInfo arguments are dropped.
     */
    override fun onUpdatePlayBillingMessaging(text: String?) {
        PaymentListenerDefaults.onUpdatePlayBillingMessaging(text)
    }

    override fun onVerifyPaymentResponse(response: DortarixVerifyPaymentResponse?, paymentInfo: DortarixPaymentInfo?) {
        PaymentListenerDefaults.onVerifyPaymentResponse(response)
    }

    override fun onPaymentFailed(message: String?, paymentInfo: DortarixPaymentInfo?) {
        PaymentListenerDefaults.onPaymentFailed(message)
    }

    override fun onPaymentMethodsReceived(response: DortarixPaymentMetadataResponse?, paymentInfo: DortarixPaymentInfo?) {
        PaymentListenerDefaults.onPaymentMethodsReceived(response)
    }

    override fun onPaymentPageError(errorMessage: String?, isAirtelThanks: Boolean) {

    }

    /**
     * The loader show and hide calls map one-to-one onto the store's pack loading view.
     */
    override fun onShowLoader() {
        (target as StoreFragment).showPackLoadingView()
    }

    override fun onHideLoader() {
        (target as StoreFragment).hidePackLoadingView()
    }

    override fun onProfileClicked(userId: Int) {
        (target as CommentRepliesFragment).openProfile(userId)
    }

    /**
     * Resets the LayoutInputFormBinding field on completion; variant is not consulted.
     */
    override fun onComplete() {
        (target as LayoutInputFormBinding).inputField.setNormalState()
    }

    /**
     * Stores the bundle in the target's b under the AdMobAdapter class name. If the bundle sets
     * _emulatorLiveAds, the fixed entry added by the no-argument constructor is removed from d.
     */
    fun addTestDeviceConfig(bundle: Bundle) {
        (target as p9.H0_2).b.putBundle(AdMobAdapter::class.java.name, bundle)
        // The class comparison is always true, so only the bundle flag decides.
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && bundle.getBoolean("_emulatorLiveAds")) {
            (target as p9.H0_2).d.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * Suspends until the credential callback completes the continuation. The provider is picked by
     * SDK level; when none is found, the callback receives a configuration error instead of
     * anything being thrown.
     */
    suspend fun getCredential(
        context: Context,
        request: i2.o_2
    ): Any? = suspendCancellableCoroutine<Any?> { cont ->
        val cancellationSignal = CancellationSignal()
        // Registered before the request starts, so cancelling the coroutine from then on hands the
        // same signal to W0.g_2.
        cont.invokeOnCancellation(W0.g_2(cancellationSignal, 1))
        // Wraps the continuation with code 29. This is the only object given cont, so the
        // coroutine can complete only through it.
        val credentialManagerCallback = CallbackLambda(cont, 29)
        val executor = i2.g_2(0)
        val activity = target as FragmentActivity
        val sdkInt = Build.VERSION.SDK_INT
        var provider: i2.j_2? = null
        // API 34 and above always use i2.m_2 built from the activity; lower levels search the
        // manifest instead.
        if (sdkInt >= 34) {
            provider = i2.m_2(activity)
        } else if (sdkInt <= 33) {
            // Before API 34 a provider declared in the manifest is used only when exactly one is available.
            val infoFlag = PackageManager.GET_SERVICES or PackageManager.GET_META_DATA
            // Reads this app's own package with its services and their meta-data. A
            // NameNotFoundException here is not caught, so it propagates out of getCredential.
            val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, infoFlag)
            val classNames = ArrayList<String>()
            val services = packageInfo.services
            if (services != null) {
                for (serviceInfo in services) {
                    val metaData = serviceInfo.metaData
                    if (metaData != null) {
                        // Only services whose meta-data names a class under this key become
                        // candidates.
                        val className = metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")
                        if (className != null) {
                            classNames.add(className)
                        }
                    }
                }
            }
            val providerClassNames = classNames.toList()
            if (providerClassNames.isNotEmpty()) {
                for (className in providerClassNames) {
                    try {
                        // Each candidate needs a public constructor taking a Context and is built
                        // with the activity. Classes that fail to load or construct are skipped.
                        val candidate = Class.forName(className).getConstructor(Context::class.java)
                            .newInstance(activity) as i2.j_2
                        // Example: of three declared classes, the first fails to load and the
                        // other two are available. The second is taken, then the third clears it
                        // and the loop stops, leaving no provider.
                        if (candidate.isAvailableOnDevice()) {
                            if (provider != null) {
                                Log.i("CredProviderFactory", "Only one active OEM " +
                                    "CredentialProvider allowed")
                                provider = null
                                break
                            }
                            provider = candidate
                        }
                    } catch (_: Throwable) {
                        // providers that cannot be loaded are skipped
                    }
                }
            }
        }

        // No provider by either route sends a configuration exception with the given type string
        // to the callback's n.
        if (provider == null) {
            credentialManagerCallback.n(
                j2.d_2(
                    "getCredentialAsync no provider dependencies found - please ensure " +
                        "the desired provider dependencies are added",
                    "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
                ))
        } else {
            // The provider receives the caller's context, which need not be the activity, together
            // with the signal, the executor and the callback.
            provider.onGetCredential(
                context,
                request,
                cancellationSignal,
                executor,
                credentialManagerCallback
            )
        }
    }

}
