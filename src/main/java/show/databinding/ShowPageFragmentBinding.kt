/*
 * Binds one show page layout to a ShowPageViewModel and an observable ShowPageViewState through
 * the data binding library, with 98 mapped views and one included offer layout. Setters and
 * property-change callbacks set bits in the dirty flag words under a lock. executeBindings takes
 * and clears those bits, reads only the view state properties whose bits are set, derives
 * drawables and visibilities, and writes them to views through binding adapters. Clicks come back
 * through onListenerClick by source id and then call the view model, send analytics events or
 * launch coroutine blocks in its viewModelScope. The included layout gets the same view model and
 * view state and runs at the end of each pass.
 */
package show.databinding

import adapters.ViewBindingAdapters
import analytics.EventsManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import callback.OnClickListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.melvelio.aravali.R
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.network.RequestResult.Success
import com.melvelio.aravali.show.data.RenewalNudge
import com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel
import com.melvelio.aravali.views.widgets.FadingTextView
import extensions.dataOrNull
import fonts.FontStyle
import kotlinx.coroutines.launch
import listeners.ClickHandler
import playback.PlayState
import player.PlaybackManager
import refresh.RefreshCallback
import resources.DrawableResources
import results.ResultState
import seek.SeekCallback
import seekbar.SeekBarAdapters
import states.ShowPageViewState
import tasks.DismissBannerTask
import tasks.OpenLinkTask
import tasks.OpenOfferTask
import tasks.PlayPartTask
import tasks.RenewalNudgeTask
import tasks.ShowPrimaryActionTask
import tasks.ShowSecondaryActionTask
import tasks.ToggleTask
import texts.TextAdapters
import visibility.Visibility

/**
 * Takes the root view and the array that mapBindings fills, one slot per mapped view, and passes
 * typed views to the base class by casting fixed slots. A slot cast to the wrong type throws
 * ClassCastException during construction, so the slot numbers here, in sIncludes and in
 * sViewsWithIds must agree with the layout. Slot 71 is cast to UnlockShowOfferBinding because
 * sIncludes puts the included layout there. Slots 72 and up come from sViewsWithIds.
 */
class ShowPageFragmentBinding private constructor(
    root: View,
    containers: Array<out Any?>,
) : ShowPageFragmentBindingBase(
    null,
    root,
    containers[54] as MaterialCardView,
    containers[36] as LinearLayout,
    containers[37] as AppCompatTextView,
    containers[97] as AppCompatImageView,
    containers[68] as ConstraintLayout,
    containers[1] as MaterialCardView,
    containers[31] as ConstraintLayout,
    containers[25] as MaterialCardView,
    containers[38] as ConstraintLayout,
    containers[79] as ComposeView,
    containers[14] as AppCompatSeekBar,
    containers[7] as AppCompatImageView,
    containers[89] as CardView,
    containers[92] as MaterialCardView,
    containers[6] as MaterialCardView,
    containers[60] as CardView,
    containers[47] as CardView,
    containers[64] as CardView,
    containers[61] as MaterialCardView,
    containers[22] as MaterialCardView,
    containers[8] as AppCompatImageView,
    containers[50] as AppCompatImageView,
    containers[73] as FrameLayout,
    containers[15] as FrameLayout,
    containers[77] as FrameLayout,
    containers[63] as androidx.constraintlayout.widget.Group,
    containers[59] as androidx.constraintlayout.widget.Group,
    containers[56] as FrameLayout,
    containers[52] as AppCompatImageView,
    containers[9] as AppCompatImageView,
    containers[16] as AppCompatImageView,
    containers[53] as AppCompatImageView,
    containers[13] as AppCompatImageView,
    containers[86] as AppCompatImageView,
    containers[2] as AppCompatImageView,
    containers[4] as AppCompatImageView,
    containers[27] as AppCompatImageView,
    containers[32] as AppCompatTextView,
    containers[10] as AppCompatImageView,
    containers[69] as androidx.appcompat.widget.LinearLayoutCompat,
    containers[12] as MaterialCardView,
    containers[57] as MaterialCardView,
    containers[67] as FadingTextView,
    containers[71] as UnlockShowOfferBinding,
    containers[94] as View,
    containers[21] as AppCompatImageView,
    containers[17] as ConstraintLayout,
    containers[19] as AppCompatTextView,
    containers[18] as CircularProgressIndicator,
    containers[20] as AppCompatTextView,
    containers[11] as MaterialCardView,
    containers[74] as PlayerView,
    containers[42] as AppCompatTextView,
    containers[93] as AppCompatTextView,
    containers[88] as AppCompatTextView,
    containers[90] as AppCompatTextView,
    containers[40] as AppCompatTextView,
    containers[35] as AppCompatTextView,
    containers[5] as AppCompatTextView,
    containers[41] as AppCompatTextView,
    containers[34] as AppCompatTextView,
    containers[70] as AppCompatTextView,
    containers[30] as AppCompatTextView,
    containers[29] as AppCompatTextView,
    containers[66] as AppCompatTextView,
    containers[65] as AppCompatTextView,
    containers[28] as AppCompatTextView,
    containers[39] as AppCompatTextView,
    containers[33] as AppCompatTextView,
    containers[96] as FadingTextView,
    containers[95] as AppCompatTextView,
    containers[62] as AppCompatTextView,
    containers[23] as AppCompatTextView,
    containers[24] as AppCompatTextView,
    containers[51] as ShapeableImageView,
), ClickHandler {

    // Public entry point: mapBindings walks the hierarchy under root and returns 98 slots, filled
    // with the tagged views, the include at slot 71 and the id-only views listed in sViewsWithIds.
    constructor(root: View) : this(root, mapBindings(root, 98, sIncludes, sViewsWithIds))

    // Each bit marks one stale input. Bit 0 is the whole view state, bit 1 is set by onFieldChange
    // for local slot 1, bit 2 is the view model, bits 3 to 56 are single view state properties as
    // mapped in onChangeViewState, and bit 57 is a full rebind. The field starts at -1 (all bits
    // set), and invalidateAll in the last init block replaces that before any pass runs.
    @JvmField var dirtyFlags: Long = -1L
    // Only invalidateAll writes this field, setting it to zero. executeBindings copies it into a
    // local word and adds bits to that local during a pass.
    @JvmField var dirtyFlagsExtra: Long = -1L

    // Clears the tags the layout used to mark bound views. mapBindings has already read them by
    // the time this block runs.
    init {
        toggleButton.tag = null
        offerButton.tag = null
        headerTitle.tag = null
        loadingView.tag = null
        playButton.tag = null
        errorView.tag = null
        resumeButton.tag = null
        videoContainer.tag = null
        seekBar.tag = null
        coverImage.tag = null
        playLabelButton.tag = null
        primaryActionButton.tag = null
        offerBanner.tag = null
        renewalNudgeView.tag = null
        secondaryActionButton.tag = null
        trailerContainer.tag = null
        playLabelOverlay.tag = null
        moreButton.tag = null
        partPlayButton.tag = null
        premiumBadge.tag = null
        lockView.tag = null
        offerView.tag = null
        ctaButton.tag = null
        playPauseIcon.tag = null
        secondaryPlayPauseIcon.tag = null
        secondaryCtaButton.tag = null
        muteIcon.tag = null
        headerText.tag = null
        bannerImage.tag = null
        detailsText.tag = null
        subtitleText.tag = null
        playButtonOverlay.tag = null
        dividerView.tag = null
    }

    // Views bound here but not passed to the base constructor are taken from their own slots.
    // Kotlin runs property initializers and init blocks in source order, so these exist before the
    // next init block uses them.
    @JvmField val container: ConstraintLayout = containers[0] as ConstraintLayout
    @JvmField val bottomBar: ConstraintLayout = containers[26] as ConstraintLayout
    @JvmField val coverFrame: FrameLayout = containers[3] as FrameLayout
    // genreRow, likesRow and shareRow are shown or hidden only by the show's completion status in
    // executeBindings.
    @JvmField val genreRow: LinearLayoutCompat = containers[43] as LinearLayoutCompat
    @JvmField val likesRow: LinearLayoutCompat = containers[44] as LinearLayoutCompat
    @JvmField val shareRow: LinearLayoutCompat = containers[45] as LinearLayoutCompat
    // libraryRow follows the view state property with field id 490, which sets bit 37.
    @JvmField val libraryRow: LinearLayoutCompat = containers[46] as LinearLayoutCompat
    @JvmField val titleView: AppCompatTextView = containers[48] as AppCompatTextView
    @JvmField val trailerView: AppCompatTextView = containers[49] as AppCompatTextView
    @JvmField val muteButton: AppCompatImageView = containers[55] as AppCompatImageView
    @JvmField val playPauseLabel: AppCompatTextView = containers[58] as AppCompatTextView

    // Must stay after the field declarations above. Kotlin will not let an init block read a val
    // that is declared further down.
    init {
        container.tag = null
        bottomBar.tag = null
        coverFrame.tag = null
        genreRow.tag = null
        likesRow.tag = null
        shareRow.tag = null
        libraryRow.tag = null
        titleView.tag = null
        trailerView.tag = null
        muteButton.tag = null
        playPauseLabel.tag = null
        muteToggle.tag = null
        restartButton.tag = null
        descriptionText.tag = null
        // The included offer layout is registered as a contained binding instead of having its tag
        // cleared. Its views are then bound by its own binding and run from executeBindingsOn at
        // the end of each pass.
        setContainedBinding(unlockOfferLayout)
        bannerCloseButton.tag = null
        progressContainer.tag = null
        infoText.tag = null
        progressIndicator.tag = null
        captionText.tag = null
        partActionButton.tag = null
        statusText.tag = null
        metaText.tag = null
        metaTextOverlay.tag = null
        updateFrequencyText.tag = null
        statsText.tag = null
        statsTextOverlay.tag = null
        marqueeText.tag = null
        headingText.tag = null
        countText.tag = null
        genreText.tag = null
        highlightText.tag = null
        noteText.tag = null
        episodeInfoText.tag = null
        episodeInfoTextOverlay.tag = null
        footerText.tag = null
        taglineText.tag = null
        creatorText.tag = null
        badgeText.tag = null
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
    }

    // Each listener carries a source id as its second argument, and onListenerClick switches on
    // that id. The ids are unique among these fields. The listeners are attached only on a full
    // rebind. Click handling reads viewModel and viewState when the click happens, so the
    // listeners stay valid when either one is replaced.
    @JvmField val headerClickListener = OnClickListener(this, 12, 3)
    @JvmField val followClickListener = OnClickListener(this, 1, 3)
    @JvmField val shareClickListener = OnClickListener(this, 13, 3)
    @JvmField val bottomClickListener = OnClickListener(this, 10, 3)
    @JvmField val shareTextListener = OnClickListener(this, 11, 3)
    @JvmField val playlistClickListener = OnClickListener(this, 8, 3)
    @JvmField val likeClickListener = OnClickListener(this, 9, 3)
    @JvmField val downloadClickListener = OnClickListener(this, 18, 3)
    @JvmField val commentClickListener = OnClickListener(this, 19, 3)
    @JvmField val subscribeClickListener = OnClickListener(this, 7, 3)
    // RefreshCallback and SeekCallback both receive this binding. Both are handed to seekBar
    // through SeekBarAdapters.setListeners on a full rebind, not through a click listener.
    @JvmField val refreshCallback = RefreshCallback(this)
    @JvmField val episodesClickListener = OnClickListener(this, 17, 3)
    @JvmField val seekClickListener = OnClickListener(this, 4, 3)
    @JvmField val muteCallback = SeekCallback(this)
    @JvmField val nudgeClickListener = OnClickListener(this, 20, 3)
    @JvmField val descriptionClickListener = OnClickListener(this, 14, 3)
    @JvmField val castClickListener = OnClickListener(this, 2, 3)
    @JvmField val ratingClickListener = OnClickListener(this, 16, 3)
    @JvmField val sortClickListener = OnClickListener(this, 3, 3)
    @JvmField val trailerClickListener = OnClickListener(this, 15, 3)

    // Placed last so every view and listener above exists before the first rebind is requested. It
    // also overwrites the -1 start values of both flag words.
    init {
        invalidateAll()
    }

    // Reports pending work from either flag word or from the included layout. The flags are read
    // under the same lock that the setters and executeBindings take.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L || dirtyFlagsExtra != 0L) {
                return true
            }
        }
        // The included layout is checked outside the lock because it keeps its own flags.
        if (unlockOfferLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Forces the next pass to rebind everything. Bit 57 is in every mask in executeBindings,
    // including the one-time listener and font setup. The included layout is invalidated too, and
    // then a pass is scheduled.
    override fun invalidateAll() {
        synchronized(this) {
            // Only the bit that marks a full rebind is set
            dirtyFlags = 0x200000000000000L
            dirtyFlagsExtra = 0L
        }
        unlockOfferLayout.invalidateAll()
        requestRebind()
    }

    // Receives change callbacks from observed objects, keyed by the local slot they were
    // registered under. Slot 0 is the view state registered in setViewState. Returning true tells
    // the library a rebind is needed; false leaves the binding as it is.
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewState(fieldId)
            // For slot 1 only a change reported with field id 0 counts, and it sets bit 1.
            1 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    // Dispatches clicks by listener source id. Each branch first checks that the objects it needs
    // are bound and does nothing if they are not, so a click before setViewModel or setViewState
    // is dropped. Sources 1 and 2 do the same thing, as do 9 and 10, and 11 and 12. An id with no
    // branch is ignored.
    override fun onListenerClick(sourceId: Int) {
        when (sourceId) {
            1 -> { // followClickListener
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Sources 1 and 2 pass true here. Source 17 calls the same method with false.
                    viewModel.onPlayClicked(true)
                }
            }
            2 -> { // castClickListener
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onPlayClicked(true)
                }
            }
            3 -> { // sortClickListener
                val viewState = this.viewState
                if (viewState != null) {
                    // clickAction is a nullable function stored on the view state, and nothing
                    // happens when it is unset.
                    val action = viewState.clickAction
                    if (action != null) {
                        action.invoke()
                    }
                }
            }
            4 -> { // seekClickListener
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // The order matters for the event. The player mute is toggled and isMuted is
                    // flipped before the event is built, so is_muted reports the new value.
                    // Example: isMuted true before the click gives is_muted false.
                    PlaybackManager.handleMuteToggle()
                    val state = viewModel.viewState
                    state.isMuted = !state.isMuted
                    // The event is sent only when the show result is a Success. For any other
                    // result the mute still toggles but nothing is logged. show_id can be null if
                    // the Success carries no Show.
                    val value = viewModel.showResult.value as ResultState?
                    if (value is Success<*>) {
                        val event = EventsManager.createEvent("trailer_mute_click")
                        val data = value.data as Show?
                        event.addProperty(data?.id, "show_id")
                        event.addProperty("show", "type")
                        event.addProperty(state.isMuted, "is_muted")
                        event.send()
                    }
                }
            }
            7 -> { // subscribeClickListener
                val viewState = this.viewState
                val viewModel = this.viewModel
                if (viewModel != null && viewState != null) {
                    val part: CUPart? = viewState.cuPart
                    // The block runs in viewModelScope, so it is cancelled when the view model is
                    // cleared. cuPart may be null and is passed on as read.
                    viewModel.viewModelScope.launch(block = PlayPartTask(viewModel, part, null))
                }
            }
            8 -> { // playlistClickListener
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val visibility = Visibility.GONE
                    val state = viewModel.viewState
                    // The banner state changes right away on the clicking thread, before
                    // DismissBannerTask gets to run.
                    state.bannerVisibility = visibility
                    viewModel.viewModelScope.launch(block = DismissBannerTask(viewModel, null))
                }
            }
            9 -> { // likeClickListener
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onResumeClicked()
                }
            }
            10 -> { // bottomClickListener
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onResumeClicked()
                }
            }
            11 -> { // shareTextListener
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Sources 11 and 12 both start OpenOfferTask and take nothing from the view
                    // state.
                    viewModel.viewModelScope.launch(block = OpenOfferTask(viewModel, null))
                }
            }
            12 -> { // headerClickListener
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.viewModelScope.launch(block = OpenOfferTask(viewModel, null))
                }
            }
            13 -> { // shareClickListener
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // fragmentCallback is an optional function on the view model, and the click is
                    // ignored when it is not set.
                    val callback = viewModel.fragmentCallback
                    if (callback != null) {
                        callback.invoke()
                    }
                }
            }
            14 -> { // descriptionClickListener
                val viewState = this.viewState
                val viewModel = this.viewModel
                if (viewModel != null && viewState != null) {
                    // Only a non-null ctaLink starts OpenLinkTask; with a null link the click does
                    // nothing.
                    val link = viewState.ctaLink
                    if (link != null) {
                        viewModel.viewModelScope.launch(block = OpenLinkTask(link, viewModel, null))
                    }
                }
            }
            15 -> { // trailerClickListener
                val viewState = this.viewState
                val viewModel = this.viewModel
                if (viewModel != null && viewState != null) {
                    // Unlike source 14, a null secondaryCtaLink still reaches openLink, so the
                    // view model decides what a missing link means.
                    val link = viewState.secondaryCtaLink
                    if (link != null) {
                        viewModel.openLink(link)
                    } else {
                        viewModel.openLink(null)
                    }
                }
            }
            16 -> { // ratingClickListener
                val viewState = this.viewState
                val viewModel = this.viewModel
                if (viewModel != null && viewState != null) {
                    // The value passed is the negation of isActive at click time. This branch does
                    // not write isActive itself. The toggle button redraws only when the view
                    // state notifies field id 7, which sets bit 45.
                    val toggled = !viewState.isActive
                    viewModel.viewModelScope.launch(block = ToggleTask(viewModel, null, toggled))
                }
            }
            17 -> { // episodesClickListener
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onPlayClicked(false)
                }
            }
            18 -> { // downloadClickListener
                val viewState = this.viewState
                val viewModel = this.viewModel
                if (viewModel != null && viewState != null) {
                    // show may be null and is handed to ShowPrimaryActionTask as read. Source 19
                    // does the same with ShowSecondaryActionTask.
                    val show = viewState.show
                    viewModel.viewModelScope.launch(block = ShowPrimaryActionTask(show, viewModel, null))
                }
            }
            19 -> { // commentClickListener
                val viewState = this.viewState
                val viewModel = this.viewModel
                if (viewModel != null && viewState != null) {
                    val show = viewState.show
                    viewModel.viewModelScope.launch(block = ShowSecondaryActionTask(show, viewModel, null))
                }
            }
            20 -> { // nudgeClickListener
                val viewState = this.viewState
                val viewModel = this.viewModel
                if (viewModel != null && viewState != null) {
                    val show = viewState.show
                    // Both the show and its renewalNudge must be present; otherwise no event is
                    // sent and no block is launched.
                    if (show != null) {
                        val renewalNudge: RenewalNudge? = show.renewalNudge
                        if (renewalNudge != null) {
                            val event = EventsManager.createEvent("show_snippet_clicked")
                            val value = viewModel.showResult.value as ResultState?
                            val id: Int? = if (value != null) (dataOrNull(value) as Show?)?.id else null
                            event.addProperty(id, "show_id")
                            event.send()
                            // The analytics event is sent before the block is launched, so it is
                            // logged even if that block later fails or is cancelled.
                            viewModel.viewModelScope.launch(block = RenewalNudgeTask(viewModel, renewalNudge, null))
                        }
                    }
                }
            }
        }
    }

    // Applies pending changes to the views. The flags are copied and cleared under the lock, so a
    // change that arrives during the pass sets fresh bits and schedules another pass instead of
    // being lost. Each view state property is read only when its own bit, bit 0 or bit 57 is set.
    // Each view is written under that same mask, so a value left at its default here is never
    // applied.
    override fun executeBindings() {
        var dirtyFlags = 0L
        // These are local copies. The bits the pass adds to them affect only this pass and are
        // dropped when it returns.
        var dirtyFlagsExtra = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
            dirtyFlagsExtra = this.dirtyFlagsExtra
            this.dirtyFlagsExtra = 0L
        }
        val viewState = this.viewState
        val viewModel = this.viewModel

        // These defaults are what the views get when a bit is set but viewState is null: null
        // text, null visibility and zero progress or max, which clears them.
        var playPauseDrawable: Drawable? = null
        var showPlayOverlay = false
        var unlockOfferVisibility: Visibility? = null
        var progress = 0
        var secondaryCtaText: String? = null
        var backgroundColors: IntArray? = null
        var genreRowVisibility: Visibility? = null
        var playLabelText: String? = null
        var creator: String? = null
        var likesRowVisibility: Visibility? = null
        var episodeUpdateFrequencyText: String? = null
        var errorVisibility: Visibility? = null
        var shareRowVisibility: Visibility? = null
        var libraryRowVisibility: Visibility? = null
        var footer: String? = null
        var description: String? = null
        var trailerText: String? = null
        var infoLabel: String? = null
        var header: String? = null
        var lockVisibility: Visibility? = null
        var playPauseLabelDrawable: Drawable? = null
        var premiumBadgeVisibility: Visibility? = null
        var offerVisibility: Visibility? = null
        var progressVisibility: Visibility? = null
        var title: String? = null
        var highlight: String? = null
        var resumeVisibility: Visibility? = null
        var seekProgress = 0
        var secondaryPlayPauseDrawable: Drawable? = null
        var coverFrameVisibility: Visibility? = null
        var bannerImageUrl: String? = null
        var subtitleVisibility: Visibility? = null
        var note: String? = null
        var count: Int? = null
        var status: String? = null
        var dividerVisibility: Visibility? = null
        var ctaText: String? = null
        var genre: String? = null
        var badge: String? = null
        var secondaryCtaVisibility: Visibility? = null
        var loadingVisibility: Visibility? = null
        var progressMax = 0
        var tagline: String? = null
        var ctaVisibility: Visibility? = null
        var seekMax = 0
        var details: String? = null
        var subtitle: String? = null
        var videoVisibility: Visibility? = null
        var muteDrawable: Drawable? = null
        var toggleTint: String? = null
        var toggleDrawable: Drawable? = null
        var trailerVisibility: Visibility? = null
        var renewalNudgeVisibility: Visibility? = null
        var playButtonVisibility: Visibility? = null
        var coverUrl: String? = null
        var playLabelVisibility: Visibility? = null
        var partActionVisibility: Visibility? = null
        var metaInfo: String? = null
        var stats: String? = null
        var episodeInfo: String? = null

        // The mask covers bit 0 and bits 3 to 57. A change to only the view model (bit 2) or to
        // slot 1 (bit 1) skips every view state read.
        if ((dirtyFlags and 0x3fffffffffffff9L) != 0L) {
            // Each read pairs one property bit with bits 0 and 57. Here bit 49, set for field id
            // 70, refreshes the footer, and the same mask guards the matching write further down.
            if ((dirtyFlags and 0x202000000000001L) != 0L && viewState != null) {
                footer = viewState.footer
            }
            if ((dirtyFlags and 0x200040000000001L) != 0L && viewState != null) {
                secondaryCtaText = viewState.secondaryCtaText
            }
            // Bit 3 (field id 489) drives only the background gradient of container.
            if ((dirtyFlags and 0x200000000000009L) != 0L && viewState != null) {
                backgroundColors = viewState.backgroundColors
            }
            if ((dirtyFlags and 0x200000000004001L) != 0L && viewState != null) {
                seekMax = viewState.seekMax
            }
            // Bit 4 (field id 257). This value may be read again later for the play button
            // overlay.
            if ((dirtyFlags and 0x200000000000011L) != 0L && viewState != null) {
                playButtonVisibility = viewState.playButtonVisibility
            }
            if ((dirtyFlags and 0x200020000000001L) != 0L && viewState != null) {
                ctaVisibility = viewState.ctaVisibility
            }
            if ((dirtyFlags and 0x200000002000001L) != 0L && viewState != null) {
                details = viewState.details
            }
            if ((dirtyFlags and 0x200000010000001L) != 0L && viewState != null) {
                errorVisibility = viewState.errorVisibility
            }
            if ((dirtyFlags and 0x200000020000001L) != 0L && viewState != null) {
                subtitle = viewState.subtitle
            }
            if ((dirtyFlags and 0x200800000000001L) != 0L && viewState != null) {
                playLabelText = viewState.playLabelText
            }
            if ((dirtyFlags and 0x200000000800001L) != 0L && viewState != null) {
                creator = viewState.creator
            }
            // Bit 7 (field id 487) drives the three completion rows and the update frequency text,
            // all from one read of viewState.show.
            val showFlags = dirtyFlags and 0x200000000000081L
            if (showFlags != 0L) {
                val show: Show? = if (viewState != null) viewState.show else null
                val completionStatus: Int?
                if (show != null) {
                    // The frequency text comes from the show, not the view state, and is null when
                    // there is no show, so the plain text write below clears the view.
                    episodeUpdateFrequencyText = show.episodeUpdateFrequencyText
                    completionStatus = show.completionStatus
                } else {
                    completionStatus = null
                    episodeUpdateFrequencyText = null
                }
                // Completion status 7, 2 and 1 each show one of the rows
                val completion = ViewDataBinding.safeUnbox(completionStatus)
                // safeUnbox turns a null status into 0, so a missing show hides all three rows.
                // Example: status 2 makes the genre row VISIBLE and the share and likes rows GONE,
                // and status 5 hides all three.
                val showShareRow = completion == 7
                val showGenreRow = completion == 2
                val showLikesRow = completion == 1
                if (showFlags != 0L) {
                    dirtyFlagsExtra = dirtyFlagsExtra or if (showShareRow) 524288L else 262144L
                }
                if (showFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (showGenreRow) 2305843009213693952L else 1152921504606846976L
                }
                if ((dirtyFlags and 0x200000000000081L) != 0L) {
                    dirtyFlagsExtra = dirtyFlagsExtra or if (showLikesRow) 128L else 64L
                }
                shareRowVisibility = if (showShareRow) Visibility.VISIBLE else Visibility.GONE
                genreRowVisibility = if (showGenreRow) Visibility.VISIBLE else Visibility.GONE
                likesRowVisibility = if (showLikesRow) Visibility.VISIBLE else Visibility.GONE
            }
            // Bit 13 (field id 596). With no view state, isMuted defaults to false and the second
            // of the two drawables is used.
            val muteFlags = dirtyFlags and 0x200000000002001L
            if (muteFlags != 0L) {
                val isMuted = if (viewState != null) viewState.isMuted else false
                if (muteFlags != 0L) {
                    dirtyFlagsExtra = dirtyFlagsExtra or if (isMuted) 131072L else 65536L
                }
                val context: Context
                val drawableId: Int
                if (isMuted) {
                    context = muteIcon.context
                    drawableId = 2131232271
                } else {
                    context = muteIcon.context
                    drawableId = 2131232272
                }
                muteDrawable = DrawableResources.getDrawable(context, drawableId)
            }
            // Bit 11 (field id 351). Only PlayState.CAN_PAUSE picks the first drawable for the
            // label and the icon. Every other state, and a null play state, picks the second.
            val playStateFlags = dirtyFlags and 0x200000000000801L
            if (playStateFlags != 0L) {
                val playState: PlayState? = if (viewState != null) viewState.playState else null
                val canPause = playState == PlayState.CAN_PAUSE
                if (playStateFlags != 0L) {
                    dirtyFlagsExtra = dirtyFlagsExtra or if (canPause) 10L else 5L
                }
                playPauseLabelDrawable = DrawableResources.getDrawable(playPauseLabel.context, if (canPause) 2131232013 else 2131232060)
                val context: Context
                val drawableId: Int
                if (canPause) {
                    context = playPauseIcon.context
                    drawableId = 2131232014
                } else {
                    context = playPauseIcon.context
                    drawableId = 2131232061
                }
                playPauseDrawable = DrawableResources.getDrawable(context, drawableId)
            }
            if ((dirtyFlags and 0x200004000000001L) != 0L && viewState != null) {
                trailerText = viewState.trailerText
            }
            if ((dirtyFlags and 0x200000000100001L) != 0L && viewState != null) {
                infoLabel = viewState.infoLabel
            }
            if ((dirtyFlags and 0x200000000000021L) != 0L && viewState != null) {
                header = viewState.header
            }
            if ((dirtyFlags and 0x208000000000001L) != 0L && viewState != null) {
                // Bit 51 (field id 420). The nudge view's visibility is taken from the view state,
                // not from whether a renewalNudge exists.
                renewalNudgeVisibility = viewState.renewalNudgeVisibility
            }
            if ((dirtyFlags and 0x204000000000001L) != 0L && viewState != null) {
                premiumBadgeVisibility = viewState.premiumBadgeVisibility
            }
            if ((dirtyFlags and 0x200000000080001L) != 0L && viewState != null) {
                progress = viewState.progress
            }
            // Bit 45 (field id 7). isActive picks both a tint string and a drawable, and both are
            // applied together further down under the same mask.
            val activeFlags = dirtyFlags and 0x200200000000001L
            if (activeFlags != 0L) {
                val isActive = if (viewState != null) viewState.isActive else false
                if (activeFlags != 0L) {
                    val extraFlag: Long
                    if (isActive) {
                        dirtyFlags = dirtyFlags or 0x800000000000000L
                        extraFlag = 2097152L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000000000000L
                        extraFlag = 1048576L
                    }
                    dirtyFlagsExtra = dirtyFlagsExtra or extraFlag
                }
                toggleTint = if (isActive) "#88EF4130" else "#88FFFFFF"
                toggleDrawable = if (isActive) {
                    DrawableResources.getDrawable(muteButton.context, 2131232184)
                } else {
                    DrawableResources.getDrawable(muteButton.context, 2131232183)
                }
            }
            if ((dirtyFlags and 0x201000000000001L) != 0L && viewState != null) {
                lockVisibility = viewState.lockVisibility
            }
            if ((dirtyFlags and 0x200000080000001L) != 0L && viewState != null) {
                episodeInfo = viewState.episodeInfo
            }
            if ((dirtyFlags and 0x200400000000001L) != 0L && viewState != null) {
                offerVisibility = viewState.offerVisibility
            }
            if ((dirtyFlags and 0x200000000020001L) != 0L && viewState != null) {
                progressVisibility = viewState.progressVisibility
            }
            if ((dirtyFlags and 0x200000400000001L) != 0L && viewState != null) {
                title = viewState.title
            }
            // Bit 8 (field id 107). This value also feeds the play label overlay.
            if ((dirtyFlags and 0x200000000000101L) != 0L && viewState != null) {
                playLabelVisibility = viewState.playLabelVisibility
            }
            if ((dirtyFlags and 0x200000000001001L) != 0L && viewState != null) {
                partActionVisibility = viewState.partActionVisibility
            }
            // Bit 16 (field id 598). isPlaying picks between the same two drawable ids as the
            // CAN_PAUSE case above, but for secondaryPlayPauseIcon. The two icons differ whenever
            // playState and isPlaying disagree.
            val playingFlags = dirtyFlags and 0x200000000010001L
            if (playingFlags != 0L) {
                val isPlaying = if (viewState != null) viewState.isPlaying else false
                if (playingFlags != 0L) {
                    dirtyFlagsExtra = dirtyFlagsExtra or if (isPlaying) 8192L else 4096L
                }
                val context: Context
                val drawableId: Int
                if (isPlaying) {
                    context = secondaryPlayPauseIcon.context
                    drawableId = 2131232014
                } else {
                    context = secondaryPlayPauseIcon.context
                    drawableId = 2131232061
                }
                secondaryPlayPauseDrawable = DrawableResources.getDrawable(context, drawableId)
            }
            // Bit 24 (field id 524). This one visibility is applied to both resumeButton and
            // bottomBar.
            if ((dirtyFlags and 0x200000001000001L) != 0L && viewState != null) {
                resumeVisibility = viewState.resumeVisibility
            }
            if ((dirtyFlags and 0x200002000000001L) != 0L && viewState != null) {
                libraryRowVisibility = viewState.libraryRowVisibility
            }
            // Bit 54 (field id 493) refreshes the description text.
            if ((dirtyFlags and 0x240000000000001L) != 0L && viewState != null) {
                description = viewState.description
            }
            if ((dirtyFlags and 0x210000000000001L) != 0L && viewState != null) {
                highlight = viewState.highlight
            }
            if ((dirtyFlags and 0x200008000000001L) != 0L && viewState != null) {
                badge = viewState.badge
            }
            if ((dirtyFlags and 0x200000800000001L) != 0L && viewState != null) {
                videoVisibility = viewState.videoVisibility
            }
            if ((dirtyFlags and 0x200000000008001L) != 0L && viewState != null) {
                seekProgress = viewState.seekProgress
            }
            if ((dirtyFlags and 0x200000200000001L) != 0L && viewState != null) {
                metaInfo = viewState.metaInfo
            }
            // Bit 6 (field id 528). The URL is read even when null because its nullness decides
            // coverFrame: any non-null URL makes it VISIBLE, and null makes it GONE.
            val bannerFlags = dirtyFlags and 0x200000000000041L
            if (bannerFlags != 0L) {
                bannerImageUrl = if (viewState != null) viewState.bannerImageUrl else null
                val hasBanner = bannerImageUrl != null
                if (bannerFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasBanner) Long.MIN_VALUE else 4611686018427387904L
                }
                coverFrameVisibility = if (hasBanner) Visibility.VISIBLE else Visibility.GONE
            }
            if ((dirtyFlags and 0x200000040000001L) != 0L && viewState != null) {
                subtitleVisibility = viewState.subtitleVisibility
            }
            if ((dirtyFlags and 0x200000004000001L) != 0L && viewState != null) {
                note = viewState.note
            }
            if ((dirtyFlags and 0x200000008000001L) != 0L && viewState != null) {
                count = viewState.count
            }
            if ((dirtyFlags and 0x200001000000001L) != 0L && viewState != null) {
                status = viewState.status
            }
            // Bit 56 (field id 88) drives only dividerView.
            if ((dirtyFlags and 0x300000000000001L) != 0L && viewState != null) {
                dividerVisibility = viewState.dividerVisibility
            }
            if ((dirtyFlags and 0x200010000000001L) != 0L && viewState != null) {
                ctaText = viewState.ctaText
            }
            if ((dirtyFlags and 0x200000000000201L) != 0L && viewState != null) {
                coverUrl = viewState.coverUrl
            }
            if ((dirtyFlags and 0x200000000400001L) != 0L && viewState != null) {
                tagline = viewState.tagline
            }
            if ((dirtyFlags and 0x220000000000001L) != 0L && viewState != null) {
                genre = viewState.genre
            }
            if ((dirtyFlags and 0x200080000000001L) != 0L && viewState != null) {
                secondaryCtaVisibility = viewState.secondaryCtaVisibility
            }
            if ((dirtyFlags and 0x280000000000001L) != 0L && viewState != null) {
                loadingVisibility = viewState.loadingVisibility
            }
            if ((dirtyFlags and 0x200000000040001L) != 0L && viewState != null) {
                progressMax = viewState.progressMax
            }
            if ((dirtyFlags and 0x200100000000001L) != 0L && viewState != null) {
                unlockOfferVisibility = viewState.unlockOfferVisibility
            }
            // This is the same pattern as the reads above, written as one expression. Outside its
            // mask the value stays null, and it is not applied because the write uses the same
            // mask.
            trailerVisibility = if ((dirtyFlags and 0x200000000200001L) != 0L && viewState != null) viewState.trailerVisibility else null
            if ((dirtyFlags and 0x200000100000001L) != 0L && viewState != null) {
                stats = viewState.stats
            }
            // Bits 4, 8 and 10 (field ids 257, 107 and 510) feed the two overlay visibilities.
            // showPlayOverlay is read when any of them is set. The local extra word then records
            // whether it was true, once for the button overlay (bits 4 and 10) and once for the
            // label overlay (bits 8 and 10).
            if ((dirtyFlags and 0x200000000000511L) != 0L) {
                showPlayOverlay = if (viewState != null) viewState.showPlayOverlay else false
                // Example: only field id 510 changed and showPlayOverlay is true. This test passes
                // through bit 10 and sets 2048 (0x800) in the local extra word, which the check
                // after this block reads.
                if ((dirtyFlags and 0x200000000000411L) != 0L) {
                    dirtyFlagsExtra = dirtyFlagsExtra or if (showPlayOverlay) 2048L else 1024L
                }
                if ((dirtyFlags and 0x200000000000501L) != 0L) {
                    dirtyFlagsExtra = dirtyFlagsExtra or if (showPlayOverlay) 32768L else 16384L
                }
            }
        }
        val viewModelFlags = dirtyFlags and 0x200000000000004L
        var playButtonVisible = false
        // Runs only when showPlayOverlay was true in this pass. playButtonVisibility is read again
        // because the earlier read needs bit 4, 0 or 57, and when only bit 10 changed it was never
        // read. If showPlayOverlay is false, the overlay is GONE anyway.
        if ((dirtyFlagsExtra and 0x800L) != 0L) {
            if (viewState != null) {
                playButtonVisibility = viewState.playButtonVisibility
            }
            playButtonVisible = playButtonVisibility == Visibility.VISIBLE
        }
        var playLabelVisible = false
        // Same as above for the label. The 32768 (0x8000) bit is set only when showPlayOverlay was
        // true and bit 8, 10, 0 or 57 was set.
        if ((dirtyFlagsExtra and 0x8000L) != 0L) {
            if (viewState != null) {
                playLabelVisibility = viewState.playLabelVisibility
            }
            playLabelVisible = playLabelVisibility == Visibility.VISIBLE
        }
        val playOverlayFlags = dirtyFlags and 0x200000000000411L
        // Example: showPlayOverlay true and playButtonVisibility VISIBLE give VISIBLE. Either one
        // false or not VISIBLE gives GONE. Outside the mask the value stays null and is not
        // applied.
        val playButtonOverlayVisibility: Visibility? = if (playOverlayFlags != 0L) {
            if (showPlayOverlay && playButtonVisible) Visibility.VISIBLE else Visibility.GONE
        } else {
            null
        }
        val playLabelOverlayFlags = dirtyFlags and 0x200000000000501L
        val playLabelOverlayVisibility: Visibility? = if (playLabelOverlayFlags != 0L) {
            if (showPlayOverlay && playLabelVisible) Visibility.VISIBLE else Visibility.GONE
        } else {
            null
        }

        // Both views follow isActive: toggleButton gets the tint and muteButton gets the drawable.
        if ((dirtyFlags and 0x200200000000001L) != 0L) {
            ViewBindingAdapters.setBackgroundTintColor(toggleButton, toggleTint)
            ViewBindingAdapters.setImageDrawable(muteButton, toggleDrawable)
        }
        // Bit 57 is set only by invalidateAll, so listeners, font styles and text effects are
        // attached once per full rebind and not on property changes. Styling set on these views
        // elsewhere is replaced by the next full rebind.
        if ((dirtyFlags and 0x200000000000000L) != 0L) {
            ViewBindingAdapters.setOnClick(toggleButton, ratingClickListener)
            ViewBindingAdapters.setOnClick(offerButton, shareTextListener)
            val bold = FontStyle.BOLD
            ViewBindingAdapters.setFontStyle(headerTitle, bold)
            ViewBindingAdapters.setOnClick(playButton, followClickListener)
            ViewBindingAdapters.setOnClick(resumeButton, likeClickListener)
            // seekBar receives its two callbacks here instead of a click listener.
            SeekBarAdapters.setListeners(seekBar, muteCallback, refreshCallback)
            ViewBindingAdapters.setOnClick(playLabelButton, castClickListener)
            ViewBindingAdapters.setOnClick(primaryActionButton, downloadClickListener)
            ViewBindingAdapters.setOnClick(offerBanner, headerClickListener)
            ViewBindingAdapters.setOnClick(renewalNudgeView, nudgeClickListener)
            ViewBindingAdapters.setOnClick(secondaryActionButton, commentClickListener)
            ViewBindingAdapters.setOnClick(moreButton, shareClickListener)
            ViewBindingAdapters.setOnClick(partPlayButton, subscribeClickListener)
            ViewBindingAdapters.setOnClick(ctaButton, descriptionClickListener)
            ViewBindingAdapters.setOnClick(secondaryCtaButton, trailerClickListener)
            val regular = FontStyle.REGULAR
            ViewBindingAdapters.setFontStyle(subtitleText, regular)
            ViewBindingAdapters.setOnClick(bottomBar, bottomClickListener)
            ViewBindingAdapters.setFontStyle(playPauseLabel, bold)
            ViewBindingAdapters.setOnClick(muteToggle, seekClickListener)
            ViewBindingAdapters.setOnClick(restartButton, episodesClickListener)
            ViewBindingAdapters.setFontStyle(descriptionText, regular)
            ViewBindingAdapters.setOnClick(bannerCloseButton, playlistClickListener)
            ViewBindingAdapters.setFontStyle(infoText, regular)
            ViewBindingAdapters.setFontStyle(captionText, regular)
            ViewBindingAdapters.setOnClick(partActionButton, sortClickListener)
            ViewBindingAdapters.setFontStyle(metaText, regular)
            ViewBindingAdapters.setFontStyle(metaTextOverlay, regular)
            ViewBindingAdapters.applyTextEffect(updateFrequencyText)
            ViewBindingAdapters.setFontStyle(statsTextOverlay, regular)
            ViewBindingAdapters.setSelectedState(marqueeText, true)
            ViewBindingAdapters.setFontStyle(headingText, bold)
            ViewBindingAdapters.setFontStyle(countText, bold)
            ViewBindingAdapters.setFontStyle(genreText, regular)
            ViewBindingAdapters.setFontStyle(highlightText, bold)
            ViewBindingAdapters.setFontStyle(episodeInfoText, regular)
            ViewBindingAdapters.applyTextEffect(episodeInfoText)
            ViewBindingAdapters.setFontStyle(episodeInfoTextOverlay, regular)
            ViewBindingAdapters.applyTextEffect(episodeInfoTextOverlay)
        }
        // One title feeds both headerTitle and titleView.
        if ((dirtyFlags and 0x200000400000001L) != 0L) {
            TextAdapters.setText(headerTitle, title)
            TextAdapters.setText(titleView, title)
        }
        if ((dirtyFlags and 0x280000000000001L) != 0L) {
            ViewBindingAdapters.setVisibility(loadingView, loadingVisibility)
        }
        if ((dirtyFlags and 0x200000000000011L) != 0L) {
            ViewBindingAdapters.setVisibility(playButton, playButtonVisibility)
        }
        if ((dirtyFlags and 0x200000010000001L) != 0L) {
            ViewBindingAdapters.setVisibility(errorView, errorVisibility)
        }
        // resumeButton and bottomBar share one visibility, so they always show and hide together.
        if ((dirtyFlags and 0x200000001000001L) != 0L) {
            ViewBindingAdapters.setVisibility(resumeButton, resumeVisibility)
            ViewBindingAdapters.setVisibility(bottomBar, resumeVisibility)
        }
        if ((dirtyFlags and 0x200000800000001L) != 0L) {
            ViewBindingAdapters.setVisibility(videoContainer, videoVisibility)
        }
        // max is written before progress so progress is clamped against the new range. Example:
        // the old max is 100 and one pass brings max 300 and progress 250. Writing progress first
        // would clamp it to 100.
        if ((dirtyFlags and 0x200000000004001L) != 0L) {
            this.seekBar.max = seekMax
        }
        // Skips the write when the bar already holds the value, so a position the user just
        // dragged to is not written back.
        if ((dirtyFlags and 0x200000000008001L) != 0L) {
            val seekBar: ProgressBar = this.seekBar
            if (seekProgress != seekBar.progress) {
                seekBar.progress = seekProgress
            }
        }
        if ((dirtyFlags and 0x200000000000201L) != 0L) {
            ViewBindingAdapters.loadImage(coverImage, coverUrl)
        }
        if ((dirtyFlags and 0x200000000000101L) != 0L) {
            ViewBindingAdapters.setVisibility(playLabelButton, playLabelVisibility)
        }
        if ((dirtyFlags and 0x208000000000001L) != 0L) {
            ViewBindingAdapters.setVisibility(renewalNudgeView, renewalNudgeVisibility)
        }
        if ((dirtyFlags and 0x200000000200001L) != 0L) {
            ViewBindingAdapters.setVisibility(trailerContainer, trailerVisibility)
        }
        // This visibility was worked out earlier in the pass from showPlayOverlay and the play
        // label visibility.
        if (playLabelOverlayFlags != 0L) {
            ViewBindingAdapters.setVisibility(playLabelOverlay, playLabelOverlayVisibility)
        }
        // partPlayButton and partActionButton share one visibility.
        if ((dirtyFlags and 0x200000000001001L) != 0L) {
            ViewBindingAdapters.setVisibility(partPlayButton, partActionVisibility)
            ViewBindingAdapters.setVisibility(partActionButton, partActionVisibility)
        }
        if ((dirtyFlags and 0x204000000000001L) != 0L) {
            ViewBindingAdapters.setVisibility(premiumBadge, premiumBadgeVisibility)
        }
        if ((dirtyFlags and 0x201000000000001L) != 0L) {
            ViewBindingAdapters.setVisibility(lockView, lockVisibility)
        }
        if ((dirtyFlags and 0x200400000000001L) != 0L) {
            ViewBindingAdapters.setVisibility(offerView, offerVisibility)
        }
        if ((dirtyFlags and 0x200010000000001L) != 0L) {
            ViewBindingAdapters.setFormattedText(ctaButton, ctaText)
        }
        if ((dirtyFlags and 0x200020000000001L) != 0L) {
            ViewBindingAdapters.setVisibility(ctaButton, ctaVisibility)
        }
        // The icon and the label's start drawable change together, both chosen from playState.
        if ((dirtyFlags and 0x200000000000801L) != 0L) {
            ViewBindingAdapters.setImageDrawable(playPauseIcon, playPauseDrawable)
            ViewBindingAdapters.setStartDrawable(playPauseLabel, playPauseLabelDrawable)
        }
        if ((dirtyFlags and 0x200000000010001L) != 0L) {
            ViewBindingAdapters.setImageDrawable(secondaryPlayPauseIcon, secondaryPlayPauseDrawable)
        }
        if ((dirtyFlags and 0x200040000000001L) != 0L) {
            ViewBindingAdapters.setFormattedText(secondaryCtaButton, secondaryCtaText)
        }
        if ((dirtyFlags and 0x200080000000001L) != 0L) {
            ViewBindingAdapters.setVisibility(secondaryCtaButton, secondaryCtaVisibility)
        }
        if ((dirtyFlags and 0x200000000002001L) != 0L) {
            ViewBindingAdapters.setImageDrawable(muteIcon, muteDrawable)
        }
        if ((dirtyFlags and 0x200000000000021L) != 0L) {
            ViewBindingAdapters.setFormattedText(headerText, header)
        }
        // The banner image and the coverFrame visibility change together, both from the same URL.
        if ((dirtyFlags and 0x200000000000041L) != 0L) {
            ViewBindingAdapters.loadImage(bannerImage, bannerImageUrl)
            ViewBindingAdapters.setVisibility(coverFrame, coverFrameVisibility)
        }
        if ((dirtyFlags and 0x200000002000001L) != 0L) {
            ViewBindingAdapters.setHtmlText(detailsText, details)
        }
        if ((dirtyFlags and 0x200000020000001L) != 0L) {
            TextAdapters.setText(subtitleText, subtitle)
        }
        if ((dirtyFlags and 0x200000040000001L) != 0L) {
            ViewBindingAdapters.setVisibility(subtitleText, subtitleVisibility)
        }
        if (playOverlayFlags != 0L) {
            ViewBindingAdapters.setVisibility(playButtonOverlay, playButtonOverlayVisibility)
        }
        if ((dirtyFlags and 0x300000000000001L) != 0L) {
            ViewBindingAdapters.setVisibility(dividerView, dividerVisibility)
        }
        // backgroundColors is null when viewState is null and is handed to the adapter as it is.
        if ((dirtyFlags and 0x200000000000009L) != 0L) {
            ViewBindingAdapters.setBackgroundGradient(container, backgroundColors)
        }
        // All three rows come from one completion status, so at most one of them is VISIBLE at a
        // time.
        if ((dirtyFlags and 0x200000000000081L) != 0L) {
            ViewBindingAdapters.setVisibility(genreRow, genreRowVisibility)
            ViewBindingAdapters.setVisibility(likesRow, likesRowVisibility)
            ViewBindingAdapters.setVisibility(shareRow, shareRowVisibility)
            ViewBindingAdapters.setPlainText(updateFrequencyText, episodeUpdateFrequencyText)
        }
        if ((dirtyFlags and 0x200002000000001L) != 0L) {
            ViewBindingAdapters.setVisibility(libraryRow, libraryRowVisibility)
        }
        if ((dirtyFlags and 0x200004000000001L) != 0L) {
            TextAdapters.setText(trailerView, trailerText)
        }
        if ((dirtyFlags and 0x200800000000001L) != 0L) {
            TextAdapters.setText(playPauseLabel, playLabelText)
        }
        if ((dirtyFlags and 0x240000000000001L) != 0L) {
            TextAdapters.setText(descriptionText, description)
        }
        // Bit 2 from setViewModel, or a full rebind, passes the view model into the included offer
        // layout.
        if (viewModelFlags != 0L) {
            unlockOfferLayout.setViewModel(viewModel)
        }
        // The included layout gets the view state only on bit 0 or a full rebind, not on single
        // property bits.
        if ((dirtyFlags and 0x200000000000001L) != 0L) {
            unlockOfferLayout.setViewState(viewState)
        }
        // Bit 44 (field id 620) sets the visibility of the included layout's root.
        if ((dirtyFlags and 0x200100000000001L) != 0L) {
            ViewBindingAdapters.setVisibility(unlockOfferLayout.root, unlockOfferVisibility)
        }
        if ((dirtyFlags and 0x200000000020001L) != 0L) {
            ViewBindingAdapters.setVisibility(progressContainer, progressVisibility)
        }
        if ((dirtyFlags and 0x200000000100001L) != 0L) {
            TextAdapters.setText(infoText, infoLabel)
        }
        // max goes before progress here too, for the same clamping reason as seekBar.
        if ((dirtyFlags and 0x200000000040001L) != 0L) {
            progressIndicator.max = progressMax
        }
        if ((dirtyFlags and 0x200000000080001L) != 0L) {
            progressIndicator.progress = progress
        }
        if ((dirtyFlags and 0x200001000000001L) != 0L) {
            TextAdapters.setText(statusText, status)
        }
        // metaInfo, stats and episodeInfo each go to a text view and to its overlay copy, so both
        // always show the same value.
        if ((dirtyFlags and 0x200000200000001L) != 0L) {
            ViewBindingAdapters.setStyledText(metaText, metaInfo)
            ViewBindingAdapters.setStyledText(metaTextOverlay, metaInfo)
        }
        if ((dirtyFlags and 0x200000100000001L) != 0L) {
            TextAdapters.setText(statsText, stats)
            TextAdapters.setText(statsTextOverlay, stats)
        }
        if ((dirtyFlags and 0x200000008000001L) != 0L) {
            ViewBindingAdapters.setCount(countText, count)
        }
        if ((dirtyFlags and 0x220000000000001L) != 0L) {
            ViewBindingAdapters.setTextIfPresent(genreText, genre)
        }
        if ((dirtyFlags and 0x210000000000001L) != 0L) {
            ViewBindingAdapters.setTextIfPresent(highlightText, highlight)
        }
        if ((dirtyFlags and 0x200000004000001L) != 0L) {
            TextAdapters.setText(noteText, note)
        }
        if ((dirtyFlags and 0x200000080000001L) != 0L) {
            TextAdapters.setText(episodeInfoText, episodeInfo)
            TextAdapters.setText(episodeInfoTextOverlay, episodeInfo)
        }
        if ((dirtyFlags and 0x202000000000001L) != 0L) {
            TextAdapters.setText(footerText, footer)
        }
        if ((dirtyFlags and 0x200000000400001L) != 0L) {
            ViewBindingAdapters.setStyledText(taglineText, tagline)
        }
        if ((dirtyFlags and 0x200000000800001L) != 0L) {
            ViewBindingAdapters.setStyledText(creatorText, creator)
        }
        if ((dirtyFlags and 0x200008000000001L) != 0L) {
            ViewBindingAdapters.setFormattedText(badgeText, badge)
        }
        // Runs the included layout's pending bindings now, after its view model, view state and
        // root visibility were set above, so it is up to date at the end of this same pass.
        executeBindingsOn(unlockOfferLayout)
    }

    // The view model is not observed; only bit 2 is set. A later change inside the view model does
    // not rebind, and in executeBindings the view model is only forwarded to the included layout.
    // Clicks read this field directly.
    override fun setViewModel(viewModel: ShowPageViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        // Notifies observers of this binding under property id 652, then schedules a pass.
        notifyPropertyChanged(652)
        requestRebind()
    }

    // Registers the new state under local slot 0 before storing it. The library drops its listener
    // on the previous object, so changes from the new state reach onFieldChange with slot 0. Bit 0
    // then refreshes every view that depends on the view state.
    override fun setViewState(viewState: ShowPageViewState?) {
        updateRegistration(0, viewState)
        this.viewState = viewState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(655)
        requestRebind()
    }

    // Maps a view state property id to its dirty bit. Id 0 is the library's id for a change to all
    // properties, so it sets bit 0, which every view state mask includes. Each other listed id
    // sets its own bit, and executeBindings tests each of those bits. An unlisted id returns false
    // and requests no rebind.
    fun onChangeViewState(value: Int): Boolean {
        when {
            value == 0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
            // Example: a change to field id 489 sets bit 3 (0x8). Only the background gradient
            // masks include that bit, so only container's gradient is read again and applied.
            value == 489 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
            // Bit 4 from id 257 drives playButton's visibility and the play button overlay.
            value == 257 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
            value == 258 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
            value == 528 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
            value == 487 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
            // Bit 8 from id 107 drives playLabelButton's visibility and the play label overlay.
            value == 107 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
            value == 106 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }
            // Bit 10 from id 510 drives only the two overlays, through showPlayOverlay.
            value == 510 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                return true
            }
            value == 351 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800L
                }
                return true
            }
            value == 601 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
                return true
            }
            value == 596 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
                return true
            }
            value == 595 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
                return true
            }
            value == 599 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
                return true
            }
            value == 598 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
                return true
            }
            value == 600 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20000L
                }
                return true
            }
            value == 592 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40000L
                }
                return true
            }
            value == 593 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80000L
                }
                return true
            }
            value == 594 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100000L
                }
                return true
            }
            value == 623 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200000L
                }
                return true
            }
            value == 621 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400000L
                }
                return true
            }
            value == 622 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800000L
                }
                return true
            }
            value == 524 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000000L
                }
                return true
            }
            value == 538 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2000000L
                }
                return true
            }
            value == 541 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4000000L
                }
                return true
            }
            value == 540 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8000000L
                }
                return true
            }
            value == 300 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10000000L
                }
                return true
            }
            value == 254 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20000000L
                }
                return true
            }
            value == 255 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40000000L
                }
                return true
            }
            value == 525 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80000000L
                }
                return true
            }
            value == 509 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100000000L
                }
                return true
            }
            value == 497 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200000000L
                }
                return true
            }
            value == 513 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400000000L
                }
                return true
            }
            value == 657 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800000000L
                }
                return true
            }
            value == 8 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000000000L
                }
                return true
            }
            value == 490 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2000000000L
                }
                return true
            }
            value == 520 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4000000000L
                }
                return true
            }
            value == 612 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8000000000L
                }
                return true
            }
            value == 535 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10000000000L
                }
                return true
            }
            value == 537 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20000000000L
                }
                return true
            }
            value == 403 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40000000000L
                }
                return true
            }
            value == 405 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80000000000L
                }
                return true
            }
            value == 620 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100000000000L
                }
                return true
            }
            value == 7 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200000000000L
                }
                return true
            }
            value == 219 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400000000000L
                }
                return true
            }
            value == 340 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800000000000L
                }
                return true
            }
            value == 347 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000000000000L
                }
                return true
            }
            value == 70 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2000000000000L
                }
                return true
            }
            value == 43 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4000000000000L
                }
                return true
            }
            value == 420 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8000000000000L
                }
                return true
            }
            value == 419 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10000000000000L
                }
                return true
            }
            value == 418 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20000000000000L
                }
                return true
            }
            value == 493 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40000000000000L
                }
                return true
            }
            value == 89 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80000000000000L
                }
                return true
            }
            // Bit 56 is the highest property bit, directly below bit 57, which invalidateAll uses
            // for a full rebind.
            value == 88 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100000000000000L
                }
                return true
            }
        }
        // Unlisted ids, including any the view state reports that this layout does not bind, reach
        // this line.
        return false
    }

    companion object {
        /**
         * The layout has 98 binding slots. Its one include, the offer layout, goes in slot 71,
         * which the constructor casts to UnlockShowOfferBinding.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(98).also { includes ->
                includes.setIncludes(
                    /* includesIndex = */ 0,
                    /* include = */ arrayOf("unlock_show_offer_layout"),
                    /* indexInIncludes = */ intArrayOf(71),
                    /* layoutIds = */ intArrayOf(R.layout.unlock_show_offer_layout),
                )
            }

        /**
         * Views found by resource id instead of binding tags, each given a slot from 72 to 97 in
         * the array that mapBindings fills. Wherever the constructor casts one of these slots, the
         * view with that id must have the cast type.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray =
            SparseIntArray().also { sparseArray ->
                sparseArray.put(R.id.ratingLabel, 72)
                sparseArray.put(R.id.reviewContainer, 73)
                // Slot 74 is cast to PlayerView in the constructor, so the view with this id must
                // be a PlayerView.
                sparseArray.put(R.id.wallet_balance_container, 74)
                sparseArray.put(R.id.podcastContainer, 75)
                sparseArray.put(R.id.pinnedViewContainer, 76)
                sparseArray.put(R.id.resultPage, 77)
                sparseArray.put(R.id.tabLayoutContainer, 78)
                // Slot 79 is cast to ComposeView in the constructor.
                sparseArray.put(R.id.containerPlayerCompose, 79)
                sparseArray.put(R.id.badgeImage, 80)
                sparseArray.put(R.id.coverTransform, 81)
                sparseArray.put(R.id.episodeViewContainer, 82)
                sparseArray.put(R.id.episodeHeaderLabelText, 83)
                sparseArray.put(R.id.follow_label, 84)
                sparseArray.put(R.id.badgeImageCompose, 85)
                sparseArray.put(R.id.seasonYearText, 86)
                sparseArray.put(R.id.watchProgressTxt, 87)
                sparseArray.put(R.id.watchProgressValue, 88)
                sparseArray.put(R.id.cardContainer, 89)
                sparseArray.put(R.id.watchProgress, 90)
                sparseArray.put(R.id.watchCount, 91)
                sparseArray.put(R.id.nextPlaylistView, 92)
                sparseArray.put(R.id.showAnimation, 93)
                sparseArray.put(R.id.videoView, 94)
                sparseArray.put(R.id.mediaRouteContainer, 95)
                sparseArray.put(R.id.watchedView, 96)
                // The highest slot, 97, is one below the count of 98 given to mapBindings and
                // IncludedLayouts. Adding an id here needs both counts raised.
                sparseArray.put(R.id.videoPlayPause, 97)
            }
    }
}
