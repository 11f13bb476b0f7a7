package com.melvelio.aravali.invoice.data

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult

/** The user's invoices: the list, their download links, and sending them by email. */
class InvoiceRepository : BaseRepository() {

    suspend fun fetchInvoices(): Any? = safeApiCall({ apiService.getInvoices() }) { RequestResult.Success(it.body()) }

    /** The download links of the invoices whose ids are given. */
    suspend fun downloadInvoices(invoiceIds: ArrayList<*>): Any? =
        safeApiCall({ apiService.getInvoiceDownloadLinks(invoiceIds.joinToString(",")) }) { RequestResult.Success(it.body()) }

    suspend fun emailInvoices(invoiceIds: List<Int>): Any? =
        safeApiCall({ apiService.emailInvoices(invoiceIds.joinToString(",")) }) { RequestResult.Success(it.body()) }
}
