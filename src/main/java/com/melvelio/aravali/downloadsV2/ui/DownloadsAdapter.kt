package com.melvelio.aravali.downloadsV2.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadShowBundle
import app.download.DownloadState
import com.melvelio.aravali.R
import com.melvelio.aravali.downloadsV2.data.DownloadShowEntity

/**
 * The downloads tab's shows, one plain row each: the show's title and how many of its episodes
 * are downloaded. A tapped row goes to [onShowClicked].
 */
class DownloadsAdapter(
    private val onShowClicked: (DownloadShowEntity) -> Unit
) : PagingDataAdapter<DownloadShowBundle, DownloadsAdapter.ShowViewHolder>(DIFF) {

    class ShowViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    ) {
        val title: TextView = ViewCompat.requireViewById(itemView, android.R.id.text1)
        val episodes: TextView = ViewCompat.requireViewById(itemView, android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ShowViewHolder(parent)

    override fun onBindViewHolder(holder: ShowViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.title.text = item.show.title ?: item.show.slug
        val downloaded = item.episodes.count { it.downloadStatus == DownloadState.STATE_DOWNLOADED }
        holder.episodes.text = holder.itemView.context.getString(R.string.downloaded_episodes, downloaded)
        holder.itemView.setOnClickListener { onShowClicked(item.show) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DownloadShowBundle>() {
            override fun areItemsTheSame(oldItem: DownloadShowBundle, newItem: DownloadShowBundle) = oldItem.show.id == newItem.show.id

            override fun areContentsTheSame(oldItem: DownloadShowBundle, newItem: DownloadShowBundle) = oldItem == newItem
        }
    }
}
