package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvelio.aravali.R

/** To the profile of the user [userId] with their league standing, when gamification is on. */
data class ProfileGamificationAction(val userId: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_castAndCrew_to_profile_gamification
    override val arguments: Bundle get() = Bundle().apply { putInt("user_id", userId) }
}
