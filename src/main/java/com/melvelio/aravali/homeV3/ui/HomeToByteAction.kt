/*
 * Navigation action from home to the byte screen under action_home_to_byte, passing one string in
 * the bundle under the key "uri".
 */
package com.melvelio.aravali.homeV3.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvelio.aravali.R

data class HomeToByteAction(
    val uri: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_home_to_byte

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("uri", uri)
        }

    override fun toString(): String = "ActionHomeToByteFragment(uri=$uri)"
}
