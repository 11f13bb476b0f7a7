/*
 * Supplies debugger log text picked by type, and keeps shared instances in the companion so
 * callers pass a ready message.
 */
package sdk.instance

import kotlin.jvm.functions.Function0

class DebuggerMessage(val type : Int) :Function0<String> {
    companion object {
       val notFoundMessage = DebuggerMessage(0)
       val workspaceIdMissingMessage = DebuggerMessage(1)
       /**
        * Type 2 has no branch of its own and gets the else text.
        */
       val shareTextMessage = DebuggerMessage(2)

    }

    override fun invoke(): String {
        return when(type){
            0-> "SDKDebugger_1.0.0_Utils getInstanceFromDeepLink() : Instance not found."
            1-> "SDKDebugger_1.0.0_Utils getInstanceFromDeepLink() : Workspace id not present in extras."
            else -> "SDKDebugger_1.0.0_Utils shareText(): "
        }
    }

}
