/*
 * State telling the fragment to download every listed invoice.
 */
package com.melvelio.aravali.invoice.ui

data class InvoicesToDownload(val invoices: List<InvoiceViewState>) : Event()
