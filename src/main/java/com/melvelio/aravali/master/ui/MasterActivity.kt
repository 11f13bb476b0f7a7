package com.melvelio.aravali.master.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.config.AppConfig
import app.config.ChatUserInfoUpdater
import app.playback.cache.Media3PlayerRepo
import com.melvelio.aravali.R
import com.melvelio.aravali.master.data.MasterConfig
import com.melvelio.aravali.master.data.MasterRepository
import com.melvelio.aravali.master.data.MasterViewModel
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.response.FreeTrialResponse
import factory.ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.navigateSafelyById
import show.databinding.MasterActivityBinding

/**
 * The app's main screen. It shows the loader while the master config is fetched, then sets up the
 * navigation host and its bottom tabs from it; a failed fetch shows the error state with a retry.
 */
class MasterActivity : Hilt_MasterActivity() {

    // Set by Hilt_MasterActivity.inject().
    lateinit var media3PlayerRepo: Media3PlayerRepo
    lateinit var kukuFMChat: ChatUserInfoUpdater

    lateinit var mBinding: MasterActivityBinding
    val mMasterViewModel: MasterViewModel by viewModels {
        ViewModelFactory(MasterViewModel::class) { MasterViewModel(MasterRepository()) }
    }
    lateinit var mNavController: NavController

    /** The episode playing and the playback state (a Player.STATE_* value) of the app's player. */
    lateinit var playingEpisodeFlow: StateFlow<CUPart?>
    lateinit var playbackStateFlow: StateFlow<Int>
    /** The show of the episode playing. */
    lateinit var playingShowFlow: StateFlow<Show?>

    /** Set while the ribbon slides up (AnimateRibbon) so that overlapping runs skip it. */
    @JvmField
    var isRibbonAnimationInProgress = false
    /** The episode whose ribbon extra was shown last; 0 for none. */
    @JvmField
    var mLastRibbonExtraShownOnEpisodeId = 0

    /** Bottom tab id to its position in the bottom navigation. */
    @JvmField
    val mNavIndexMap = HashMap<Int, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MasterActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        lifecycleScope.launch {
            mMasterViewModel.eventFlow.collect { event ->
                when (event) {
                    is MasterViewModel.Event.MasterConfigSuccess -> initMasterConfig(event.masterConfig)
                    is MasterViewModel.Event.MasterConfigFailure -> launchCoroutine(MasterConfigFailureCoroutine(this@MasterActivity, null))
                }
            }
        }
        fetchMasterConfig()
    }

    /** Shows the loader and fetches the master config; its outcome comes back as an event. */
    fun fetchMasterConfig() {
        mBinding.loaderLayout.container.visibility = View.VISIBLE
        mMasterViewModel.fetchMasterConfig(null)
    }

    fun hideLoader() {
        launchCoroutine(MasterLoaderHideCoroutine(this, null))
    }

    /**
     * Starts one of the screen's coroutine bodies in lifecycleScope. Its main dispatcher is
     * immediate, so on the main thread the body runs before this returns.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launchCoroutine(body: Any) {
        lifecycleScope.launch(block = body as suspend CoroutineScope.() -> Unit)
    }

    /** Sets the navigation graph, whose start is the home tab, and shows the bottom tabs over it. */
    fun initializeNavController() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mNavController = navHostFragment.navController
        // The graph is kept under res/xml, as Debian's aapt knows no navigation resources.
        mNavController.graph = mNavController.navInflater.inflate(R.xml.master_nav_graph)
        val menu = mBinding.bottomNavigation.menu
        for (index in 0 until menu.size()) {
            mNavIndexMap[menu.getItem(index).itemId] = index
        }
        mBinding.bottomNavigation.setupWithNavController(mNavController)
        mBinding.bottomNavigation.visibility = View.VISIBLE
        hideLoader()
    }

    /**
     * The bottom player follows the episode playing while the screen is started. Posted rather
     * than run at once, so it starts after initMediaViewModel has set the flows.
     */
    fun initBottomPlayer() {
        lifecycleScope.launch(Dispatchers.Main) { collectPlayingEpisodeOnStart() }
        lifecycleScope.launch(Dispatchers.Main) { collectPlayingShowOnStart() }
    }

    /** The screen follows the app's player from here on. */
    fun initMediaViewModel() {
        playingEpisodeFlow = media3PlayerRepo.nowPlayingFlow
        playbackStateFlow = media3PlayerRepo.playbackStateFlow
        playingShowFlow = playingEpisodeFlow.map { it?.show }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, playingEpisodeFlow.value?.show)
    }

    /**
     * A restart (RestartMasterActivity) reopens the tab that was selected before it; then a
     * logged-in user lacking profile details is asked for them, and a VIP listener is taken to
     * the shows VIP members listened to.
     */
    fun initRemainingHomeFeatures(data: MasterConfig?) {
        val defaultScreen = intent.getIntExtra("default_screen", 0)
        if (mNavIndexMap.containsKey(defaultScreen)) {
            mBinding.bottomNavigation.selectedItemId = defaultScreen
        }
        lifecycleScope.launch { ProfileDetailsPrompt(this@MasterActivity).show() }
        lifecycleScope.launch { VipListenedNavigator(this@MasterActivity).navigate() }
    }

    /** Shows or hides the discount ribbon over the bottom tabs (UpdateDiscountRibbon). */
    fun showHideDiscountRibbon(visible: Boolean) = launchCoroutine(UpdateDiscountRibbon(this, visible))

    /** Opens [navId] of the graph; an id it can't reach is logged rather than thrown. */
    fun navigateToNavId(navId: Int) = mNavController.navigateSafelyById(navId, null)

    /** Keeps the free trial offer for this session; the full-page offer (FreeTrialHandler) comes later. */
    fun onFreeTrialSuccess(response: FreeTrialResponse) {
        AppConfig.freeTrialResponse = response
    }
}
