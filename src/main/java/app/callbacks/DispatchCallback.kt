/*
 * Implements many listener and helper interfaces on one object that forwards each call to whatever
 * it holds in target, casting target to the type that call expects. The kind number picks the
 * branch in methods that several kinds share: permission results, the two dismiss callbacks and
 * text changes. Nothing else is stored, so every instance is tied to one target for its whole
 * life. A kind paired with a target of the wrong type fails only when a callback fires, with a
 * ClassCastException from the cast. Beyond the listeners, the class also works on target as a
 * value store (kind 29), as an integer heap (kind 27) and as a regex cache for phone-number
 * patterns.
 */
package app.callbacks

import B.D_2
import B.H_2
import B.a
import B.b
import B.c
import B.d
import B.e
import B.g
import B.h
import B.j

import analytics.AnalyticsTracker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import billing.PlayBillingListener

import com.google.android.gms.common.api.internal.zabq as G_2
import com.melvelio.aravali.views.fragments.ListCallback as e_2
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
import com.google.i18n.phonenumbers.internal.RegexCache
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.paytm.pgsdk.PaytmPGActivity
import com.paytm.pgsdk.c_2
import com.melvelio.aravali.coins.UnlockSuccessMetadata
import com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity
import com.melvelio.aravali.coins.ui.fragments.CoinReferralDetailsFragment
import com.melvelio.aravali.coins.ui.fragments.UnlockSuccessDialogFragment as UnlockSuccessDialog
import com.melvelio.aravali.coins.ui.fragments.UnlockSuccessListener
import com.melvelio.aravali.coins.ui.fragments.WalletFragment
import com.melvelio.aravali.commonFeatures.listDrawer.ui.fragments.QAMListFragment
import com.melvelio.aravali.freeTrial.FreeTrialFragment
import com.melvelio.aravali.gamification.views.fragments.LeagueLeaderboardFragment
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.comment.Comment
import com.melvelio.aravali.mySpace.MySpaceFragment
import com.melvelio.aravali.onboarding.data.OnboardingResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentMetadataResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.payments.dortarix.data.PaymentInfoMapper
import com.melvelio.aravali.payments.dortarix.data.PaymentResponseMapper
import com.melvelio.aravali.payments.playbilling.PlayBillingPaymentInfo
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse
import com.melvelio.aravali.premium.ui.GiftSubscriptionFragment
import com.melvelio.aravali.profile.ui.fragments.ProfileFragment
import com.melvelio.aravali.profile.ui.fragments.ProfileSpaceFragment
import com.melvelio.aravali.settings.ui.AccountVerificationActivity
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.activities.WebViewActivity
import com.melvelio.aravali.views.fragments.BaseFragment2 as AppPermissionFragment
import com.melvelio.aravali.views.fragments.CUCommentsFragment
import com.melvelio.aravali.views.fragments.ContactBottomSheet
import com.melvelio.aravali.views.fragments.EditProfileFragment
import com.melvelio.aravali.views.fragments.OnboardingResponseListener
import com.melvelio.aravali.views.fragments.PaymentLoaderListener
import com.melvelio.aravali.views.fragments.PremiumSettingsFragment
import com.melvelio.aravali.views.widgets.UIComponentCardInputField
import com.melvelio.aravali.vip.ui.fragments.VipFragment

import comments.CommentDeleteObserver

import common.FileUtils
import app.config.PermissionListener
import common.SmsListener

import databinding.CardPaymentBinding

import app.ui.widgets.ViewHolderArg
import app.ui.widgets.ItemActionListener
import dialogs.CommentActionListener
import dialogs.CommentOptionsDialog
import dialogs.DismissListener
import dialogs.RetryListener
import app.ui.widgets.TextChangeCallback as TextChangeListener

import events.ManageDownloadsEvent

import fallback.FallbackImpl

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.regex.Matcher

import dortarix.DortarixListener

import kotlinx.coroutines.launch

import listeners.PaymentListenerDefaults

import app.coins.CoinHelper
import app.coins.MonetizationType

import navigation.navigateSafely
import navigation.navigateSafelyById as navigateTo
import navigation.popBackOrFinish

import app.util4.SdkUtils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import paytm.TransactionResponse

import platform.PlatformImpl

/**
 * The unchecked casts of target to D_2<Any, Any>, H_2<Any> and MutableList<Int> need this
 * suppression. Both constructor properties are JvmFields, so Java callers read target and kind
 * directly, without getters.
 */
@Suppress("UNCHECKED_CAST")
class DispatchCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : e_2, ObjectConstructor<Any>, Callback, RetryListener, PlayBillingListener, SmsListener, DismissListener,
    PermissionListener, DortarixListener, OnboardingResponseListener, TextChangeListener, ItemActionListener,
    CommentActionListener, PaymentLoaderListener, UnlockSuccessListener {

    private fun placeholder() {}

    /**
     * Kinds 26, 27 and 29 start with their own object, and every other kind gets a RegexCache(1). Each
     * listener method casts target to the type its kind expects.
     */
    constructor(kind: Int) : this(initialTarget(kind), kind)

    /**
     * The context is held through a WeakReference, so this callback alone does not keep it
     * reachable. The kind is always 28 for this constructor.
     */
    constructor(context: Context) : this(WeakReference(context), 28)

    override fun onOnboardingResponseStatus(response: OnboardingResponse?) {
    }

    /**
     * The Dortarix callbacks here hand only the response, message or metadata to
     * PaymentListenerDefaults. The DortarixPaymentInfo argument is not used.
     */
    override fun onVerifyPaymentResponse(dortarixVerifyPaymentResponse: DortarixVerifyPaymentResponse?, dortarixPaymentInfo: DortarixPaymentInfo?) {
        PaymentListenerDefaults.onVerifyPaymentResponse(dortarixVerifyPaymentResponse)
    }

    override fun onUpdatePlayBillingMessaging(str: String?) {
        PaymentListenerDefaults.onUpdatePlayBillingMessaging(str)
    }

    /**
     * Play Billing results are converted into the Dortarix response and info types, so
     * FreeTrialFragment handles both payment paths through the same two methods.
     */
    override fun onVerifyPaymentResponse(response: PaymentVerificationResponse, playBillingPaymentInfo: PlayBillingPaymentInfo?) {
        val dortarixVerifyPaymentResponse = PaymentResponseMapper.toDortarixVerifyPaymentResponse(response)
        val dortarixPaymentInfo = playBillingPaymentInfo?.let { PaymentInfoMapper.toDortarixPaymentInfo(it) }
        val monetizationType = dortarixPaymentInfo?.monetizationType
        val freeTrialFragment = target as FreeTrialFragment
        // Any type other than SUBSCRIPTION takes the coin path. For example, a null
        // playBillingPaymentInfo gives a null monetizationType, so onCoinPaymentSuccess runs with
        // null info.
        if (monetizationType == MonetizationType.SUBSCRIPTION) {
            freeTrialFragment.onSubscriptionPaymentSuccess(dortarixVerifyPaymentResponse, dortarixPaymentInfo)
        } else {
            // The coin handler runs in the view's lifecycle scope, so it is cancelled if the view
            // is destroyed. Reading viewLifecycleOwner throws if the fragment has no view at that
            // moment.
            freeTrialFragment.viewLifecycleOwner.lifecycleScope.launch {
                freeTrialFragment.onCoinPaymentSuccess(dortarixPaymentInfo, dortarixVerifyPaymentResponse)
            }
        }
    }

    override fun onShowLoader() {
        (target as FreeTrialFragment).showPackLoadingView()
    }

    override fun onHideLoader() {
        (target as FreeTrialFragment).hidePackLoadingView()
    }

    override fun onPaymentFailed(str: String?, dortarixPaymentInfo: DortarixPaymentInfo?) {
        PaymentListenerDefaults.onPaymentFailed(str)
    }

    override fun onPaymentPageError(str: String?, z: Boolean) {
    }

    override fun onPaymentMethodsReceived(paymentMethodsResponse: DortarixPaymentMetadataResponse?, dortarixPaymentInfo: DortarixPaymentInfo?) {
        PaymentListenerDefaults.onPaymentMethodsReceived(paymentMethodsResponse)
    }

    override fun onShowToast(message: String) {
        val freeTrialFragment = target as FreeTrialFragment
        freeTrialFragment.showToast(message, 0)
        // The pack loader is hidden along with the message, so a toast that ends a flow does not
        // leave the loading view on screen.
        freeTrialFragment.hidePackLoadingView()
    }

    /**
     * The error message and the billing info are both ignored. The fragment's own failure handler
     * decides what to show.
     */
    override fun onPaymentFailed(errorMessage: String, playBillingPaymentInfo: PlayBillingPaymentInfo?) {
        (target as FreeTrialFragment).onPaymentFailure()
    }

    override fun onUnlockSuccess(unlockSuccessMetadata: UnlockSuccessMetadata) {
        val postUnlockMessage = unlockSuccessMetadata.postUnlockMessage
        // No dialog is shown when the metadata carries no post-unlock message.
        // parentFragmentManager throws if the VipFragment is not attached.
        if (postUnlockMessage != null) {
            UnlockSuccessDialog
                .newInstance(postUnlockMessage)
                .show((target as VipFragment).parentFragmentManager, UnlockSuccessDialog.TAG)
        }
    }

    /**
     * Kind 14 logs every denial, but it shows the dialog only for a permanent denial. Since
     * onPermissionsResult(false) passes false, a bare denial there only logs. Every other kind
     * treats target as EditProfileFragment and shows the dialog on any denial.
     */
    override fun onPermissionsDenied(isPermanentlyDenied: Boolean) {
        when (kind) {
            14 -> {
                AnalyticsTracker.createEvent("gift_contact_permission_denied").send()
                if (isPermanentlyDenied) {
                    val giftSubscriptionFragment = target as GiftSubscriptionFragment
                    val string = giftSubscriptionFragment.getString(2132017673)
                    giftSubscriptionFragment.showPermissionRequiredDialog(string)
                }
            }

            else -> {
                val editProfileFragment = target as EditProfileFragment
                // getString and the dialog need an attached fragment with a context, so a late
                // callback after detach does nothing.
                if (editProfileFragment.isAdded && editProfileFragment.activity != null && editProfileFragment.context != null) {
                    val string = editProfileFragment.getString(2132018276)
                    editProfileFragment.showPermissionRequiredDialog(string)
                }
            }
        }
    }

    // A bare result is passed on to the grant or denial handler; a denial here counts as not permanent.
    override fun onPermissionsResult(allGranted: Boolean) {
        if (allGranted) onPermissionsGranted() else onPermissionsDenied(false)
    }

    /**
     * Kind 14 opens a contact picker. Every other kind starts the camera for EditProfileFragment,
     * writing the photo into a file it creates first.
     */
    override fun onPermissionsGranted() {
        when (kind) {
            14 -> {
                AnalyticsTracker.createEvent("gift_contact_permission_granted").send()
                val contactBottomSheet = ContactBottomSheet()
                val fragment: Fragment = target as GiftSubscriptionFragment
                contactBottomSheet.show(fragment.childFragmentManager, "ContactBottomSheet")
                // The listener is set right after show. Each selection hands the contact to the
                // gift fragment and closes the sheet.
                contactBottomSheet.setContactListener { contact ->
                    (fragment as GiftSubscriptionFragment).onContactSelected(contact)
                    contactBottomSheet.dismiss()
                }
            }

            else -> {
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                val editProfileFragment = target as EditProfileFragment
                val requireContext = editProfileFragment.activity
                // Because || short-circuits, requireActivity is reached only when activity is
                // non-null, so it cannot throw here. A device with no app for the capture intent
                // gets the same toast as a missing activity.
                if (requireContext == null || intent.resolveActivity(
                        editProfileFragment.requireActivity().packageManager,
                    ) == null
                ) {
                    val activity = editProfileFragment.activity
                    if (activity != null && editProfileFragment.isAdded) {
                        editProfileFragment.showToast("Camera picture not available", 0)
                    }
                } else {
                    var file: File? = null
                    try {
                        // An IOException while creating the file ends the method after an optional
                        // toast, and the camera is never launched.
                        file = FileUtils.createImageFile(
                            editProfileFragment.requireActivity(),
                        )
                    } catch (e: IOException) {
                        val activity2 = editProfileFragment.activity
                        if (activity2 != null && editProfileFragment.isAdded) {
                            editProfileFragment.showToast("Error occurred while creating camera file", 0)
                        }
                        return
                    }
                    if (file != null) {
                        // The content URI is kept on the fragment before launch because the camera
                        // writes to the URI given as the "output" extra. The result handler can
                        // then read the photo from imageUri.
                        editProfileFragment.imageUri = FileProvider.getUriForFile(
                            editProfileFragment.requireActivity(),
                            "com.melvelio.aravali.reels.provider",
                            file,
                        )
                        intent.putExtra("output", editProfileFragment.imageUri)
                        editProfileFragment.cameraResultData.launch(intent)
                    } else {
                        val activity3 = editProfileFragment.activity
                        if (activity3 != null && editProfileFragment.isAdded) {
                            editProfileFragment.showToast("Camera picture not available", 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Share results go straight to BaseActivity.share with the chosen package name.
     */
    override fun onResult(any: Any, packageName: String) {
        (target as BaseActivity).share(any, packageName)
    }

    /**
     * Anything that is not a Comment is ignored. A comment with a null id is sent as id 0.
     */
    override fun deleteComment(any: Any) {
        if (any is Comment) {
            val viewModel = (target as CUCommentsFragment).viewModel
            val repository = viewModel.repository
            val commentId = any.id ?: 0
            // The delete request runs on the IO scheduler and reports to CommentDeleteObserver on
            // the main thread. Its disposable is added to repository.disposables so it can be
            // disposed with the repository's other subscriptions.
            val disposable = repository.apiService.deleteComment(commentId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(CommentDeleteObserver(repository, any, 0))
            repository.disposables.add(disposable)
        }
    }

    override fun showOptions(any: Any) {
        if (any is Comment) {
            val commentsFragment = target as CUCommentsFragment
            // Any open bottom sheet is dismissed and cleared first, so only one options surface is
            // shown. The new dialog gets a kind-19 callback bound to the same fragment.
            if (commentsFragment.activity is BaseActivity && commentsFragment.isAdded) {
                commentsFragment.bottomSheetDialog?.dismiss()
                commentsFragment.bottomSheetDialog = null
                val activity = commentsFragment.activity as BaseActivity
                val listener = DispatchCallback(commentsFragment, 19)
                CommentOptionsDialog(activity, any, listener).show()
            }
        }
    }

    override fun onDismiss() {
        when (kind) {
            // Only kind 24 reacts to this dismiss, by navigating from the premium settings screen.
            // Other kinds ignore it.
            24 -> NavHostFragment.findNavController(target as PremiumSettingsFragment).navigateTo(2131362784, null)
            else -> {}
        }
    }

    /**
     * Acts as a retry dispatcher: each kind reloads its own screen's data. Kind 9 is the exception
     * and leaves the screen through popBackOrFinish instead. Any kind not listed treats target as
     * WebViewActivity.
     */
    override fun onDismiss2() {
        when (kind) {
            4 -> {
                val paytmPayment = target as CoinsPaymentActivity
                val packId = paytmPayment.mPackId
                paytmPayment.hideErrorView()
                paytmPayment.vm.fetchPackDetails(packId, paytmPayment.mPackCountryId)
            }

            5 -> {
                (target as CoinReferralDetailsFragment).vm.fetchReferralDetails(1)
            }

            6 -> {
                // When CoinHelper.walletUsage is null, the event gets an empty uri and a null slug
                // and title.
                val pageUri = CoinHelper.walletUsage?.pageUri ?: ""
                val pageSlug = CoinHelper.walletUsage?.pageSlug
                val pageTitle = CoinHelper.walletUsage?.pageTitle
                ManageDownloadsEvent.create(
                    pageUri,
                    pageSlug,
                    pageTitle,
                    EventData(
                        screenName = "vip_tab",
                        eventName = "section_see_all",
                    ),
                ).let {
                    (target as WalletFragment).navigateSafely(it)
                }
            }

            7 -> {
                val qAMListFragment = target as QAMListFragment
                // The error view's visibility is reset before the list is fetched again for the
                // current tab.
                qAMListFragment.mBinding?.errorView?.visibility = 8
                qAMListFragment.vm.fetchList(qAMListFragment.mTab, 1)
            }

            9 -> {
                val leagueLeaderboardFragment = target as LeagueLeaderboardFragment
                leagueLeaderboardFragment.mBinding?.errorView?.visibility = 8
                leagueLeaderboardFragment.popBackOrFinish()
            }

            11 -> {
                (target as MySpaceFragment).fetchData()
            }

            15 -> {
                (target as ProfileFragment).vm.refresh(true)
            }

            16 -> {
                val profileSpaceFragment = target as ProfileSpaceFragment
                profileSpaceFragment.vm.fetchProfile(profileSpaceFragment.mUserId, 1, profileSpaceFragment.incognitoMode)
            }

            18 -> {
                (target as ShowPageFragment).loadShow()
            }

            else -> {
                val webViewActivity = target as WebViewActivity
                // Without a connection nothing happens, and the page keeps its current state.
                if (SdkUtils.isInternetConnected(webViewActivity)) {
                    webViewActivity.loadWebUrl()
                }
            }
        }
    }

    /**
     * Serves as a Gson ObjectConstructor for the Class held in target. UnsafeAllocator makes the
     * instance without running any constructor, so field initializers and init blocks do not run.
     * Any failure is rethrown as a RuntimeException that names the type.
     */
    override fun construct(): Any? {
        val type = target as Class<*>
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e,
            )
        }
    }

    override fun onDelete(view: ViewHolderArg) {
        view.dismiss()
    }

    /**
     * Opens the system app-details settings page for this app's package, where the user can change
     * permissions, then closes the dialog. context!! throws if the fragment is detached.
     */
    override fun onSelect(view: ViewHolderArg) {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val permissionDialog = target as AppPermissionFragment
        val requireContext = permissionDialog.context
        intent.data = Uri.fromParts("package", requireContext!!.packageName, null)
        permissionDialog.startActivity(intent)
        view.dismiss()
    }

    /**
     * Any edit puts the card field back into its normal state. Kind 12 reaches the field through a
     * CardPaymentBinding, and every other kind holds the field itself.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int) {
        when (kind) {
            12 -> (target as CardPaymentBinding).cardInputField.setNormalState()
            else -> (target as UIComponentCardInputField).setNormalState()
        }
    }

    override fun onSmsFailed() {
        timber.log.Timber.Forest.d("sms: fail")
    }

    /**
     * The SMS text, possibly null, is passed unchanged to the activity's one-time-code parser.
     */
    override fun onSmsReceived(sms: String?) {
        timber.log.Timber.Forest.d("sms: success")
        (target as AccountVerificationActivity).parseOneTimeCode(sms)
    }

    /**
     * Here target is another DispatchCallback, whose own target is the PaytmPGActivity. The method
     * calls T(null) on the object from c_2.c().d() and then finishes that activity.
     */
    override fun onFailure(call: Call, e: IOException) {
        val holder = target as DispatchCallback
        c_2.c().d().T(null)
        (holder.target as PaytmPGActivity).finish()
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.body != null) {
            val s = response.body!!.string()
            if (com.google.gson.Gson().fromJson(s, TransactionResponse::class.java) != null) {
                throw ClassCastException()
            }
            val holder = target as DispatchCallback
            val callback = c_2.c().d()
            try {
                throw NullPointerException()
            } catch (e: Exception) {
                callback.T(null)
                (holder.target as PaytmPGActivity).finish()
            }
        }
    }

    /**
     * Stores one or more values per key in the D_2 held by target. A negative result from d(key)
     * means the key is absent, and its bitwise inverse is the slot to fill; for example, -4 gives
     * slot 3. Adding A and then B to a new key leaves an H_2 holding both. Adding the same
     * reference again leaves the entry unchanged. When the entry is already an H_2, the value is
     * added in place.
     */
    fun addValue(key: Any, value: Any) {
        val map = target as D_2<Any, Any>
        val index = map.d(key)
        val inserting = index < 0
        val existing = if (inserting) null else map.c[index]
        var newValue: Any = value
        if (existing != null) {
            if (existing is H_2<*>) {
                (existing as H_2<Any>).a(value)
                newValue = existing
            } else if (existing !== value) {
                val set = H_2<Any>()
                set.a(existing)
                set.a(value)
                newValue = set
            } else {
                newValue = existing
            }
        }
        if (inserting) {
            val insertIndex = index.inv()
            map.b[insertIndex] = key
            map.c[insertIndex] = newValue
        } else {
            map.c[index] = newValue
        }
    }

    /**
     * Returns whether something was removed. A single stored value is compared with equals (!=),
     * unlike the identity check in addValue. For an H_2 entry, the key is removed only when
     * j(value) succeeded and g() then returns true.
     */
    fun removeValue(key: Any, value: Any): Boolean {
        val map = target as D_2<Any, Any>
        val e = map.e(key)
        if (e == null) {
            return false
        }
        if (e is H_2<*>) {
            val set = e as H_2<Any>
            val removedSingle = set.j(value)
            if (removedSingle && set.g()) {
                map.g(key)
            }
            return removedSingle
        } else if (e != value) {
            return false
        }
        map.g(key)
        return true
    }

    // Walks the map's metadata eight slots at a time and drops every full slot whose value is,
    // or after removal leaves empty, a set holding the given scope.
    fun removeScope(scopeAddress: Any) {
        // Every 8-bit byte of a long in a, metadata, marks one slot. A slot is full when its
        // byte's top bit is clear, and the group's index times eight plus the slot number indexes
        // c.
        val map = target as D_2<Any, Any>
        val metadata = map.a
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // The masked value equals the mask only when every byte has its top bit set and
                // its low bit clear. Such groups hold no full slot and are skipped whole.
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // This gives 8 for every group before lastGroup. For lastGroup itself, 0.inv()
                    // ushr 31 is 1, so only 7 slots are read. For example, with 3 longs lastGroup
                    // is 1, so group 0 scans 8 slots and group 1 scans 7.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val value = map.c[index]
                            val remove = if (value is H_2<*>) {
                                val set = value as H_2<Any>
                                // The scope is removed from a shared H_2 even when other entries
                                // remain. The slot is cleared only if g() then reports true.
                                set.j(scopeAddress)
                                set.g()
                            } else {
                                value === scopeAddress
                            }
                            if (remove) {
                                map.h(index)
                            }
                        }
                        // Shifting right by 8 brings the next slot's byte into the low position
                        // for the < 128 test.
                        slots = slots shr 8
                    }
                    // A short count happens only on lastGroup, so the walk ends after its slots.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (group == lastGroup) {
                    return
                }
                group++
            }
        }
    }

    // Play services' connection to one API (zabq): its connected step runs on the API manager's
    // handler, posted there when called from another thread.
    fun postLayout() {
        (target as G_2).onConnected(null)
    }

    // The list is kept as a binary heap with the largest value first.
    fun heapPush(node: Int) {
        val list = target as MutableList<Int>
        // A push is skipped only when the value equals the root or the last element. The same
        // value deeper in the heap is still added again.
        if (!list.isEmpty() && (list[0] == node || list[list.lastIndex] == node)) {
            return
        }
        var k = list.size
        list.add(node)
        while (k > 0) {
            // Because infix ushr binds looser than +, this is ((k + 1) ushr 1) - 1, the parent
            // index. For example, k = 4 gives 1. Smaller parents move down into the hole until the
            // node fits.
            val j = (k + 1 ushr 1) - 1
            val e = list[j]
            if (node > e) {
                list[k] = e
                k = j
            } else {
                break
            }
        }
        list[k] = node
    }

    /**
     * Returns the root, which is the largest value under heapPush's ordering, and removes every
     * copy of it from the top. For example, [9, 9, 4] returns 9: the first pass leaves [9, 4]
     * after sifting, and the second pass leaves [4].
     */
    fun popMin(): Int {
        val list = target as MutableList<Int>
        if (list.size <= 0) {
            // An empty list is passed to f0.r_2.A with this message before the root is read.
            f0.r_2.A("Set is empty")
        }
        val min = list[0]
        while (!list.isEmpty() && list[0] == min) {
            list[0] = list.last()
            list.removeAt(list.size - 1)
            val last = list.size
            val half = list.size ushr 1
            var k = 0
            // Only positions below size / 2 have a child: left is 2k + 1 and right is 2k + 2. The
            // larger child swaps upward while it exceeds the moved value.
            while (k < half) {
                val current = list[k]
                val right = (k + 1) * 2
                val left = right - 1
                val leftValue = list[left]
                if (right < last) {
                    val rightValue = list[right]
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            list[k] = rightValue
                            list[right] = current
                            k = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= current) {
                    break
                }
                list[k] = leftValue
                list[left] = current
                k = left
            }
        }
        return min
    }

    /**
     * Returns false for a descriptor with an empty national number pattern, without using the
     * cache. Otherwise the compiled pattern comes from the RegexCache held in target, so repeated
     * patterns are not recompiled.
     */
    fun matchesPattern(activeSet: CharSequence, set: PhoneNumberDesc): Boolean {
        val containerName = set.nationalNumberPattern
        if (containerName.isEmpty()) return false
        val matcher: Matcher = (target as RegexCache).getPatternForRegex(containerName).matcher(activeSet)
        // Only a match of the whole input counts, and only once it matches from the start.
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    companion object {
        // The object each kind works on when the caller passes none.
        private fun initialTarget(kind: Int): Any = when (kind) {
            // API level 28 and above gets PlatformImpl, and older devices get FallbackImpl. Both
            // receive the same argument.
            26 -> if (Build.VERSION.SDK_INT >= 28) PlatformImpl(17) else FallbackImpl(17)
            // This list is the heap that heapPush and popMin cast target to.
            27 -> ArrayList<Int>()
            // This D_2 is the map that addValue, removeValue and removeScope cast target to.
            29 -> D_2<Any, Any>()
            else -> RegexCache(1)
        }
    }
}
