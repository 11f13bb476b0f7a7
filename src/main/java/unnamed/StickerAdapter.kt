/*
 * Shows sticker items from items in a RecyclerView and marks each one as selected when its id is
 * in selectedIds. onCreateViewHolder inflates the sticker layout into a StickerViewHolder.
 * onBindViewHolder loads the item image with Glide, sets the selected flag and attaches a
 * ClickListener that carries the adapter and the item.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.melvelio.aravali.R
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.response.CreatorTippingStickersResponse

import show.databinding.ItemBitStickerBinding

import viewmodel.TippingViewModel

import data.AppDataManager

import kotlin.collections.L_2

import app.dispatch.ClickListener

class StickerAdapter(
    val context: Context,
    items: L_2,
    val viewModel: TippingViewModel,
    val playPauseShowCardView: MaterialCardView
) : RecyclerView.Adapter<StickerViewHolder>() {

    /**
     * This list can be replaced; binding casts every element to
     * CreatorTippingStickersResponse.Item, so any other element type throws.
     */
    var items: List<*> = items

    /**
     * Ids of selected stickers; as a set, it holds each id only once.
     */
    val selectedIds = LinkedHashSet<Int>()

    /**
     * Read once, when the adapter is constructed.
     */
    val currentUser: User? = AppDataManager.getUser()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val item = items[position] as CreatorTippingStickersResponse.Item
        val isSelected = selectedIds.contains(item.id)
        val adapter = holder.adapter
        val request = Glide.with(adapter.context).load(item.image)
        val binding = holder.binding
        request.into(binding.stickerImage)
        binding.setIsSelected(isSelected)
        binding.g()
        val listener = ClickListener(6, adapter, item)
        binding.d.setOnClickListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val binding = t2.e_2.a(LayoutInflater.from(parent.context), R.layout.item_bit_sticker, parent, false)
        return StickerViewHolder(this, binding as ItemBitStickerBinding)
    }
}
