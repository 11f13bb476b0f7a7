package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvelio.aravali.R

/** To the profile of the user [userId]. */
data class ProfileAction(val userId: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_castAndCrew_to_profile
    override val arguments: Bundle get() = Bundle().apply { putInt("user_id", userId) }
}
