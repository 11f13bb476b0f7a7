/*
 * Shows the wallet usage history as a paged list, with the same loader, error and zero-state
 * switching as the purchase screen. Loading is handed to WalletUsagePagingCollector, which reads
 * the view model and the adapter through this fragment's public fields. The adapter must therefore
 * be assigned before the collector is launched.
 */
package com.melvelio.aravali.coins.ui.fragments

import adapters.HPaginationLoadingAdapter
import adapters.WalletItemAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvelio.aravali.R
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.WalletUsageFragmentBinding
import viewbinding.FragmentViewBindingDelegate
import factory.ViewModelFactory
import kotlinx.coroutines.launch
import wallet.WalletRepository
import wallet.WalletViewModel

class WalletUsageFragment : BaseFragment(R.layout.wallet_usage_fragment) {

    /**
     * Public because the paging collector reads the repository and the view model scope from it.
     */
    val vm: WalletViewModel by viewModels {
        ViewModelFactory(WalletViewModel::class) { WalletViewModel(WalletRepository()) }
    }
    private val mBinding by FragmentViewBindingDelegate(WalletUsageFragmentBinding::class.java, this)
    var mWalletItemAdapter: WalletItemAdapter? = null

    /**
     * Retry reuses the adapter field, so it acts on whichever adapter the current view created.
     */
    private fun setErrorState() {
        mBinding?.apply {
            error.apply {
                visibility = View.VISIBLE
                listener = {
                    mWalletItemAdapter?.retry()
                }
            }
        }
    }

    private fun setZeroState() {
        mBinding?.apply {
            this.zeroStates.apply {
                visibility = View.VISIBLE
                listener = {
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.apply {
            // Assigned before the collector starts, because the collector submits pages through
            // this field and drops them while it is null.
            mWalletItemAdapter = WalletItemAdapter(viewModel = vm, pageReferrerProperties = 231)
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = mWalletItemAdapter?.withLoadStateFooter(HPaginationLoadingAdapter())
            }
            mWalletItemAdapter?.addLoadStateListener {
                // The Error and NotLoading checks come before else, so the loader is hidden there
                // and only toggled for other states or when f() is nonzero.
                when {
                    // A refresh error shows the error view only when the list is empty; existing
                    // items stay visible otherwise.
                    it.refresh is LoadState.Error && mWalletItemAdapter?.itemCount == 0 -> {
                        loader.visibility = View.GONE
                        setErrorState()
                    }

                    it.refresh is LoadState.NotLoading && mWalletItemAdapter?.itemCount == 0 -> {
                        loader.visibility = View.GONE
                        setZeroState()
                    }

                    else -> {
                        // A retry that starts loading lands here and hides the error view again.
                        error.visibility = View.GONE
                        loader.visibility = when (mWalletItemAdapter?.itemCount) {
                            0 -> View.VISIBLE
                            else -> View.GONE
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
              // The collection suspends inside the view lifecycle scope, so it is cancelled when
              // the view is destroyed.
              WalletUsagePagingCollector(fragment = this@WalletUsageFragment)()
            }
        }
    }


    companion object {
        private val TAG = WalletUsageFragment::class.java.simpleName
    }
}
