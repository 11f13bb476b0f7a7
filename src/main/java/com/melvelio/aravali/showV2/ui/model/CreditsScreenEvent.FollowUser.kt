/*
 * Credits screen event asking to follow the user with this id.
 */
package com.melvelio.aravali.showV2.ui.model

data class FollowUser(val userId: Int) : CreditsScreenEvent()
