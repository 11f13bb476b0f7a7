/*
 * Provides a base screen that has a toolbar, a loading view, an error layout and a content
 * container, and switches among them by visibility. Each helper works through the nullable view
 * binding and does nothing when the binding is null. Subclasses supply the content view and call
 * these helpers as loading succeeds or fails.
 */
package com.melvelio.aravali.views.fragments

import android.os.Bundle
import android.view.View
import binding.FragmentViewBindingDelegate
import com.melvelio.aravali.R
import com.melvelio.aravali.databinding.FragmentBaseUiBinding
import app.ui.widgets.CancelCallback

abstract class BaseUiFragment : BaseFragment(
    R.layout.fragment_base_ui
) {

    val binding: FragmentBaseUiBinding? by FragmentViewBindingDelegate(
        FragmentBaseUiBinding::class.java,
        this
    )

    /**
     * Subclasses return their own content view, or null.
     */
    abstract fun setFragmentContentView(savedInstanceState: Bundle?): View?

    fun hideErrorView() {
        // hideErrorView and hideLoadingView leave the same state: only the content container is
        // visible.
        binding?.let {
            it.loadingView.visibility = View.GONE
            it.errorLayout.visibility = View.GONE
            it.container.visibility = View.VISIBLE
        }
    }

    fun hideLoadingView() {
        binding?.let {
            it.loadingView.visibility = View.GONE
            it.errorLayout.visibility = View.GONE
            it.container.visibility = View.VISIBLE
        }
    }

    fun setToolbar(title: String, listener: View.OnClickListener) {
        binding?.let {
            it.toolbar.let { toolbar ->
                toolbar.setTitle(title)
                toolbar.setNavigationOnClickListener(listener)
            }
        }
    }

    /**
     * Shows the error layout alone, filled with the given texts and the shared retry label; the
     * listener receives the error view's callbacks.
     */
    fun showErrorView(
        error: String,
        msg: String,
        listener: CancelCallback
    ) {
        binding?.let {
            it.errorLayout.visibility = View.VISIBLE
            it.loadingView.visibility = View.GONE
            it.container.visibility = View.GONE
            val retry = getString(R.string.retry_txt)
            it.errorStates.setData(error, msg, retry)
            it.errorStates.setListener(listener)
        }
    }

    fun showLoadingView() {
        binding?.let {
            it.loadingView.visibility = View.VISIBLE
            it.errorLayout.visibility = View.GONE
            it.container.visibility = View.GONE
        }
    }
}
