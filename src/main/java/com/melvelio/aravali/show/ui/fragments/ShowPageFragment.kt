package com.melvelio.aravali.show.ui.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.media3.common.Player
import app.callbacks.DispatchCallback
import app.events2.EventPayload
import app.player.settings.CommentAction
import app.player.settings.ViewVisibility
import com.bumptech.glide.Glide
import com.melvelio.aravali.R
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.master.ui.OpenShowReviewHandler
import com.melvelio.aravali.master.ui.startPlayerActivity
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.response.ShowDetailsResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.base.ui.viewModelUiComponent.TextViewModel
import com.melvelio.aravali.show.ui.viewmodels.OpenShow
import com.melvelio.aravali.show.ui.viewmodels.ShowLanguageViewModel
import com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel
import com.melvelio.aravali.showV2.ui.model.EpisodeItem
import com.melvelio.aravali.showV2.ui.model.EpisodeScreenEvent
import com.melvelio.aravali.showV2.ui.model.PlayPauseEpisode
import com.melvelio.aravali.showV2.ui.model.UnlockEpisode
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ShowPageFragmentBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import navigation.openShowPage
import prefs.PrefsStore
import repository.ShowRepository
import showstate.ShowViewState

/**
 * The page of the show named by the "show_slug" argument (or "show_id" without a slug), drawn with
 * fragment_show_page: its poster (with the premium badge), title and description, its episodes
 * (EpisodeListComposable: the one playing marked; a tap plays one), its rating (a tap opens its
 * reviews), its printed book (ShowShopBookFragment), and the shows like it.
 */
class ShowPageFragment : BaseFragment(R.layout.fragment_show_page) {
    val showPageViewModel: ShowPageViewModel by viewModels {
        viewModelFactory {
            initializer { ShowPageViewModel(ShowRepository(arguments?.getString("show_slug"), arguments?.getInt("show_id") ?: 0)) }
        }
    }
    var showPageFragmentBinding: ShowPageFragmentBinding? = null

    /** The show's languages: a tapped one reaches the page through its language flow. */
    val showLanguageViewModel: ShowLanguageViewModel by viewModels()

    /** The rows EpisodeListComposable draws: the loaded episodes, with the one playing marked. */
    private val episodeItems = MutableStateFlow(emptyList<EpisodeItem>())

    /** This page's show: its id once loaded, else the show_id argument. */
    val showId: Int get() = showPageViewModel.uiState.show?.id ?: arguments?.getInt("show_id") ?: 0

    private val master get() = requireActivity() as MasterActivity

    /** The show the app's player holds (null when none). */
    val playingShowFlow: StateFlow<Show?> get() = master.playingShowFlow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ShowPageFragmentBinding.bind(view)
        showPageFragmentBinding = binding
        binding.btnRetry.setOnClickListener { DispatchCallback(this, 18).onDismiss2() }
        binding.showPageContent.tvLanguages.setOnClickListener { chooseLanguage() }
        binding.episodesComposeView.setContent { EpisodeListComposable(episodeItems.collectAsState().value, this, 1).invoke(currentComposer, 0) }
        // The show's printed book, when it has one (ShowShopBookFragment shares this page's view model).
        if (childFragmentManager.findFragmentById(R.id.shopBookContainer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.shopBookContainer, ShowShopBookFragment()).commit()
        }
        showPageViewModel.showDetails.observe(viewLifecycleOwner) { details -> showDetails(binding, details) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each loaded show starts the collection of its show flow (its episodes).
                    showPageViewModel.showResultFlow.collectLatest { result ->
                        if (result is RequestResult.Success) {
                            showPageViewModel.uiState.show = result.data
                            showPageViewModel.uiState.stickyBarVisibility = ViewVisibility.VISIBLE
                            ShowPageViewModelCollector(this@ShowPageFragment).collect()
                        }
                    }
                }
                launch { with(ShowPageEventCollector(this@ShowPageFragment)) { invoke() } }
                launch {
                    showLanguageViewModel.languageFlow.collect { event ->
                        if (event is ShowLanguageViewModel.LanguageClick) openShowPage(event.selectedLanguageItem.showSlug, 0)
                    }
                }
                launch {
                    showPageViewModel.episodesForShowState.collectLatest { response ->
                        val show = response?.show ?: return@collectLatest
                        updatePlayingState(show)
                        launch { DailyUnlockDialogDelay(response, this@ShowPageFragment)() }
                        LanguageCoachMarkHelper(show, this@ShowPageFragment).run()
                    }
                }
                launch { master.media3PlayerRepo.nowPlayingFlow.collect { ShowPageEpisodesCoroutine(this@ShowPageFragment, null).runWith(it) } }
                launch {
                    showPageViewModel.showResultFlow.map { (it as? RequestResult.Success)?.data?.isPremium == true }
                        .distinctUntilChanged().collect { PosterSizeObserver(this@ShowPageFragment, null).runWith(it) }
                }
            }
        }
        loadShow()
    }

    fun loadShow() {
        showPageFragmentBinding?.run {
            progressBar.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        }
        val showResult = showPageViewModel.showResultFlow.value
        if (showResult !is RequestResult.Success && showResult !is RequestResult.Loading) showPageViewModel.refreshShowData()
    }

    /** Draws the loaded show and the shows like it; null (a failed load) shows the error view with its retry. */
    private fun showDetails(binding: ShowPageFragmentBinding, details: ShowDetailsResponse?) {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = if (details == null) View.VISIBLE else View.GONE
        val show = details?.show ?: return
        with(binding.showPageContent) {
            tvTitle.text = show.title.orEmpty()
            tvDescription.text = show.description.orEmpty()
            tvEpisodeCount.text = getString(R.string.show_episode_count, show.nEpisodes)
            val languages = show.availableLanguages.orEmpty().size
            tvLanguages.visibility = if (languages > 0) View.VISIBLE else View.GONE
            tvLanguages.text = getString(R.string.show_languages, languages)
            (show.imageSizes?.size_200 ?: show.image)?.let { Glide.with(ivPoster).load(it).into(ivPoster) }
        }
        binding.root.requireViewById<View>(R.id.btnCastAndCrew).run {
            visibility = if (details.credits?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                findNavController().navigate(R.id.showCastAndCrewFragment, bundleOf("show_slug" to show.slug, "show_id" to (show.id ?: 0)))
            }
        }
        binding.root.requireViewById<TextView>(R.id.tvReviews).run {
            val rating = show.socialProofing?.review?.pinnedReviewRating
            visibility = if (rating == null) View.GONE else View.VISIBLE
            text = getString(R.string.show_reviews, rating.orEmpty())
            setOnClickListener { showPageViewModel.trackPinnedReviewClick() }
        }
        val shows = details.recommendations?.items.orEmpty()
        binding.moreLikeThis.visibility = if (shows.isEmpty()) View.GONE else View.VISIBLE
        binding.tvMoreLikeThisTitle.text = details.recommendations?.title ?: getString(R.string.show_more_like_this)
        binding.moreLikeThisItems.removeAllViews()
        shows.forEach { other ->
            binding.moreLikeThisItems.addView(TextView(requireContext()).apply {
                text = other.title.orEmpty()
                setPadding(0, 16, 32, 16)
                setTextColor(requireContext().getColor(R.color.text_primary))
                setOnClickListener { openShow(OpenShow(ShowViewState(other))) }
            })
        }
    }

    /**
     * Marks what the app's player plays: the rows of this page's episodes (the one playing), and
     * the line naming it when the player holds an episode of [show].
     */
    fun updatePlayingState(show: Show?) {
        val playing: CUPart? = master.media3PlayerRepo.nowPlayingFlow.value
        val isPlayingThisShow = playing != null && show?.id != null && (playing.show?.id ?: playing.showId) == show.id
        val isPlaying = isPlayingThisShow && master.media3PlayerRepo.playbackState.value == Player.STATE_READY
        episodeItems.value = showPageViewModel.episodesForShowState.value?.episodes.orEmpty().map { episode ->
            val isPlayingEpisode = isPlayingThisShow && episode.id == playing?.id
            EpisodeItem(
                episode.id ?: 0, episode, show, isPlayingEpisode && isPlaying, isPlayingEpisode, 0, episode.durationS ?: 0,
                getString(R.string.show_episode_subtitle, episode.index, (episode.durationS ?: 0) / 60),
                TextViewModel(R.string.show_episode_subtitle), false, null
            )
        }
        showPageFragmentBinding?.showPageContent?.tvNowPlaying?.run {
            visibility = if (isPlayingThisShow) View.VISIBLE else View.GONE
            text = getString(R.string.show_now_playing, playing?.title.orEmpty())
        }
    }

    /**
     * Tells the user, once a day, how many of [show]'s locked episodes they can unlock today
     * ([unlockingFrequencyToday], as the server counts them); nothing when none or none is locked.
     */
    fun showDailyUnlockDialogIfNeeded(show: Show, unlockingFrequencyToday: Int?) {
        val unlocks = unlockingFrequencyToday ?: 0
        val today = java.time.LocalDate.now().toString()
        val locked = showPageViewModel.episodesForShowState.value?.episodes.orEmpty().any { it.isPlayLocked }
        if (unlocks <= 0 || !locked || !isAdded || PrefsStore.getString("daily_unlock_dialog_date", null) == today) return
        PrefsStore.putString("daily_unlock_dialog_date", today)
        AlertDialog.Builder(requireContext())
            .setMessage(resources.getQuantityString(R.plurals.show_daily_unlock, unlocks, unlocks, show.title.orEmpty()))
            .setPositiveButton(R.string.show_daily_unlock_ok, null)
            .show()
    }

    /** A tap on the episode list: an episode is played, from this show's episodes; a locked one asks for coins to unlock the show. */
    fun onEpisodeEvent(event: EpisodeScreenEvent) {
        when (event) {
            is PlayPauseEpisode -> {
                master.media3PlayerRepo.setEpisodes(event.show, event.episodesList.orEmpty())
                master.startPlayerActivity("show_page", event.episode, event.show)
            }
            is UnlockEpisode -> event.show?.let { showPageViewModel.unlockShowByCoins(it) }
            else -> Unit
        }
    }

    /** Opens the reviews of [show] (OpenShowReviewHandler), the rating's tap sent on by the view model. */
    fun openReviews(show: Show) {
        viewLifecycleOwner.lifecycleScope.launch { OpenShowReviewHandler(EventPayload(CommentAction.RELOAD_REVIEWS, show), master).invoke() }
    }

    /** Lists the languages the show is also told in; the one tapped goes to the language view model. */
    private fun chooseLanguage() {
        val languages = showPageViewModel.uiState.show?.availableLanguages.orEmpty()
        if (languages.isEmpty()) return
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.show_choose_language)
            .setItems(languages.map { it.title ?: it.slug.orEmpty() }.toTypedArray()) { _, which ->
                showLanguageViewModel.languageEvents.onLanguageClick(showLanguageViewModel, languages[which])
            }
            .show()
    }

    /** Opens the page of a "more like this" show (read by its show_slug, else its show_id). */
    fun openShow(event: OpenShow) = openShowPage(event.showViewState.show.slug, event.showViewState.show.id ?: 0)

    override fun onDestroyView() {
        showPageFragmentBinding = null
        super.onDestroyView()
    }
}
