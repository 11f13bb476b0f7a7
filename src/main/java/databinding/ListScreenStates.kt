package databinding

import android.view.View
import android.widget.ArrayAdapter

/** Shows the loader and hides the error view while a page loads. */
fun ListScreenBinding.showLoading() {
    progressBar.visibility = View.VISIBLE
    errorView.visibility = View.GONE
}

/** Lists [items] as plain rows; null (a failed load) shows the error view with its retry button. */
fun ListScreenBinding.showItems(items: List<String>?) {
    progressBar.visibility = View.GONE
    errorView.visibility = if (items == null) View.VISIBLE else View.GONE
    listView.adapter = ArrayAdapter(root.context, android.R.layout.simple_list_item_1, items.orEmpty())
}
