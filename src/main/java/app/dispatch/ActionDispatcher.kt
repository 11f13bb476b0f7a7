/*
 * Routes one untyped callback argument to one of many handlers, chosen by the integer kind fixed
 * at construction, so a single function type can stand in for many separate lambdas. Each branch
 * casts both target and the argument to the types it expects, so a mismatched pair fails with a
 * ClassCastException only when invoked, not when the dispatcher is built. Most branches delegate
 * to a handler on the target's class. The rest do the work inline: they map Retrofit responses
 * into RequestResult.Success values, fill loader lists, log analytics events or start activities,
 * and return whatever the branch yields, often Unit.
 */
package app.dispatch

import analytics.AnalyticsTracker
import anim.AnimatedValue
import binding.MasterBinding
import binding.ReadingBinding
import binding.ReelTrailerBinding
import canvas.ContentCanvas
import compose.ComposerUpdater
import editor.NoteEditorEvent
import events.UiEvent
import feed.ShowItem
import geometry.OffsetPacking
import graphics.Overlay
import home.ReelTrailerViewHolder
import numbers.Rounding
import observers.FlagObserver
import observers.UiEventObserver
import player.AudioPlayerController
import profile.PageInfoCreator
import reactive.Source
import reels.TrailerEvent
import searchresults.SearchResultMapper
import searchresults.SearchResultsLoader
import subscription.PauseDurationSheet
import tasks.MainThreadTask
import toggles.SwitchHandler
import trailer.TrailerSeekHandler
import units.IntPoint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import com.melvelio.aravali.bulletin.ui.BulletinFragment
import com.melvelio.aravali.coins.ui.fragments.CoinFestiveSaleFragment
import com.melvelio.aravali.coins.ui.fragments.CoinPackFragment
import com.melvelio.aravali.coins.ui.fragments.CoinOffersFragment
import com.melvelio.aravali.downloadsV2.ui.DownloadsFragment
import com.melvelio.aravali.freeTrial.ManageDownloadsEvent
import com.melvelio.aravali.invoice.ui.DownloadInvoiceFragment
import com.melvelio.aravali.invoice.ui.Event.InvoicesToDownload
import com.melvelio.aravali.invoice.ui.Event.InvoicesToEmail
import com.melvelio.aravali.invoice.ui.InvoiceEvent
import com.melvelio.aravali.invoice.ui.InvoiceViewState
import com.melvelio.aravali.library.data.SearchHistoryLoader
import com.melvelio.aravali.library.data.SearchHistoryMapper
import com.melvelio.aravali.library.data.SearchHistoryResponse
import com.melvelio.aravali.library.data.SearchHistoryResponseVS
import com.melvelio.aravali.library.ui.fragments.LibraryExploreFragment
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.model.ChapterEntity
import com.melvelio.aravali.model.appConfig.SubscriptionPauseDuration
import com.melvelio.aravali.model.response.ComingSoonShow
import com.melvelio.aravali.model.response.UpdateProfileResponse
import com.melvelio.aravali.mySpace.MySpaceFragment
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.notes.ui.activities.AddEditNoteActivity
import com.melvelio.aravali.novel.data.ChapterResponse
import com.melvelio.aravali.novel.data.GetChapterForNovelResponse
import com.melvelio.aravali.novel.ui.fragments.ReadingFragment
import com.melvelio.aravali.onboarding.ui.OnboardingActivity
import com.melvelio.aravali.payments.data.RazorPayNetBankingBank
import com.melvelio.aravali.payments.dortarix.ui.DortarixPaymentFragment
import com.melvelio.aravali.payments.ui.NetBankingFragment
import com.melvelio.aravali.reels.view.ReelTrailerEvent.ReelClicked
import com.melvelio.aravali.reels.view.ReelsTrailerActivity
import com.melvelio.aravali.search.data.GetSearchResultResponse
import com.melvelio.aravali.search.data.SearchResultsResponse
import com.melvelio.aravali.search.ui.SearchResultViewState
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.fragments.EnterEmailFragment

import java.util.concurrent.TimeUnit

import retrofit2.Response

/** Single-argument callback that forwards its argument to the handler selected by [kind]. */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 0 through 28 select explicit branches; any other value, negatives included, falls to
     * the net-banking handler in the else branch.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> AddEditNoteActivity.onNoteEvent(target as AddEditNoteActivity, p as NoteEditorEvent)
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val response = p as Response<GetChapterForNovelResponse?>
            // A null target passes null scroll values while novel and chapter still come from the
            // body; a null body gives null novel and chapter, and the result is a Success whatever
            // the HTTP status.
            val entity = target as ChapterEntity?
            RequestResult.Success(
                ChapterResponse(
                    response.body()?.novel,
                    response.body()?.chapter,
                    entity?.scrollPosition,
                    entity?.scrollPercentage
                )
            )
        }
        2 -> FlagObserver.onFlagChanged(target as FlagObserver, p as Boolean?)
        3 -> UiEventObserver.onUiEvent(target as UiEventObserver, p as UiEvent)
        // The handler lives on ReadingFragment, but the target passed to it is the fragment's
        // ReadingBinding, not the fragment.
        4 -> ReadingFragment.onValueChanged(target as ReadingBinding, p as Int?)
        5 -> ReelsTrailerActivity.onTrailerEvent(target as ReelsTrailerActivity, p as TrailerEvent)
        6 -> SwitchHandler.onSwitchChanged(target as SwitchHandler, p as Boolean)
        7 -> OnboardingActivity.onStateChanged(target as OnboardingActivity, p as Boolean?)
        8 -> {
            // Only ReelClicked events act; any other TrailerEvent falls through the inner when and
            // the branch yields Unit.
            val event = p as TrailerEvent
            (target as ReelTrailerViewHolder).let { s ->
                when (event) {
                    is ReelClicked -> {
                        val reel = event.reelTrailerData

                        //========= Analytics ==========
                        val analyticsEvent = AnalyticsTracker.createEvent("home_reel_trailer_item_clicked")
                        // putParam takes the value first and the key name second, so this records
                        // the reel's showId under show_id.
                        analyticsEvent.putParam(reel.showId, "show_id")
                        analyticsEvent.putParam(reel.title, "title")
                        // initSession is called only after both params are set, so the event
                        // carries show_id and title.
                        analyticsEvent.initSession()

                        // The intent uses the binding container's context, so the holder's binding
                        // must be a ReelTrailerBinding or this cast throws.
                        val intent = Intent(
                            (s.binding as ReelTrailerBinding).container.context,
                            ReelsTrailerActivity::class.java
                        )
                        intent.putExtras(Bundle().apply {
                            // The whole reel record travels as the source_data extra; its type is
                            // Parcelable, as putParcelable requires.
                            putParcelable("source_data", reel)
                        })
                        (s.binding as ReelTrailerBinding).container.context.startActivity(intent)
                    }
                }
                Unit
            }
        }
        9 -> {
            @Suppress("UNCHECKED_CAST")
            val response = p as Response<SearchHistoryResponse?>

            (target as SearchHistoryLoader).run {
                // Each show is mapped with its index in this response and the response's queryId,
                // then appended to the loader's items, so three shows get indexes 0, 1 and 2 and a
                // later call adds behind them. A null body or null shows leaves items unchanged
                // and still returns Success with the existing list.
                response.body()?.shows?.mapIndexed { index, show ->
                    SearchHistoryMapper.map(
                        show,
                        this.source,
                        index,
                        response.body()?.queryId,
                        true
                    )
                }?.let(this.items::addAll)
                RequestResult.Success(SearchHistoryResponseVS(this.items))
            }
        }
        10 -> {
            @Suppress("UNCHECKED_CAST")
            val response =
                p as Response<GetSearchResultResponse?>

            RequestResult.Success((target as SearchResultsLoader).run {
                val items = response.body()?.items
                // Only an empty, non-null items list takes this path, which shows just the
                // other-language results behind a header row. A null items list takes the else
                // path, maps nothing from items and then adds any other-language results behind a
                // different header.
                if (items != null && items.isEmpty())
                    response.body()?.otherLanguageItems?.mapIndexed { index, searchResultItem ->
                        SearchResultMapper.map(
                            searchResultItem,
                            this.source,
                            index,
                            response.body()?.queryId
                        )
                    }?.takeIf { it.isNotEmpty() }?.let {
                        // takeIf drops an empty mapped list, so a header row is added only when at
                        // least one other-language result follows it.
                        this.results.apply {
                            add(SearchResultViewState(itemType = 2131558932))
                            addAll(it)
                        }
                    }
                else {
                    // Indexes restart at 0 for the other-language list below, so positions are per
                    // list: three main items get 0 to 2 and two other-language items get 0 and 1
                    // again.
                    response.body()?.items?.mapIndexed { index, searchResultItem ->
                        SearchResultMapper.map(
                            searchResultItem,
                            this.source,
                            index,
                            response.body()?.queryId
                        )
                    }?.let(this.results::addAll)

                    response.body()?.otherLanguageItems?.mapIndexed { index, searchResultItem ->
                        SearchResultMapper.map(
                            searchResultItem,
                            this.source,
                            index,
                            response.body()?.queryId
                        )
                    }?.takeIf { it.isNotEmpty() }?.let {
                        this.results.apply {
                            add(SearchResultViewState(itemType = 2131558930))
                            addAll(it)
                        }
                    }
                }
                // Results accumulate on the loader across calls, and the whole accumulated list is
                // returned each time.
                SearchResultsResponse(this.results)
            })
        }
        11 -> {
            // Any ArrayList passes this cast; its element types are not checked here.
            val mutableList = p as ArrayList<*>
            LibraryExploreFragment.onItemsLoaded(target as LibraryExploreFragment, mutableList)
        }
        12 -> {
            val set = target as Set<*>
            val bool = p as ShowItem
            // Kind 12 is a membership test: it is true when the item's current show id is in the
            // target set, and a null current show makes it a test for null.
            set.contains(bool.currentShow()?.id)
        }
        13 -> {
            // Only the animated value is used and p is ignored; the rounded number and zero are
            // packed by OffsetPacking.of into the IntPoint.
            val i = Rounding.roundToInt(((target as AnimatedValue).currentValue() as Number).toFloat())
            IntPoint(OffsetPacking.of(i, 0))
        }
        14 -> PauseDurationSheet.onPauseDurationSelected(target as PauseDurationSheet, p as SubscriptionPauseDuration)
        15 -> {
            @Suppress("UNCHECKED_CAST")
            val response = p as Response<UpdateProfileResponse?>

            (target as PageInfoCreator).run {
                // A non-2xx response sends the HTTP code with a fixed message to the failure
                // callback; a 2xx response with a null body calls neither callback. The branch
                // returns Success(Unit) in every case, so the caller cannot tell a failed update
                // from its result.
                if (response.isSuccessful) {
                    response.body()?.let {
                        profileListener.onUpdateProfileApiSuccess(it)
                    }
                } else {
                    profileListener.onUpdateProfileApiFailure(response.code(), "empty body")
                }
            }
            RequestResult.Success(Unit)
        }
        16 -> {
            val canvas = p as ContentCanvas
            // Content is drawn before the overlay, so the overlay is painted over it.
            canvas.drawContent()
            ComposerUpdater.drawOverlay(canvas, target as Overlay)
            Unit
        }
        17 -> {
            // Handler.post only queues the task, so when called on the main thread it runs no
            // earlier than after this branch returns; the returned source wraps the playback
            // position read now.
            Handler((target as Context).mainLooper).post(MainThreadTask(8))
            Source.just(AudioPlayerController.playbackPosition)
        }
        18 -> {
            val position = p as Int
            // The position arrives in milliseconds and is truncated to whole seconds, so 12,750 ms
            // seeks to 12 s.
            AudioPlayerController.seekTo(TimeUnit.MILLISECONDS.toSeconds(position.toLong()).toInt())

            val value = (target as TrailerSeekHandler).viewModel.showResult.value
            // The seek always happens, but analytics are logged only when the show result is a
            // Success holding a non-null ComingSoonShow.
            if (value != null && value is RequestResult.Success<*>) {
                val comingSoonShow = value.data as ComingSoonShow?
                if (comingSoonShow != null) {
                    //========= Analytics ==========
                    val analyticsEvent = AnalyticsTracker.createEvent("trailer_seek_position_changed")
                    analyticsEvent.putParam(comingSoonShow.id, "show_id")
                    // The logged seek_position is the raw millisecond value, not the seconds
                    // passed to seekTo.
                    analyticsEvent.putParam(position, "seek_position")
                    analyticsEvent.putParam("show", "type")
                    analyticsEvent.initSession()
                }
            }
            Unit
        }
        19 -> BulletinFragment.onViewClicked(target as BulletinFragment, p as View)
        20 -> CoinFestiveSaleFragment.onUiEvent(target as CoinFestiveSaleFragment, p as UiEvent)
        21 -> CoinPackFragment.onViewClicked(target as CoinPackFragment, p as View)
        22 -> CoinOffersFragment.onViewClicked(target as CoinOffersFragment, p as View)
        23 -> DownloadsFragment.onUiEvent(target as DownloadsFragment, p as UiEvent)
        24 -> ManageDownloadsEvent.onViewClicked(target as ManageDownloadsEvent, p as View)
        25 -> with(target as DownloadInvoiceFragment) {
            when (val e = p as InvoiceEvent) {
                is InvoicesToDownload -> {
                    // Downloads go ahead only when the host activity is a BaseActivity; otherwise
                    // the event is dropped without any message.
                    if (activity is BaseActivity) {
                        // Names and URLs are mapped from the same list in the same order, so index
                        // i of each refers to the same invoice; a null name becomes ".pdf" and a
                        // null URL an empty string.
                        val fileNames = e.invoices.map {
                            (it.name ?: "") + ".pdf"
                        }
                        val downloadUrls = e.invoices.map {
                            it.url ?: ""
                        }
                        // Both lists have one entry per invoice, so an empty fileNames means no
                        // invoices were given, and a toast is shown instead.
                        if (fileNames.isNotEmpty()) {
                            checkPermissionsAndDownload(fileNames, downloadUrls)
                        } else {
                            Toast.makeText(
                                requireContext(),
                                resources.getString(2132018296),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                is InvoicesToEmail -> {
                    // Invoices with a null id are dropped, and if none remain the same toast as
                    // the download path appears.
                    val invoiceIds = e.invoices.mapNotNull(InvoiceViewState::id)
                    if (invoiceIds.isNotEmpty()) {
                        val email = viewModel.user?.email

                        // With a stored non-empty email the send happens at once. Otherwise an
                        // email prompt is shown and the send runs when it is dismissed, since the
                        // listener does not check whether an address was entered.
                        if (email != null && email.length > 0) {
                            viewModel.sendToEmail(invoiceIds)
                        } else {
                            EnterEmailFragment.newInstance().apply {
                                show(childFragmentManager, EnterEmailFragment.TAG)
                                setOnDismissListener {
                                    viewModel.sendToEmail(invoiceIds)
                                }
                            }
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(2132018296),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            Unit
        }

        // As with kind 4, the handler is on the activity class while the target passed is its
        // binding.
        26 -> MasterActivity.onViewClicked(target as MasterBinding, p as View)
        27 -> MySpaceFragment.onUiEvent(target as MySpaceFragment, p as UiEvent)
        28 -> DortarixPaymentFragment.onViewClicked(target as DortarixPaymentFragment, p as View)
        else -> NetBankingFragment.onBankSelected(target as NetBankingFragment, p as RazorPayNetBankingBank)
    }
}
