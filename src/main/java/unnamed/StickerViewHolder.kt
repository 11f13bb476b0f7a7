/*
 * Pairs one inflated sticker binding with its adapter and uses the binding's d view as the item
 * view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import show.databinding.ItemBitStickerBinding

class StickerViewHolder(
    val adapter: StickerAdapter,
    val binding: ItemBitStickerBinding
) : RecyclerView.ViewHolder(binding.d)
