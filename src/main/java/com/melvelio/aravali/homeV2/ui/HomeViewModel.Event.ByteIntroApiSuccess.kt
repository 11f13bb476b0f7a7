/*
 * Home event wrapping a single BytesIntroResponse, compared by value as a data class.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent
import com.melvelio.aravali.bytes.data.BytesIntroResponse

data class ByteIntroApiSuccess(
        val response: BytesIntroResponse
) : HomeEvent()
