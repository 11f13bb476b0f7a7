package com.melvelio.aravali.show.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvelio.aravali.R
import com.melvelio.aravali.model.response.GetRatingsReviewResponse
import com.melvelio.aravali.show.ui.viewmodels.ShowReviewsViewModel
import com.melvelio.aravali.views.fragments.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The reviews of the show given as the "show" argument (opened by the show page's reviews line
 * through OpenShowReviewHandler): each listener's name, rating and review, page by page; a failed
 * load shows the error view with its retry, and a show without reviews says so.
 */
class ShowReviewsFragment : BaseFragment(R.layout.fragment_show_reviews) {
    val showReviewsViewModel: ShowReviewsViewModel by viewModels(factoryProducer = {
        requireNotNull(DefaultFactoryLambda(this, lazy<ViewModelStoreOwner?> { this }, 0)())
    })

    val reviewsAdapter = ReviewsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.tvReviewsTitle).text =
            getString(R.string.show_reviews_title, showReviewsViewModel.show?.title.orEmpty())
        view.requireViewById<RecyclerView>(R.id.rvReviews).run {
            layoutManager = LinearLayoutManager(context)
            adapter = reviewsAdapter
        }
        view.requireViewById<View>(R.id.btnRetry).setOnClickListener { reviewsAdapter.retry() }
        ShowReviewsCallback(this, 1).invoke()
        ShowReviewsCallback(this, 0).invoke()
    }

    /** The pages of reviews, as they load, into the list. */
    private fun collectReviews() {
        viewLifecycleOwner.lifecycleScope.launch { showReviewsViewModel.reviews.collectLatest { reviewsAdapter.submitData(it) } }
    }

    /** The list's first load: loading, failed (the error view), or done (the list, or that there are no reviews). */
    private fun observeLoadStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            reviewsAdapter.loadStateFlow.collect { states ->
                val view = view ?: return@collect
                val refresh = states.refresh
                view.requireViewById<View>(R.id.progressBar).visibility = if (refresh is LoadState.Loading) View.VISIBLE else View.GONE
                view.requireViewById<View>(R.id.errorView).visibility = if (refresh is LoadState.Error) View.VISIBLE else View.GONE
                view.requireViewById<View>(R.id.tvNoReviews).visibility =
                    if (refresh is LoadState.NotLoading && states.append.endOfPaginationReached && reviewsAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
    }

    /** A review's row: who wrote it, their rating and what they said. */
    class ReviewsAdapter : PagingDataAdapter<GetRatingsReviewResponse.Review, RecyclerView.ViewHolder>(ReviewDiff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(0, 16, 0, 16)
                setTextColor(context.getColor(R.color.text_primary))
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val review = getItem(position)
            (holder.itemView as TextView).text = holder.itemView.context.getString(
                R.string.show_review_row, review?.profile?.name.orEmpty(), review?.overallRating?.toString().orEmpty(), review?.review.orEmpty()
            )
        }
    }

    private object ReviewDiff : DiffUtil.ItemCallback<GetRatingsReviewResponse.Review>() {
        override fun areItemsTheSame(oldItem: GetRatingsReviewResponse.Review, newItem: GetRatingsReviewResponse.Review) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: GetRatingsReviewResponse.Review, newItem: GetRatingsReviewResponse.Review) = oldItem == newItem
    }

    companion object {
        /** Starts the list's pages loading (ShowReviewsCallback 0). */
        @JvmStatic
        fun onViewCreatedAction(fragment: ShowReviewsFragment): Any {
            fragment.collectReviews()
            return Unit
        }

        /** Starts following the list's load states (ShowReviewsCallback 1). */
        @JvmStatic
        fun observeEventAction(fragment: ShowReviewsFragment): Any {
            fragment.observeLoadStates()
            return Unit
        }
    }
}
