package com.melvelio.aravali.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dispatch3.SettingsViewModel
import app.player.settings.AudioQuality
import appdata.AppDataManager
import com.melvelio.aravali.R
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.show.ui.fragments.runWith
import databinding.SettingsFragmentBinding
import kotlinx.coroutines.launch
import navigation.popBackOrFinish

/**
 * The app's settings, opened from the profile: the playback switches and the audio quality, kept on the
 * device and saved to the server (SettingsFragmentAction hands each change to the view model); the
 * subscription row shows for a user with subscriptions (SubscriptionVisibilityCoroutine).
 */
class SettingsFragment : BaseFragment() {

    val viewModel: SettingsViewModel by viewModels { app.viewmodel.ViewModelFactory(this) }

    var binding: SettingsFragmentBinding? = null
        private set

    private val qualities = mapOf(
        R.id.rbAuto to AudioQuality.AUTO, R.id.rbLow to AudioQuality.LOW,
        R.id.rbNormal to AudioQuality.NORMAL, R.id.rbHigh to AudioQuality.HIGH,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SettingsFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val settings = AppDataManager.getSettingsData()
        binding.swAutoPlay.isChecked = settings?.autoPlayNextShow?.value == true
        binding.swSmartPlayback.isChecked = settings?.smartPlayBack?.value == true
        binding.swScreenAwake.isChecked = settings?.screenAwake?.value == true
        switchAudioQuality()
        viewLifecycleOwner.lifecycleScope.launch { SubscriptionVisibilityCoroutine(binding, null).runWith(null) }
        binding.navigationButton.setOnClickListener { SettingsFragmentAction(this, 0)(it) }
        binding.swAutoPlay.setOnCheckedChangeListener { _, checked -> SettingsFragmentAction(this, 1)(checked) }
        binding.swSmartPlayback.setOnCheckedChangeListener { _, checked ->
            changed { it.copy(smartPlayBack = UserResponse.SettingsData.SmartPlayBack(checked)) }?.let { SettingsFragmentAction(this, 5)(it) }
        }
        binding.swScreenAwake.setOnCheckedChangeListener { _, checked ->
            changed { it.copy(screenAwake = UserResponse.SettingsData.ScreenAwake(checked)) }?.let { SettingsFragmentAction(this, 5)(it) }
        }
        binding.rgAudioQuality.setOnCheckedChangeListener { _, id ->
            val quality = qualities[id]
            if (quality != null && quality.qualityName != AppDataManager.getSettingsData()?.audioQuality?.value) SettingsFragmentAction(this, 3)(quality)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The device's settings as [change] makes them; null while none came from the server. */
    private fun changed(change: (UserResponse.SettingsData) -> UserResponse.SettingsData) = AppDataManager.getSettingsData()?.let(change)

    /** Checks the audio quality the settings hold. */
    fun switchAudioQuality() {
        val quality = AppDataManager.getSettingsData()?.audioQuality?.value ?: return
        val id = qualities.entries.firstOrNull { it.value == AudioQuality.parse(quality) }?.key ?: return
        if (binding?.rgAudioQuality?.checkedRadioButtonId != id) binding?.rgAudioQuality?.check(id)
    }

    companion object {
        @JvmStatic
        fun onSettingsViewClicked(fragment: SettingsFragment, view: View): Any? {
            if (view.id == R.id.navigationButton) fragment.popBackOrFinish()
            return Unit
        }

        /** The auto-play switch: the next show plays by itself or not. */
        @JvmStatic
        fun onToggleChanged(fragment: SettingsFragment, checked: Boolean): Any? {
            fragment.changed { it.copy(autoPlayNextShow = UserResponse.SettingsData.AutoPlayNextShow(checked)) }
                ?.let { SettingsFragmentAction(fragment, 2)(it) }
            return Unit
        }
    }
}
