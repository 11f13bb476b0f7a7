package com.melvelio.aravali.gamification.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.melvelio.aravali.R
import com.melvelio.aravali.gamification.model.PointsHistoryResponse
import com.melvelio.aravali.gamification.viewmodels.PointsHistoryViewModel
import com.melvelio.aravali.views.fragments.BaseFragment
import events.PointsHistoryEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import show.databinding.PointsBinding

/**
 * The K-points history that the profile's points open: the user's entries page by page (the list asks for the
 * next near its end), a zero case, and an error state for a failed load and another for no network, each
 * with a retry that loads the first page again.
 */
class PointsHistoryFragment : BaseFragment() {
    var mBinding: PointsBinding? = null
    val vm: PointsHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PointsBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding!!
        val adapter = PointsAdapter()
        binding.pointsRecyclerView.adapter = adapter
        binding.pointsRecyclerView.setEndlessScrollCallback { pageNo -> vm.loadHistory(pageNo) }
        binding.btnRetry.setOnClickListener { reload() }
        binding.btnNetworkRetry.setOnClickListener { reload() }
        @Suppress("UNCHECKED_CAST")
        val handler = PointsHistoryEventHandler(this, null) as suspend (PointsHistoryEvent) -> Unit
        viewLifecycleOwner.lifecycleScope.launch { vm.events.collectLatest(handler) }
        viewLifecycleOwner.lifecycleScope.launch { vm.items.collect { adapter.submit(it) } }
        if (vm.items.value.isEmpty()) reload()
    }

    /** Hides the states and loads the first page again. */
    private fun reload() {
        val binding = mBinding ?: return
        binding.errorState.visibility = View.GONE
        binding.networkErrorLayout.visibility = View.GONE
        binding.tvZeroCase.visibility = View.GONE
        binding.pointsRecyclerView.isLoading = true
        binding.pointsRecyclerView.lastPage = false
        vm.loadHistory(1)
    }

    fun showZeroCase() {
        val binding = mBinding ?: return
        binding.pointsRecyclerView.isLoading = false
        binding.tvZeroCase.visibility = View.VISIBLE
    }

    fun showNetworkErrorState() {
        val binding = mBinding ?: return
        binding.pointsRecyclerView.isLoading = false
        binding.networkErrorLayout.visibility = View.VISIBLE
    }

    fun showErrorState() {
        val binding = mBinding ?: return
        binding.pointsRecyclerView.isLoading = false
        binding.errorState.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    /** One row of text an entry: what the points were for, how many, and when. */
    private inner class PointsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<PointsHistoryResponse.Item> = emptyList()

        fun submit(list: List<PointsHistoryResponse.Item>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text =
                getString(R.string.points_history_row, item.title.orEmpty(), item.points ?: 0, item.date.orEmpty())
        }

        override fun getItemCount() = items.size
    }
}
