/*
 * State telling the fragment to pass these invoices back for emailing.
 */
package com.melvelio.aravali.invoice.ui

data class InvoicesToEmail(val invoices: List<InvoiceViewState>) : Event()
