package com.melvelio.aravali.profile.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvelio.aravali.R
import com.melvelio.aravali.model.response.UserResponse

/** From a profile to editing it: the profile edit screen with the user's [userResponse] and the [source] that opened it. */
data class UserProfileDirection(val userResponse: UserResponse, val source: String?) : NavDirections {
    override val actionId: Int get() = R.id.profileEditUserFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("user_response", userResponse)
            putString("source", source)
        }
}
