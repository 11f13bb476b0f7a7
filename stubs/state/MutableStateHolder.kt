// Stands for the MoEngage SDK's base of the data it hands its listeners (not served): the account
// ([accountMeta]) the data is for.
package state

import app.core.TaggedLogger

open class MutableStateHolder(open val accountMeta: TaggedLogger)
