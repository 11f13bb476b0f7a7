/*
 * Home event like PlayPause but with no episode data: a Show plus two source strings.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent
import com.melvelio.aravali.model.Show

data class ResumeOrPause(
        val show: Show,
        val actionSource: String,
        val playingSource: String
) : HomeEvent()
