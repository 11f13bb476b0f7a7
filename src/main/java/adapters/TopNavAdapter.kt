package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemsOwner
import com.melvelio.aravali.R
import com.melvelio.aravali.model.TopNavDataItem

/** The home feed's filters, one row each by title; a tap hands the filter and its position to [onItemClick]. */
class TopNavAdapter(private val onItemClick: (TopNavDataItem, Int) -> Unit) :
    RecyclerView.Adapter<TopNavAdapter.TopNavViewHolder>(), ItemsOwner<TopNavDataItem> {

    class TopNavViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override var items: List<TopNavDataItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TopNavViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_top_nav, parent, false) as TextView)

    override fun onBindViewHolder(holder: TopNavViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.title.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
    }
}
