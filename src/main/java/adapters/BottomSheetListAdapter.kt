package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import appdata.AppDataManager
import com.melvelio.aravali.model.BottomSheetDialogItem

/**
 * Rows of a list bottom sheet: each item's title, after its icon when it has one (any other item
 * shows as text). Kind 1 follows the app's dark mode in its text colour; kind 2 keeps the theme's.
 * A row click reports the item and its position.
 */
class BottomSheetListAdapter(
    private val context: Context,
    private val items: ArrayList<*>,
    private val kind: Int,
) : RecyclerView.Adapter<BottomSheetListAdapter.RowHolder>() {

    private var itemClickListener: ((Any?, Int) -> Unit)? = null

    class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun setItemClickListener(listener: (Any?, Int) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
            textSize = 16f
            if (kind == 1) {
                setTextColor(ContextCompat.getColor(context, if (AppDataManager.isDarkMode()) android.R.color.white else android.R.color.black))
            }
        }
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        if (item is BottomSheetDialogItem) {
            holder.textView.text = item.title
            holder.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon ?: 0, 0, 0, 0)
        } else {
            holder.textView.text = item?.toString()
        }
        holder.textView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) itemClickListener?.invoke(items[at], at)
        }
    }

    override fun getItemCount(): Int = items.size
}
