/*
 * Pairs a list of CUPart items with a Boolean choosing whether to add them.
 */
package com.melvelio.aravali.events

import com.melvelio.aravali.model.CUPart

data class AddMoreCUParts(
    val cuParts: List<CUPart>,
    val isToAdd: Boolean
)
