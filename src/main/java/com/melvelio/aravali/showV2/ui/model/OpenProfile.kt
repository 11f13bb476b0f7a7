/*
 * A ReviewScreenEvent that carries a user id, which is nullable, for opening a profile.
 */
package com.melvelio.aravali.showV2.ui.model

data class OpenProfile(val userId: Int?) : ReviewScreenEvent()
