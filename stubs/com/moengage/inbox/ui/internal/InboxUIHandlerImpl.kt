// Stands for the MoEngage inbox UI module's handler (not served), which inbox.loader.InboxUiHandlerLoader
// makes by reflection when the module is there; the stand-in module has no inbox screen.
package com.moengage.inbox.ui.internal

class InboxUIHandlerImpl
