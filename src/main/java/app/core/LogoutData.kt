/*
 * State holder that passes its logger-typed accountMeta to MutableStateHolder and adds a readable
 * toString.
 */
package app.core

import app.inapp.helper.MutableStateHolder

class LogoutData(accountMeta: TaggedLogger) : MutableStateHolder(
    accountMeta
) {
    override fun toString(): String {
        return "LogoutData(accountMeta=" + this.accountMeta + ")"
    }
}
