/*
 * Holds a country's name with its list of states as a data class.
 */
package com.melvelio.aravali.country

data class Country(
    val name: String,
    val states: List<State>
)
