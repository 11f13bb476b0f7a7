/*
 * Builds either a log message or an optional inbox UI handler from one Lambda subclass, picked by
 * the type field. Type 0 returns a fixed text, and any other type tries to create an
 * InboxUIHandlerImpl by reflection, returning it or null.
 */
package inbox.loader

import com.moengage.inbox.ui.internal.InboxUIHandlerImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import oe.Logger

class InboxUiHandlerLoader(arity: Int, @JvmField val type: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            0 -> "Core_InboxUIManager loadHandler() : InboxUI module not found"
            else -> {
                var handler: InboxUIHandlerImpl? = null
                // The InboxUI module is optional, a missing class ends up in the catch block.
                try {
                    // newInstance needs an accessible no-argument constructor; any failure,
                    // whether the class is missing or not, leaves handler null.
                    val instance: Any = InboxUIHandlerImpl::class.java.newInstance()
                    if (instance is InboxUIHandlerImpl) {
                        handler = instance
                    }
                } catch (th: Throwable) {
                    // The message is the companion's type 0 instance, so its text comes from the
                    // first branch of this same method.
                    Logger.print(3, message = MISSING_MODULE_LOG)
                }
                handler
            }
        }
    }

    companion object {
        @JvmField
        val MISSING_MODULE_LOG = InboxUiHandlerLoader(0, 0)

        @JvmField
        val HANDLER_LOADER = InboxUiHandlerLoader(0, 1)
    }
}
