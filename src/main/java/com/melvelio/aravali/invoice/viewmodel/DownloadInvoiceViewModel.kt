package com.melvelio.aravali.invoice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.invoice.data.InvoiceEmailSentResponse
import com.melvelio.aravali.invoice.data.InvoiceRepository
import com.melvelio.aravali.invoice.data.InvoiceResponse
import com.melvelio.aravali.invoice.ui.Event
import com.melvelio.aravali.invoice.ui.InvoiceItemCheckedChanged
import com.melvelio.aravali.invoice.ui.InvoiceViewState
import com.melvelio.aravali.invoice.ui.InvoicesToDownload
import com.melvelio.aravali.invoice.ui.InvoicesToEmail
import com.melvelio.aravali.network.RequestResult
import invoice.InvoiceDownloadLambda
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The user's invoices and which of them are ticked. Download asks the server for the ticked ones'
 * links and then hands them to the screen (InvoicesToDownload) to download; Email hands them to the
 * screen (InvoicesToEmail), which has them sent. [message] says how a request went.
 */
class DownloadInvoiceViewModel : ViewModel() {
    val invoiceRepository = InvoiceRepository()

    /** The invoices listed; null while they load, an empty list after a failed load. */
    val invoices = MutableStateFlow<List<InvoiceViewState>?>(null)
    val checked = MutableStateFlow<Set<Int>>(emptySet())

    /** The last action the screen is to carry out; null before any. */
    val uiState = MutableStateFlow<Event?>(null)

    /** What the server answered for the download links (InvoiceDownloadLambda). */
    val downloadResultFlow = MutableSharedFlow<Any?>()

    val message = MutableStateFlow<String?>(null)

    /** True after a request failed, until the next one. */
    val failed = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            downloadResultFlow.collect { result ->
                val items = ((result as? RequestResult.Success<*>)?.data as? InvoiceResponse)?.invoices
                if (items == null) {
                    message.value = null
                    failed.value = true
                } else {
                    uiState.value = InvoicesToDownload(items.map { InvoiceViewState(it.id, it.name, it.downloadLink) })
                }
            }
        }
        loadInvoices()
    }

    fun loadInvoices() {
        failed.value = false
        viewModelScope.launch {
            val response = (invoiceRepository.fetchInvoices() as? RequestResult.Success<*>)?.data as? InvoiceResponse
            failed.value = response == null
            invoices.value = response?.invoices.orEmpty().map { InvoiceViewState(it.id, it.name, it.downloadLink) }
        }
    }

    fun onEvent(event: Event) {
        when (event) {
            is InvoiceItemCheckedChanged -> checked.value =
                if (event.index in checked.value) checked.value - event.index else checked.value + event.index
            else -> Unit
        }
    }

    private fun selected() = invoices.value.orEmpty().filterIndexed { index, _ -> index in checked.value }

    fun downloadSelected() {
        failed.value = false
        message.value = null
        val ids = selected().mapNotNull { it.id }
        viewModelScope.launch { InvoiceDownloadLambda(this@DownloadInvoiceViewModel, ArrayList(ids))() }
    }

    fun emailSelected() {
        uiState.value = InvoicesToEmail(selected())
    }

    fun sendEmailsForSelectedInvoices(invoices: List<InvoiceViewState>) {
        failed.value = false
        viewModelScope.launch {
            val sent = (invoiceRepository.emailInvoices(invoices.mapNotNull { it.id }) as? RequestResult.Success<*>)?.data as? InvoiceEmailSentResponse
            failed.value = sent == null
            message.value = sent?.message
        }
    }
}
