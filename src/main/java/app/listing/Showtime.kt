package app.listing

import androidx.recyclerview.widget.RecyclerView
import show.databinding.BannerBinding

/** A row of a content list's banners (ViewStateListAdapter), held with its binding. */
class Showtime(val binding: BannerBinding) : RecyclerView.ViewHolder(binding.root)
