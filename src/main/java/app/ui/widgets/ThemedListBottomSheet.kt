/*
 * Bottom sheet list dialog whose theme is picked from the app's black-theme setting when the sheet
 * is built, with rows separated by DividerItemDecoration. The given layout is inflated and its
 * list is wired to a BottomSheetListAdapter over the data. Each row click the adapter reports is
 * passed on unchanged, as view and position, to the listener.
 */
package app.ui.widgets

import adapters.BottomSheetListAdapter
import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appdata.AppDataManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvelio.aravali.R

class ThemedListBottomSheet(
    layoutId: Int,
    mData: ArrayList<*>,
    inflater: LayoutInflater,
    ct: Context,
    listener: Function2<Any?, Int, Unit>
) : BottomSheetDialog(ct, if (AppDataManager.isDarkMode()) R.style.Theme_KukuFM_Dialog_BottomSheet_Black else R.style.Theme_KukuFM_Dialog_BottomSheet) {

    val clickListener = listener

    init {
        val view = inflater.inflate(layoutId, null)
        val adapter = BottomSheetListAdapter(ct, mData, 1)
        view?.findViewById<RecyclerView>(R.id.list_bottom_sheet)?.apply {
            layoutManager = LinearLayoutManager(this@ThemedListBottomSheet.context)
            setHasFixedSize(true)
            // DividerItemDecoration skips the last visible row, so lines appear only between rows.
            addItemDecoration(
                DividerItemDecoration(ContextCompat.getDrawable(this@ThemedListBottomSheet.context, R.drawable.divider))
            )
            this.adapter = adapter
        }
        adapter.setItemClickListener { view, position ->
            clickListener.invoke(view, position)
        }
        setContentView(view)
    }
}
