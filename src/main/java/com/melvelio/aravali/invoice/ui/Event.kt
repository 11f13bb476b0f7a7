package com.melvelio.aravali.invoice.ui

/**
 * What the invoice screen hands its view model: a checked row, or the invoices to download or
 * email.
 */
sealed class Event
