/*
 * Home event pairing a nullable title with a page number; equality compares both fields.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent

data class ByteApiSuccess(
        val title: String?,
        val pageNo: Int
) : HomeEvent()
