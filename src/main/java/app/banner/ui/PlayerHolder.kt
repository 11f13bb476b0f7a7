package app.banner.ui

import b2.N0

/** What the player screen's actions share: the window's insets controller, set once the window has one. */
class PlayerHolder {
    @JvmField
    var insetsController: N0? = null
}
