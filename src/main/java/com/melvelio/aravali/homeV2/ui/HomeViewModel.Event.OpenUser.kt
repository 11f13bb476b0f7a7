/*
 * Home event holding only a user id as a non-null Int.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent

data class OpenUser(val userId: Int) : HomeEvent()
