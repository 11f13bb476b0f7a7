package com.melvelio.aravali.show.ui.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import com.melvelio.aravali.databinding.ShowShopBookFragmentBinding
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.network.RequestResult

/**
 * Draws each show result on the shop-book screen: a show with a printed book (its
 * physical_book_data) shows the book's description and its button, which opens the book's link;
 * any other result leaves the screen hidden.
 */
internal class ShopBookFlowHandler(private val shopBookFragment: ShowShopBookFragment) : suspend (RequestResult<Show>) -> Unit {
    override suspend fun invoke(result: RequestResult<Show>) {
        val view = shopBookFragment.view ?: return
        val binding = ShowShopBookFragmentBinding.bind(view)
        val book = (result as? RequestResult.Success)?.data?.physicalBookData
        binding.root.visibility = if (book == null) View.GONE else View.VISIBLE
        if (book == null) return
        binding.tvShopBookDescription.text = book.description.orEmpty()
        binding.btnShopBook.text = book.btn_text.orEmpty()
        binding.btnShopBook.setOnClickListener {
            book.book_link?.let { shopBookFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }
}
