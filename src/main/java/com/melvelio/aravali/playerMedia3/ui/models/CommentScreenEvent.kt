/*
 * Closed set of comment-screen events: open a profile by integer id, or carry a no-argument
 * callback for a login check.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import kotlin.Unit

sealed class CommentScreenEvent {
    data class OpenProfilePage(val profileId: Int) : CommentScreenEvent()
    data class CheckLogin(val ifLoggedIn: () -> Unit) : CommentScreenEvent()
}
