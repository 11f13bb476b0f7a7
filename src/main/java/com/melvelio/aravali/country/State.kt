package com.melvelio.aravali.country

/** A state of a [Country], by its name. */
data class State(val name: String)
