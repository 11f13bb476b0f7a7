package com.melvelio.aravali.bulletin.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.melvelio.aravali.R
import com.melvelio.aravali.bulletin.data.Bulletin
import com.melvelio.aravali.bulletin.data.BulletinViewModel
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState
import com.melvelio.aravali.views.fragments.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import show.databinding.BulletinFragmentBinding

/**
 * A home section's bulletin (HomeToBulletinAction, or app://app.example/bulletin/{sectionSlug}): its
 * video, played and paused by its two state buttons (the pause button fades out while it plays, a tap
 * on the video brings it back), and the shows it tells of, page by page (a tap opens the show). The
 * bulletin and the app's player don't play together: playing the bulletin pauses the player, and the
 * player starting pauses the bulletin.
 */
class BulletinFragment : BaseFragment() {
    var mBinding: BulletinFragmentBinding? = null
    val vm = BulletinViewModel()

    /** Whether the bulletin's video plays (BulletinStateCollector 1 shows its state). */
    private val bulletinPlaying = MutableStateFlow(false)
    private var fadeOutJob: Job? = null
    private val adapter = ShowsAdapter()

    private val args: Bundle by lazy { BulletinLambda(this, 0).invoke() as Bundle }
    private val sectionSlug: String? get() = args.getString("sectionSlug")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BulletinFragmentBinding.inflate(inflater, container, false)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding ?: return
        binding.tvTitle.text = args.getString("sectionTitle")
        binding.btnBack.setOnClickListener(BulletinClickListener(this, 0))
        binding.inactiveStateView.setOnClickListener(BulletinClickListener(this, 1))
        binding.activeStateView.setOnClickListener(BulletinClickListener(this, 2))
        binding.btnRetry.setOnClickListener(BulletinClickListener(this, 3))
        binding.bulletinContainer.setOnClickListener(BulletinClickListener(this, 4))
        binding.videoView.setOnCompletionListener { bulletinPlaying.value = false }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setEndlessScrollCallback { pageNo -> vm.loadBulletins(pageNo, sectionSlug) }
        viewLifecycleOwner.lifecycleScope.launch { bulletinPlaying.collect(BulletinStateCollector(this@BulletinFragment, 1)) }
        (activity as? MasterActivity)?.media3PlayerRepo?.let { repo ->
            viewLifecycleOwner.lifecycleScope.launch {
                repo.isPlayingFlow.map { PlaybackState(isPlaying = it) }.collect(BulletinStateCollector(this@BulletinFragment, 0))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { for (event in vm.events) onEvent(event) }
        load()
    }

    private fun load() {
        mBinding?.run {
            progressBar.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            pageView.visibility = View.GONE
        }
        vm.loadBulletins(1, sectionSlug)
    }

    private fun onEvent(event: BulletinViewModel.Event) {
        val binding = mBinding ?: return
        when (event) {
            is BulletinViewModel.Event.BulletinApiSuccess -> {
                binding.progressBar.visibility = View.GONE
                binding.pageView.visibility = View.VISIBLE
                if (event.pageNo == 1) showBulletin(event.response)
                adapter.notifyDataSetChanged()
                BulletinLambda(this, 3).invoke()
            }
            is BulletinViewModel.Event.BulletinApiFailure -> {
                binding.recyclerView.isLoading = false
                if (event.pageNo == 1) {
                    binding.progressBar.visibility = View.GONE
                    binding.pageView.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                } else {
                    showToast(getString(R.string.something_went_wrong), 0)
                }
            }
            is BulletinViewModel.Event.OpenShow -> event.show?.slug?.let {
                (activity as? MasterActivity)?.openedViaDeepLink(Uri.parse("app://app.example/show/$it"), eventData = event.eventData)
            }
        }
    }

    private fun showBulletin(bulletin: Bulletin?) {
        val uri = bulletin?.uri
        mBinding?.bulletinContainer?.visibility = if (uri == null) View.GONE else View.VISIBLE
        if (uri != null) mBinding?.videoView?.setVideoURI(Uri.parse(uri))
    }

    /** Plays the bulletin, pausing the app's player first; its pause button fades out after a while. */
    fun playBulletin() {
        val binding = mBinding ?: return
        (activity as? MasterActivity)?.media3PlayerRepo?.takeIf { it.isPlayingFlow.value }?.playPause()
        binding.videoView.start()
        bulletinPlaying.value = true
        scheduleFadeOut()
    }

    /** Pauses the bulletin's video. */
    fun pausePlayer() {
        fadeOutJob?.cancel()
        mBinding?.run {
            videoView.pause()
            activeStateView.alpha = 1f
        }
        bulletinPlaying.value = false
    }

    /** Fades the pause button out while the bulletin plays. */
    fun startFadeOut() {
        mBinding?.activeStateView?.animate()?.alpha(0f)?.setDuration(FADE_DURATION_MS)?.start()
    }

    @Suppress("UNCHECKED_CAST")
    private fun scheduleFadeOut() {
        fadeOutJob?.cancel()
        mBinding?.activeStateView?.alpha = 1f
        fadeOutJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(FADE_DELAY_MS)
            launch(block = BulletinFadeOutSuspendLambda(this@BulletinFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onDestroyView() {
        fadeOutJob?.cancel()
        mBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        vm.clear()
        super.onDestroy()
    }

    /** A show the bulletin tells of; a tap opens it. */
    private inner class ShowHolder(view: TextView) : BulletinItemViewHolder(view) {
        override fun bind(item: Any?, lifecycleOwner: LifecycleOwner?) {
            val show = item as Show
            (itemView as TextView).text = show.title
            itemView.setOnClickListener { vm.onShowClick(show, args.getParcelableCompat("sourceEventData")) }
        }
    }

    private inner class ShowsAdapter : RecyclerView.Adapter<BulletinItemViewHolder>() {
        override fun getItemCount() = vm.shows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletinItemViewHolder {
            val row = TextView(parent.context)
            row.setPadding(32, 24, 32, 24)
            row.setTextColor(0xFFFFFFFF.toInt())
            return ShowHolder(row)
        }

        override fun onBindViewHolder(holder: BulletinItemViewHolder, position: Int) {
            holder.bind(vm.shows[position], viewLifecycleOwner)
        }
    }

    companion object {
        private const val FADE_DELAY_MS = 3000L
        private const val FADE_DURATION_MS = 300L

        @Suppress("DEPRECATION")
        private fun Bundle.getParcelableCompat(key: String): EventData? = getParcelable(key) as? EventData

        /** The screen's arguments; a screen opened without any is a fault. */
        @JvmStatic
        fun provideFirstValue(fragment: BulletinFragment): Any =
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

        /** The screen itself, as the owner of what it keeps. */
        @JvmStatic
        fun provideSecondValue(fragment: BulletinFragment): Any = fragment

        @JvmStatic
        fun provideThirdValue(fragment: BulletinFragment): Any = fragment.defaultViewModelProviderFactory

        /** Back: closes the bulletin. */
        @JvmStatic
        fun handleFirstClick(fragment: BulletinFragment, view: View) {
            fragment.pausePlayer()
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun handleSecondClick(fragment: BulletinFragment, view: View) = fragment.playBulletin()

        @JvmStatic
        fun handleThirdClick(fragment: BulletinFragment, view: View) = fragment.pausePlayer()

        /** Retry after a failed first page. */
        @JvmStatic
        fun handleFourthClick(fragment: BulletinFragment, view: View) = fragment.load()

        /** A tap on the playing video brings its pause button back, to fade again. */
        @JvmStatic
        fun handleFifthClick(fragment: BulletinFragment, view: View) {
            if (fragment.bulletinPlaying.value) fragment.scheduleFadeOut()
        }
    }
}
