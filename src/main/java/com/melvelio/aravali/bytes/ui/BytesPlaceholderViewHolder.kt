/*
 * Row holder whose bind ignores the state and view model, so every kind leaves the view as
 * inflated.
 */
package com.melvelio.aravali.bytes.ui

import android.view.View
import androidx.lifecycle.ViewModel

class BytesPlaceholderViewHolder(
    private val kind: Int,
    view: View
) : ByteItemViewHolder(view) {

    override fun bind(viewState: Any, viewModel: ViewModel) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }
}
