/*
 * Home event that carries only a page number, compared by value as a data class.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent

data class ByteApiFailure(
        val pageNo: Int
) : HomeEvent()
