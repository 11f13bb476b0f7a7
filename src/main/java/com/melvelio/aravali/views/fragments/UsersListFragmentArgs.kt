/*
 * Reads the user-list screen's navigation arguments out of a Bundle into an immutable value
 * object, filling in a default for every key that is absent.
 */
package com.melvelio.aravali.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class UsersListFragmentArgs(
    val title: String?,
    val userId: Int,
    val source: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UsersListFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = UsersListFragmentArgs::class.java.classLoader
            val title = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                null
            }
            // An absent user_id becomes -1; an absent title or source becomes null.
            val userId = if (bundle.containsKey("user_id")) bundle.getInt("user_id") else -1
            val source = if (bundle.containsKey("source")) bundle.getString("source") else null
            return UsersListFragmentArgs(title, userId, source)
        }
    }
}
