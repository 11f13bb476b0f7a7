package com.melvelio.aravali.views.fragments

import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.views.activities.BaseActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's screens. The layout id, when given, is inflated as the fragment's view. The
 * Hilt-injected subclasses reach their component through [generatedComponent] and fill their
 * fields in [inject] when attached.
 */
open class BaseFragment : Fragment, GeneratedComponentManager<Any> {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var toast: Toast? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Sets the fields that the dependency graph provides. This base has none; the Hilt subclasses
     * override it and call it from onAttach.
     */
    open fun inject() {
        // Nothing of this class is injected.
    }

    /**
     * Shows [message] while the fragment is attached to a running activity, replacing the toast
     * shown before.
     */
    fun showToast(message: String, duration: Int) {
        val host = activity ?: return
        if (!isAdded || host.isFinishing) return
        toast?.cancel()
        toast = Toast.makeText(host, message, duration).also { it.show() }
    }

    /**
     * Asks the hosting activity for a login when the user needs one (see BaseActivity.loginRequest);
     * true when the user may go on.
     */
    fun loginRequest(loginData: ByPassLoginData, source: String?, ignoreBypass: Boolean? = false): Boolean =
        (activity as? BaseActivity)?.loginRequest(loginData, source, ignoreBypass) ?: false

    fun showErrorToast(message: String) {
        showToast(message, Toast.LENGTH_SHORT)
    }
}
