/*
 * Shows the wallet purchase history as a paged list. The view model's history flow is collected
 * while the view exists and fed into a paging adapter. The adapter's load-state listener switches
 * between a loader, an error view that retries, and a zero-state view. The adapter is kept in a
 * field so the retry callback can reach it.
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
import databinding.WalletPurchaseFragmentBinding
import viewbinding.FragmentViewBindingDelegate
import factory.ViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import wallet.WalletRepository
import wallet.WalletViewModel

class WalletPurchaseFragment : BaseFragment(R.layout.wallet_purchase_fragment) {
    /**
     * The factory runs only when this fragment has no stored view model yet, and each run creates
     * a new repository.
     */
    val vm: WalletViewModel by viewModels {
        ViewModelFactory(WalletViewModel::class) { WalletViewModel(WalletRepository()) }
    }

    private val mBinding by FragmentViewBindingDelegate(WalletPurchaseFragmentBinding::class.java, this)
    var mWalletItemAdapter: WalletItemAdapter? = null

    /**
     * Retry goes through the paging adapter, which asks the paging library to reload whatever
     * failed.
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
            mWalletItemAdapter = WalletItemAdapter(viewModel = vm, pageReferrerProperties = 342)
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = mWalletItemAdapter?.withLoadStateFooter(HPaginationLoadingAdapter())
            }
            mWalletItemAdapter?.addLoadStateListener {
                when {
                    // The error view appears only when nothing is listed; a failed refresh over
                    // existing items falls to else, and those items stay shown.
                    it.refresh is LoadState.Error && mWalletItemAdapter?.itemCount == 0 -> {
                        loader.visibility = View.GONE
                        setErrorState()
                    }

                    // A finished refresh with zero items means there is no history, so the zero
                    // state replaces the loader.
                    it.refresh is LoadState.NotLoading && mWalletItemAdapter?.itemCount == 0 -> {
                        loader.visibility = View.GONE
                        setZeroState()
                    }

                    else -> {
                        error.visibility = View.GONE
                        // Example: while the first page loads, itemCount is 0 and the loader
                        // shows; once one item has arrived, the count is 1 and the loader hides.
                        loader.visibility = when (mWalletItemAdapter?.itemCount) {
                            0 -> View.VISIBLE
                            else -> View.GONE
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest drops work on an older PagingData once a newer one arrives, and
                // the view lifecycle scope stops collection when the view is destroyed.
                vm.getWalletPurchaseHistory().collectLatest {
                    mWalletItemAdapter?.submitData(lifecycle, it)
                }
            }
        }
    }

    companion object {
        private val TAG = WalletPurchaseFragment::class.java.simpleName
    }
}
