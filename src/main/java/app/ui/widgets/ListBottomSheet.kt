/*
 * Bottom sheet dialog that shows a list in a RecyclerView and hands row clicks back to the caller.
 * The constructor inflates the given layout, wires the list inside it to a BottomSheetListAdapter
 * over the data, and forwards each click the adapter reports to the listener.
 */
package app.ui.widgets

import adapters.BottomSheetListAdapter
import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvelio.aravali.R

class ListBottomSheet(
    layoutId: Int,
    mData: ArrayList<*>,
    inflater: LayoutInflater,
    ct: Context,
    listener: Function2<Any?, Int, Unit>
) : BottomSheetDialog(ct, 2132083203) {

    val clickListener = listener

    init {
        val view = inflater.inflate(layoutId, null)
        val adapter = BottomSheetListAdapter(ct, mData, 2)
        // If the inflated layout has no view with id list_bottom_sheet, the list is never
        // configured, but the sheet is still shown with that layout.
        view?.findViewById<RecyclerView>(R.id.list_bottom_sheet)?.apply {
            layoutManager = LinearLayoutManager(this@ListBottomSheet.context)
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(ContextCompat.getDrawable(this@ListBottomSheet.context, R.drawable.divider))
            )
            this.adapter = adapter
        }
        adapter.setItemClickListener { view, position ->
            clickListener.invoke(view, position)
        }
        setContentView(view)
    }
}
