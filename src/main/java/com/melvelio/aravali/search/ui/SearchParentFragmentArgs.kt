/*
 * Reads the search screen's navigation arguments from a Bundle, defaulting every absent flag to
 * false and an absent query to null.
 */
package com.melvelio.aravali.search.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchParentFragmentArgs(
    val isCoinBased: Boolean ,
    val query: String?,
    val showKeyboard: Boolean,
    val showSearchTab: Boolean
): NavArgs {
    companion object {

        /**
         * The class loader is set on the bundle before any read. Keys are matched exactly, and the
         * keyboard flag is read from show_keyboard rather than a camel-case key, so a bundle
         * holding only showKeyboard = true yields showKeyboard false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchParentFragmentArgs {
            bundle.classLoader = SearchParentFragmentArgs::class.java.classLoader
            val isCoinBased = if (bundle.containsKey("isCoinBased")) bundle.getBoolean("isCoinBased") else false
            val query = if (bundle.containsKey("query")) bundle.getString("query") else null
            val showKeyboard = if (bundle.containsKey("show_keyboard")) bundle.getBoolean("show_keyboard") else false
            val showSearchTab = if (bundle.containsKey("showSearchTab")) bundle.getBoolean("showSearchTab") else false
            return SearchParentFragmentArgs(isCoinBased, query, showKeyboard, showSearchTab)
        }
    }
}
