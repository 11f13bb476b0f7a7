package app.config

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/** Registers [callback], which takes any result, for the results of [contract]. */
fun <I, O> Fragment.registerForActivityResult(contract: ActivityResultContract<I, O>, callback: PermissionResultCallback): ActivityResultLauncher<I> =
    registerForActivityResult(contract) { result: O -> callback.onActivityResult(result) }
