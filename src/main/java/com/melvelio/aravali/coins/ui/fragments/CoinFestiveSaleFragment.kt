package com.melvelio.aravali.coins.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.data.CoinFestiveSaleViewModel
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.fragments.BaseFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import navigation.openShowPage

/**
 * The coin festive sale: its title, the coin packs on sale (a tap buys one, after a login when
 * needed) and the shows it features (a tap opens the show, or plays it where direct play is on);
 * the status bar takes the sale's colour. A failed load shows the error, whose retry loads again.
 */
class CoinFestiveSaleFragment : BaseFragment(R.layout.fragment_coin_festive_sale) {
    val vm: CoinFestiveSaleViewModel by viewModels()

    /** Where the sale was opened from (the "source" argument). */
    val source: String get() = arguments?.getString("source") ?: "coin_festive_sale"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.btnRetry).setOnClickListener { vm.loadSale() }
        viewLifecycleOwner.lifecycleScope.launch(block = CoinFestiveSaleLifecycleCollector(this))
        viewLifecycleOwner.lifecycleScope.launch { vm.statusBarColor.filterNotNull().collect(CoinFestiveSaleEventHandler(this@CoinFestiveSaleFragment, 1)) }
        viewLifecycleOwner.lifecycleScope.launch { vm.sale.collect { showSale(view, it) } }
        if (vm.sale.value == null) vm.loadSale()
    }

    private fun showSale(root: View, result: RequestResult<*>?) {
        val page = (result as? RequestResult.Success<*>)?.data as? com.melvelio.aravali.coins.data.responses.CoinFestiveSaleResponse
        root.requireViewById<View>(R.id.progressBar).visibility = if (result == null) View.VISIBLE else View.GONE
        root.requireViewById<View>(R.id.errorView).visibility = if (result != null && page == null) View.VISIBLE else View.GONE
        root.requireViewById<View>(R.id.salePage).visibility = if (page != null) View.VISIBLE else View.GONE
        page ?: return
        root.requireViewById<TextView>(R.id.tvSaleTitle).text = page.title.orEmpty()
        val packs = page.packs.orEmpty()
        root.requireViewById<ListView>(R.id.lvPacks).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, packs.map {
                "${it.numberOfCoins ?: 0} coins · ${it.currencySymbol.orEmpty()}${it.sellingPrice?.toBigDecimal()?.stripTrailingZeros()?.toPlainString().orEmpty()}"
            })
            setOnItemClickListener { _, _, position, _ -> vm.onPackClicked(packs[position]) }
        }
        val shows = page.shows.orEmpty()
        root.requireViewById<ListView>(R.id.lvShows).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, shows.map { it.title.orEmpty() })
            setOnItemClickListener { _, _, position, _ -> vm.onShowClicked(shows[position]) }
        }
    }

    fun loginRequest(loginData: ByPassLoginData, source: String): Boolean =
        (activity as? BaseActivity)?.loginRequest(loginData, source) ?: false

    /** Plays [episode] of [show] with [episodes] as the queue, in the app's player. */
    fun playOrPause(episode: CUPart, show: Show, episodes: List<CUPart>, source: String, section: String, screen: String?, fromDirectPlay: Boolean) {
        val player = (activity as? MasterActivity)?.media3PlayerRepo ?: return
        player.setEpisodes(show, episodes)
        player.setCurrentEpisode(episode.id.toString())
    }

    /** Plays the show [showId] from its start: its page opens, with its episodes to play. */
    fun playOrPause(showId: Int?, slug: String?, source: String, section: String, screen: String?, fromDirectPlay: Boolean, openPlayer: Boolean) {
        openShowPage(slug, showId ?: -1)
    }
}
