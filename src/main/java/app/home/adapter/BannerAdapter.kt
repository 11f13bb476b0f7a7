/*
 * Feeds home-screen banners into a RecyclerView that seems endless: it reports a fixed large count
 * and folds every adapter position back onto the real list with a modulo. Each banner's itemType
 * string picks a layout resource id, which doubles as the view type, and onCreateViewHolder
 * inflates the matching binding. BannerViewHolder then binds the BannerItemState and the shared
 * HomeViewModel.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch4.valueDelegate
import app.items.ItemsOwner
import com.melvelio.aravali.R
import home.HomeViewModel
import show.databinding.ItemBannerBinding
import show.databinding.ItemCardBinding
import show.databinding.ItemDefaultBinding
import show.databinding.ItemRadioBinding
import show.databinding.ItemRenewalBinding
import show.databinding.ItemRenewalSmallBinding
import viewstate.BannerItemState
import viewstate.ContentItem

class BannerAdapter(
    private val viewModel: HomeViewModel,
    viewState: ContentItem
) : RecyclerView.Adapter<BannerViewHolder>(), ItemsOwner {

    override var items: List<Any?> by valueDelegate(emptyList()) { oldItem, newItem -> oldItem == newItem }

    /**
     * An empty list yields zero rows, which also keeps the modulo in the other methods from
     * dividing by zero.
     */
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else 5000  // Large fixed number so the banners loop
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 banners, position 4999 maps to 4999 % 3 = 1, the second banner; every
        // item must be a BannerItemState or the cast throws.
        val realPosition = position % items.size
        val banner = (items[realPosition] as BannerItemState).banner
        // A null banner or an unknown itemType falls back to the default layout.
        return when (banner?.itemType) {
            "generic_image_banner" -> R.layout.item_banner
            "radio_banner" -> R.layout.item_radio
            "banner_renewal" -> R.layout.item_renewal
            "banner_renewal_flash_sale" -> R.layout.item_renewal_small
            "discount_card" -> R.layout.item_card
            else -> R.layout.item_default
        }
    }

    /**
     * viewType is one of the layout ids from getItemViewType; any other value gets the default
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return when (viewType) {
            R.layout.item_banner -> { BannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)) }
            R.layout.item_renewal -> { BannerViewHolder(ItemRenewalBinding.inflate(LayoutInflater.from(parent.context), parent, false)) }
            R.layout.item_renewal_small -> { BannerViewHolder(ItemRenewalSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)) }
            R.layout.item_radio -> { BannerViewHolder(ItemRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)) }
            R.layout.item_card -> { BannerViewHolder(ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)) }
            else -> { BannerViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)) }
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val realPosition = position % items.size  // Map to the real data index
        val realItem = items[realPosition]
        holder.bind(realItem, viewModel)
    }
}
