/*
 * UI copy of one invoice; only id can be reassigned after creation.
 */
package com.melvelio.aravali.invoice.ui

data class InvoiceViewState(
    var id: Int? = null,
    val name: String? = null,
    val url: String? = null,
)
