/*
 * Function object that forwards each received settings payload to the view model's
 * updateSettingsData.
 */
package app.media.player

import com.melvelio.aravali.model.response.UserResponse
import viewmodel.PlayerViewModel

class SettingsDataHandler(private val receiver: PlayerViewModel) : (UserResponse.SettingsData) -> Unit {
    override fun invoke(settingsData: UserResponse.SettingsData) {
        receiver.updateSettingsData(settingsData)
    }
}
