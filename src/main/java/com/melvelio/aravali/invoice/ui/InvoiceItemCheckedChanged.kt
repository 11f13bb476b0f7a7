/*
 * Event carrying the index of an invoice whose checked state changed.
 */
package com.melvelio.aravali.invoice.ui

data class InvoiceItemCheckedChanged(val index: Int) : Event()
