/*
 * Credits screen event asking to unfollow the user with this id.
 */
package com.melvelio.aravali.showV2.ui.model

data class UnfollowUser(val userId: Int) : CreditsScreenEvent()
