/*
 * Downloads the given invoices through the view model's repository on the IO dispatcher, then
 * emits the result to the view model's flow in the caller's context.
 */
package invoice

import com.melvelio.aravali.invoice.viewmodel.DownloadInvoiceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvoiceDownloadLambda(
    private val viewModel: DownloadInvoiceViewModel,
    private val invoices: ArrayList<*>
) {
    suspend operator fun invoke() {
        val repository = viewModel.invoiceRepository
        val result = withContext(Dispatchers.IO) {
            repository.downloadInvoices(invoices)
        }
        viewModel.downloadResultFlow.emit(result)
    }
}
