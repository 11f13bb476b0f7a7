/*
 * Pager adapter that creates one ByteIntroItemFragment per intro page. Each fragment gets the page
 * and a flag saying whether it is the last one.
 */
package com.melvelio.aravali.bytes.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s0_2
import com.melvelio.aravali.bytes.data.BytesIntroResponse

class ByteIntroPagerAdapter(fragmentManager: FragmentManager) : s0_2(fragmentManager) {

    /**
     * Must be assigned before the pager first asks for a count. Every element must be a
     * ByteIntroPage, or getItem throws a ClassCastException.
     */
    lateinit var pages: ArrayList<Any>

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): Fragment {
        val byteIntroItem = pages[position] as BytesIntroResponse.ByteIntroPage
        // With three pages, only position 2 is flagged as last.
        val isLastSection = position == pages.size - 1

        val fragment = ByteIntroItemFragment()
        val bundle = Bundle()
        bundle.putParcelable("byte_page", byteIntroItem)
        bundle.putBoolean("last_section_index", isLastSection)
        fragment.arguments = bundle

        return fragment
    }
}
