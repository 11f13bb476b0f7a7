/*
 * Runs one of two actions on the master activity as a Runnable, chosen by kind. Kind 0 resets the
 * exit-press flag. Any other kind builds a localized language-not-supported dialog, stores it on
 * the master view model, and launches a coroutine on the main dispatcher that shows it.
 */
package com.melvelio.aravali.master.ui

import com.melvelio.aravali.R
import dialogs.CustomDialog
import dialogtasks.DialogDisplayCoroutine
import helpers.LocaleHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.DialogActionListener
import preferences.SharedPreferenceManager

class MasterRunnable(
    val activity: MasterActivity,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> MasterActivity.resetExitPressFlag(activity)
            else -> {
                val viewModel = activity.mMasterViewModel
                // Both strings are looked up for the app language saved in preferences, so the
                // dialog follows the in-app language choice.
                val title = LocaleHelper.getString(
                    R.string.language_not_supported,
                    activity,
                    SharedPreferenceManager.getAppLanguage().code,
                    null
                )
                val inflater = activity.layoutInflater
                val doneText = LocaleHelper.getString(
                    R.string.download_now,
                    activity,
                    SharedPreferenceManager.getAppLanguage().code,
                    null
                )
                val listener = MasterActionCallback(activity, 7)
                viewModel.dialog = CustomDialog(
                    2131558500,
                    title,
                    false,
                    inflater,
                    activity,
                    true,
                    false,
                    doneText,
                    "",
                    DialogActionListener(listener)
                )
                // The dialog must be assigned to the view model before this launch, because the
                // display coroutine is given only the view model.
                CoroutineScope(Dispatchers.Main).launch(block = DialogDisplayCoroutine(viewModel))
            }
        }
    }

}
