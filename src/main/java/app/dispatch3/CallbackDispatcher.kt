/*
 * Forwards callbacks from many listener interfaces to one target object, whose expected type
 * depends on the integer kind. Each override casts target to the type it needs and hands the event
 * on: retries go to fragment view models, payment results go to the store or free-trial fragments,
 * and credential or payment outcomes resume a suspended continuation. Some methods branch on kind
 * to choose between targets that share an interface, while the rest assume one target type. The
 * caller must therefore pair each kind with the right target, because a mismatch throws
 * ClassCastException at the `as` cast. The only fields are target and kind, so any mutable state
 * lives inside target.
 */
package app.dispatch3

import actions.ActionListener
import analytics.AnalyticsTracker
import analytics.LanguageChatTracker
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.c_2
import appdata.AppDataManager
import bindings.CardDetailsBinding
import app.callbacks.LruCache
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.gson.Gson
import com.google.gson.internal.ObjectConstructor
import com.melvelio.aravali.R
import com.melvelio.aravali.bulletin.ui.BulletinFragment
import com.melvelio.aravali.coins.ui.fragments.StoreFragment
import com.melvelio.aravali.coins.ui.fragments.StorePaymentFailureBlock
import com.melvelio.aravali.coins.ui.fragments.StorePaymentMethodsBlock
import com.melvelio.aravali.coins.ui.fragments.StoreVerifyPaymentBlock
import com.melvelio.aravali.coins.ui.fragments.WebStoreFragment
import com.melvelio.aravali.commonFeatures.listDrawer.ui.fragments.QAMPagerFragment
import com.melvelio.aravali.database.entities.FeedbackEventEntity
import com.melvelio.aravali.freeTrial.FreeTrialPackFragment
import com.melvelio.aravali.gamification.views.fragments.PointsHistoryFragment
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.model.ReviewViewState
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.comment.Comment
import com.melvelio.aravali.onboarding.data.OnboardingResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentMetadataResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.payments.dortarix.data.PaymentInfoMapper
import com.melvelio.aravali.payments.dortarix.data.PaymentResponseMapper
import com.melvelio.aravali.payments.playbilling.PlayBillingPaymentInfo
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse
import com.melvelio.aravali.premium.ui.PremiumFragmentV2
import com.melvelio.aravali.profile.ui.fragments.ProfileFragmentV2
import com.melvelio.aravali.referral.ReferralV2Fragment
import com.melvelio.aravali.show.ui.fragments.ArtistTippingFragment
import com.melvelio.aravali.show.ui.fragments.SupportersTippingFragment
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.fragments.BaseFragment
import com.melvelio.aravali.views.fragments.BooleanResultHandler
import com.melvelio.aravali.views.fragments.CommentsFragment
import com.melvelio.aravali.views.fragments.CommonListShowFragment
import com.melvelio.aravali.views.fragments.ReviewsFragment
import com.melvelio.aravali.views.fragments.ShowListCallback
import com.melvelio.aravali.views.fragments.ShowPageDirection
import continuations.ContinuationWrapper
import app.inapp.helper.ContinuationHolder
import app.inapp.helper.CoroutineLauncher
import credential.CredentialWrapper
import credential.ResultListener
import credentialerror.ErrorEvent
import disposables.DisposableHandle
import feedback.FeedbackDatabaseListener
import app.helpers.AppHelpers
import holders.ItemHolder
import holderstates.DefaultItemState
import impressions.ImpressionListener
import kotlin.text.StringsKt
import mainthread.UiSchedulers
import app.coins.MonetizationType
import navhost.NavHostLookup
import navigation.navigateSafely
import navigation.navigateSafelyById
import observers.CommentSubscriber
import app.reel.ui.ViewUtils
import payloads.DefaultPayload
import app.config.PlaybackCallback
import app.config.PlaybackUtils
import reflection.ConstructorUtils
import result.ActivityOutcome
import result.BillingCallback
import schedulers.SchedulerProvider
import app.background.ShowActionListener
import tracking.TrackingListener
import app.ui.widgets.CancelCallback
import app.ui.widgets.ItemActionListener
import app.ui.widgets.LoadingListener
import widgets.ResultCallback
import app.ui.widgets.ShareDialog
import app.ui.widgets.StringPairCallback
import app.ui.widgets.TextChangeCallback
import app.ui.widgets.ViewHolderArg
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * target receives every forwarded call, and kind picks which receiver type a shared callback
 * expects. Callbacks without a kind branch ignore kind and rely only on target's runtime type.
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
    ItemActionListener, BillingCallback, ObjectConstructor<Any>, CancelCallback,
    TrackingListener, PlaybackCallback, TextChangeCallback, ShowActionListener,
    ImpressionListener, ResultCallback, ShowListCallback, FeedbackDatabaseListener,
    LoadingListener, ActionListener, StringPairCallback, ResultListener {

    // Kind 26 holds a list, every other kind a pattern cache
    constructor(kind: Int) : this(
        if (kind == 26) ArrayList<Any>() else c_2().apply { b_2 = LruCache(this, 134) },
        kind
    )

    /**
     * Kind 25 wraps a Gson instance, which toJson and fromJson use.
     */
    constructor(gson: Gson) : this(gson, 25)

    /**
     * copyOf is shallow, so the stored array is a new array holding the same ItemHolder objects,
     * and the loop below resets objects the caller can still reach.
     */
    constructor(items: Array<ItemHolder>) : this(items.copyOf(), 27) {
        val copy = target as Array<ItemHolder>
        for (i in items.indices) {
            val item = copy[i]
            // Each holder's index is set to its position, so for three items the holders get 0, 1
            // and 2, and getCount then returns 3.
            item.index = i
            item.state = DefaultItemState
            item.payload = DefaultPayload
        }
    }

    private fun onCleanup() {
    }

    private fun handleOnboardingSuccess(response: OnboardingResponse) {
    }

    private fun handleOnboardingFailure(response: OnboardingResponse) {
    }

    private fun onPageStateChanged(page: String, enabled: Boolean) {
    }

    private fun onPageVisibilityChanged(page: String, visible: Boolean) {
    }

    private fun onReset() {
    }

    /**
     * Valid only for kind 27, where target is the copied ItemHolder array.
     */
    fun getCount(): Int {
        return (target as Array<ItemHolder>).size
    }

    /**
     * Type is a reflection Type rather than a Class, so generic element types reach Gson intact.
     */
    fun toJson(src: Any?, type: Type): String {
        return (target as Gson).toJson(src, type)
    }

    fun fromJson(json: String, type: Type): Any? {
        return (target as Gson).fromJson<Any>(json, type)
    }

    override fun onClose() {
    }

    override fun onPauseSubscriptionClicked() {
        val fragment = target as PremiumFragmentV2
        if (fragment.activity is MasterActivity) {
            val activity = fragment.activity as MasterActivity
            activity.openPauseSubscriptionPage()
        }
    }

    /**
     * Reflectively calls a no-argument constructor and turns each checked reflection failure into
     * a RuntimeException that names the constructor.
     */
    override fun construct(): Any {
        val constructor = target as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '${ConstructorUtils.describe(constructor)}' with no args", e)
        } catch (e: InvocationTargetException) {
            // The cause is passed rather than e, so callers see the exception thrown inside the
            // constructor body instead of the reflection wrapper.
            throw RuntimeException("Failed to invoke constructor '${ConstructorUtils.describe(constructor)}' with no args", e.cause)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    /**
     * Builds a plain-text report with one line per FeedbackEventEntity: the formatted timestamp,
     * two spaces, the event name, three spaces, the bundle, and then a space and a newline. An
     * empty list sets an empty report.
     */
    override fun onEventsLoaded(data: List<*>) {
        val sb = StringBuilder()
        data.forEachIndexed { _, item ->
            val entity = item as FeedbackEventEntity
            // Locale.US keeps the digits and separators fixed whatever the device locale is.
            sb.append(
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(entity.timestamp) +
                    "  " + entity.eventName + "   " + entity.eventBundle + " \n"
            )
        }
        (target as BaseFragment<*, *>).setBugReport(sb.toString())
    }

    /**
     * Kinds 5, 8, 10 and 17 each name their fragment. Any other kind is treated as
     * SupportersTippingFragment, so a wrong kind fails at the cast.
     */
    override fun onRetry() {
        when (kind) {
            5 -> {
                val fragment = target as BulletinFragment
                fragment.vm.loadBulletins(1, fragment.args.itemId)
            }

            8 -> {
                val fragment = target as QAMPagerFragment
                // The safe calls mean a null binding skips hiding the error view but still
                // reloads.
                fragment.mBinding?.errorState?.visibility = View.GONE
                fragment.vm.loadData(fragment.args.listType, fragment.args.itemId)
            }

            10 -> {
                val fragment = target as PointsHistoryFragment
                fragment.mBinding?.errorState?.visibility = View.GONE
                // Reloading starts again from page 1, as the bulletin branch does.
                fragment.vm.loadHistory(1)
            }

            17 -> {
                val fragment = target as ArtistTippingFragment
                // The error, empty and info views are hidden before loading, so a stale state does
                // not stay on screen while the stickers reload.
                fragment.binding.errorState.visibility = View.GONE
                fragment.binding.emptyState.visibility = View.GONE
                fragment.binding.infoState.visibility = View.GONE
                fragment.loadStickers()
            }

            else -> {
                val fragment = target as SupportersTippingFragment
                fragment.binding.errorState.visibility = View.GONE
                fragment.binding.infoState.visibility = View.GONE
                fragment.loadLeaderBoard()
            }
        }
    }

    override fun onShareToApp(any: Any, packageName: String) {
        (target as BaseActivity).share(any, packageName)
    }

    /**
     * Only Comment items are handled, and any other type is ignored. A null comment id is sent as
     * 0.
     */
    override fun onDeleteClicked(any: Any) {
        if (any is Comment) {
            val repository = (target as CommentsFragment).viewModel.repository
            val commentId = any.id ?: 0
            // The request runs on the background scheduler and delivers to the main thread, where
            // CommentSubscriber handles the outcome.
            val disposable = repository.apiService.deleteComment(commentId)
                .subscribeOn(SchedulerProvider.BACKGROUND)
                .observeOn(UiSchedulers.mainThread())
                .subscribeWith(CommentSubscriber(repository, any, 0))
            // The subscription is kept in the repository's disposables together with its other
            // requests.
            repository.disposables.add(disposable as DisposableHandle)
        }
    }

    override fun onResultReceived(result: Any) {
        (target as ProxyBillingActivityV2).zza(result as ActivityOutcome)
    }

    /**
     * The received User goes into a ShareDialog opened on the fragment's activity.
     */
    override fun onResult(parcelable: Parcelable?) {
        val user = parcelable as User
        val fragment = target as ProfileFragmentV2
        val shareDialog = ShareDialog(fragment.activity as BaseActivity, user, c_2(fragment, 17))
        shareDialog.show()
    }

    /**
     * Negative and positive clicks map to false and true on the same BooleanResultHandler.
     */
    override fun onNegativeClicked(view: ViewHolderArg) {
        (target as BooleanResultHandler).invoke(false)
    }

    /**
     * The sheet is dismissed and cleared before the share dialog opens, so the two never show
     * together and the old reference is not reused.
     */
    override fun onShareClicked(any: Any) {
        val fragment = target as CommentsFragment
        if (fragment.activity != null && fragment.isAdded && any is Comment) {
            if (fragment.activity is BaseActivity && fragment.isAdded) {
                fragment.bottomSheetDialog?.dismiss()
                fragment.bottomSheetDialog = null
                ShareDialog(fragment.activity as BaseActivity, any, c_2(fragment, 23)).show()
            }
        }
    }

    /**
     * Resumes the waiting coroutine with the list as a successful result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onListReady(list: ArrayList<*>) {
        (target as ContinuationWrapper<Any?>).resumeWith(Result.success(list))
    }

    /**
     * The branch order matters: novel content is checked first, so a novel always opens its
     * details page, even when direct play is enabled.
     */
    override fun onShowClicked(show: Show, i: Int) {
        val fragment = target as CommonListShowFragment
        if (fragment.activity !is MasterActivity) {
            return
        }
        when {
            fragment.mContentType == "novel" -> {
                val bundle = Bundle()
                bundle.putString("novel_slug", show.slug ?: "")
                bundle.putString("source", "show_more_like_this")
                navigateSafelyById(NavHostLookup.findNavController(fragment), R.id.novel_details_fragment, bundle)
            }

            // With direct play, a show that has a resume episode plays that single episode and
            // then opens the player activity. Without one, it plays by id and slug with openPlayer
            // set.
            AppHelpers.isReelsApp() && PlaybackUtils.isDirectPlayEnabled() -> {
                val episode = show.resumeEpisode
                if (episode != null) {
                    val list = listOf(episode)
                    fragment.playOrPause(episode, show, list, "show_more_like_this", "show_more_like_this", "show_more_like_this", true)

                    val activity2 = fragment.activity
                    if (activity2 is MasterActivity) {
                        activity2.startPlayerActivity("show_more_like_this", episode, show)
                    }
                } else {
                    val id = show.id
                    val slug = show.slug
                    fragment.playOrPause(id, slug, "show_more_like_this", "show_more_like_this", "show_more_like_this", true, openPlayer = true)
                }
            }

            else -> {
                // A null show id navigates with 0.
                val id2 = show.id ?: 0
                navigateSafely(fragment, ShowPageDirection(id2, null, "show_more_like_this", false, null, null, null, null, true, false))
            }
        }
    }

    /**
     * The lookup is synchronized on the cache. A miss compiles the string and stores the result
     * through s, so later calls with the same string can reuse the compiled Pattern.
     */
    fun getPattern(s2: String): Pattern {
        val cache = target as c_2
        val cached = synchronized(cache) {
            (cache.b_2 as LruCache).get(s2)
        }
        var pattern = cached as Pattern?
        if (pattern == null) {
            pattern = Pattern.compile(s2)
            (target as c_2).s(s2, pattern)
        }
        return pattern
    }

    override fun onCancelSubscriptionClicked() {
        val fragment = target as PremiumFragmentV2
        if (fragment.activity is MasterActivity) {
            val activity = fragment.activity as MasterActivity
            activity.openCancelSubscriptionPage()
        }
    }

    override fun onPositiveClicked(view: ViewHolderArg) {
        (target as BooleanResultHandler).invoke(true)
    }

    /**
     * The failure is delivered only while the holder is active. A callback that arrives after the
     * continuation has resumed or been cancelled is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onPaymentError(o1: Any) {
        val event = o1 as ErrorEvent
        val holder = target as ContinuationHolder<Any?>
        if (holder.isActive) {
            holder.resumeWith(Result.failure(event))
        }
    }

    /**
     * The report runs in viewModelScope, so it is cancelled once the reviews view model is
     * cleared.
     */
    override fun accept(value: Any, a2: String, str: String) {
        val state = value as ReviewViewState
        val vm = (target as ReviewsFragment).vm
        CoroutineLauncher.launch(
            vm.viewModelScope,
            null,
            null,
            ReviewReportBlock(state, vm, a2, str, null),
            3
        )
    }

    /**
     * Kind 6 ignores loader callbacks, and every other kind drives the free-trial pack loader.
     */
    override fun onHideLoader() {
        when (kind) {
            6 -> Unit
            else -> (target as FreeTrialPackFragment).hidePackLoadingView()
        }
    }

    /**
     * Impressions are deduplicated by the show id string, so each show is logged at most once
     * while mImpressionSet keeps its entry. A null id becomes the string "null", and so all
     * id-less shows share one entry.
     */
    override fun onImpression(show: Show, i: Int) {
        val fragment = target as CommonListShowFragment
        if (!fragment.mImpressionSet.contains(show.id.toString())) {
            fragment.mImpressionSet.add(show.id.toString())
            val event = AnalyticsTracker.newEvent("item_viewed")
            event.putParam("show_details_screen", "screen_name")
            event.putParam(0, "section_rank")
            event.putParam(i, "item_rank_in_section")
            event.putParam(show.id, "item_id")
            event.putParam("show", "item_type")
            // A null isPremium is logged as false. The section rank is always 0, and the item rank
            // is the adapter position i.
            event.putParam(show.isPremium ?: false, "is_premium")
            event.putParam(show.isCoinedBased, "is_vip")
            event.putParam(show.monetizationType, "monetization_type")
            event.logSessionEvent()
        }
    }

    override fun onOnboardingResponseStatus(response: OnboardingResponse?) {
    }

    /**
     * For kind 6 the failure is handled in the store fragment's view lifecycle scope, which is
     * cancelled when its view is destroyed. Other kinds only show the error message.
     */
    override fun onPaymentFailed(errorMessage: String, info: DortarixPaymentInfo?) {
        when (kind) {
            6 -> {
                val fragment = target as StoreFragment
                CoroutineLauncher.launch(
                    fragment.viewLifecycleOwner.lifecycleScope,
                    null,
                    null,
                    StorePaymentFailureBlock(fragment, this, info, null),
                    3
                )
            }

            else -> {
                ViewUtils.onErrorMessage(errorMessage)
            }
        }
    }

    /**
     * The Play Billing variant does nothing for kind 6 and reports failure to the free-trial
     * fragment otherwise.
     */
    override fun onPaymentFailed(errorMessage: String, info: PlayBillingPaymentInfo?) {
        when (kind) {
            6 -> Unit
            else -> (target as FreeTrialPackFragment).onPaymentFailure()
        }
    }

    /**
     * For kind 6 the received payment methods are handled by a block in the store fragment's view
     * lifecycle scope. Other kinds pass the response to ViewUtils.
     */
    override fun onPaymentMethodsReceived(
        response: DortarixPaymentMetadataResponse,
        info: DortarixPaymentInfo?
    ) {
        when (kind) {
            6 -> {
                val fragment = target as StoreFragment
                CoroutineLauncher.launch(
                    fragment.viewLifecycleOwner.lifecycleScope,
                    null,
                    null,
                    StorePaymentMethodsBlock(response, fragment, null),
                    3
                )
            }

            else -> {
                ViewUtils.onPaymentMetadataResponse(response)
            }
        }
    }

    override fun onPaymentPageError(message: String?, flag: Boolean) {
    }

    override fun onShowLoader() {
        when (kind) {
            6 -> Unit
            else -> (target as FreeTrialPackFragment).showPackLoadingView()
        }
    }

    /**
     * The loader is hidden after the toast, so a message never leaves the pack loading view
     * visible.
     */
    override fun onShowToast(message: String) {
        when (kind) {
            6 -> Unit
            else -> {
                val fragment = target as FreeTrialPackFragment
                fragment.showToast(message, 0)
                fragment.hidePackLoadingView()
            }
        }
    }

    override fun onUpdatePlayBillingMessaging(message: String?) {
        when (kind) {
            6 -> ViewUtils.logMessage(message)
            else -> ViewUtils.logMessage(message)
        }
    }

    /**
     * For kind 6 the verification result, this dispatcher and the payment info go to a store block
     * in the view lifecycle scope. Other kinds pass only the response to ViewUtils.
     */
    override fun onVerifyPaymentResponse(response: DortarixVerifyPaymentResponse, info: DortarixPaymentInfo?) {
        when (kind) {
            6 -> {
                val fragment = target as StoreFragment
                CoroutineLauncher.launch(
                    fragment.viewLifecycleOwner.lifecycleScope,
                    null,
                    null,
                    StoreVerifyPaymentBlock(fragment, response, this, info, null),
                    3
                )
            }

            else -> {
                ViewUtils.onVerifyPaymentResponse(response)
            }
        }
    }

    /**
     * The Play Billing result is mapped to the Dortarix types before it reaches the fragment.
     * Success is reported only for subscriptions, and a null info gives a null type, so nothing
     * happens.
     */
    override fun onVerifyPaymentResponse(
        response: PaymentVerificationResponse,
        info: PlayBillingPaymentInfo?
    ) {
        // Kind 6 ignores Play Billing verification, and only other kinds map the result and notify
        // the free-trial fragment.
        when (kind) {
            6 -> Unit
            else -> {
                val dortarixResponse = PaymentResponseMapper.toDortarixResponse(response)
                val dortarixInfo = info?.let { PaymentInfoMapper.toDortarixInfo(it) }
                val monetizationType = dortarixInfo?.monetizationType
                if (monetizationType == MonetizationType.SUBSCRIPTION) {
                    (target as FreeTrialPackFragment).onSubscriptionPaymentSuccess(dortarixResponse, dortarixInfo)
                }
            }
        }
    }

    override fun onDismiss() {
    }

    // Inserts the "/" of a MM/YY expiry date while typing and drops it again on delete
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int) {
        // Worked example: a two-character text such as "12", with i and i2 not equal to 2 and 1,
        // becomes "12/" with the cursor at 3. When i is 2 and i2 is 1 and the check on "/" fails,
        // the text shrinks to its first character with the cursor at 1.
        val binding = target as CardDetailsBinding
        if (charSequence != null && charSequence.length == 2) {
            if (i == 2 && i2 == 1 && !StringsKt.y(charSequence.toString(), "/", false)) {
                binding.expiryDateInput.setText("" + charSequence.toString()[0])
                binding.expiryDateInput.setSelection(1)
            } else {
                binding.expiryDateInput.setText("$charSequence/")
                binding.expiryDateInput.setSelection(3)
            }
        }
        // This runs on every change, whatever the text length.
        binding.expiryDateInput.setNormalState()
    }

    /**
     * Kind 7 logs a chat click and opens freshChat on the web store. Every other kind is treated
     * as the referral fragment.
     */
    override fun onPermissionGranted() {
        when (kind) {
            7 -> {
                val list = AppDataManager.collectUserAttributes()
                LanguageChatTracker(list).logChatClicked("")
                (target as WebStoreFragment).freshChat.open()
            }

            else -> {
                AnalyticsTracker.newEvent("referral_contacts_permission_given").initSession()
                val fragment = target as ReferralV2Fragment
                val viewModel = fragment.viewModel
                // The UI state is updated before onContactPermissionAllowed, so the fragment
                // already sees the granted flag when it reacts.
                viewModel.updateUiState(viewModel.currentUiState().copy(isContactPermissionGranted = true))
                fragment.onContactPermissionAllowed()
            }
        }
    }

    /**
     * Delivers the credential only while the holder is active, which mirrors onPaymentError.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCredentialReceived(o1: Any) {
        val wrapper = o1 as CredentialWrapper
        val holder = target as ContinuationHolder<Any?>
        if (holder.isActive) {
            holder.resumeWith(Result.success(wrapper))
        }
    }

    override fun onPermissionDenied(shouldShowDialog: Boolean) {
        when (kind) {
            // For kind 7, denial does the same as a grant: it logs the click and opens chat.
            7 -> {
                val list = AppDataManager.collectUserAttributes()
                LanguageChatTracker(list).logChatClicked("")
                (target as WebStoreFragment).freshChat.open()
            }

            else -> {
                AnalyticsTracker.newEvent("referral_contacts_permission_denied").initSession()
                // The denial is always logged, but the explanation dialog appears only when
                // shouldShowDialog is true.
                if (shouldShowDialog) {
                    val fragment = target as ReferralV2Fragment
                    val message = fragment.getString(2132017673)
                    fragment.showPermissionRequiredDialog(message)
                }
            }
        }
    }
}
