/*
 * Pairs a show id with a nullable Show object.
 */
package com.melvelio.aravali.playerMedia3.data.db.models

import com.melvelio.aravali.model.Show

data class ShowContainer(
    val showId: Int,
    val show: Show?
)
