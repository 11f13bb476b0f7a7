package com.melvelio.aravali.invoice.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvelio.aravali.R

/**
 * The invoices, each with its tick, and the buttons that download or email the ticked ones; under
 * them how the last request went.
 */
@Composable
fun DownloadInvoiceFragment.InvoiceButtons(state: State<Event?>) {
    val invoices by viewModel.invoices.collectAsState()
    val checked by viewModel.checked.collectAsState()
    val message by viewModel.message.collectAsState()
    val failed by viewModel.failed.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        val list = invoices
        if (list != null && list.isEmpty() && !failed) Text(stringResource(R.string.no_invoices_to_download))
        list.orEmpty().forEachIndexed { index, invoice ->
            Row(Modifier.fillMaxWidth().clickable { viewModel.onEvent(InvoiceItemCheckedChanged(index)) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = index in checked, onCheckedChange = { viewModel.onEvent(InvoiceItemCheckedChanged(index)) })
                Text(invoice.name.orEmpty())
            }
        }
        Row {
            Button(onClick = { viewModel.downloadSelected() }, enabled = checked.isNotEmpty()) { Text(stringResource(R.string.download_invoices)) }
            Button(onClick = { viewModel.emailSelected() }, enabled = checked.isNotEmpty(), modifier = Modifier.padding(start = 8.dp)) {
                Text(stringResource(R.string.email_invoices))
            }
        }
        when {
            failed -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.something_went_wrong_try_again))
                if (invoices.isNullOrEmpty()) Button(onClick = { viewModel.loadInvoices() }) { Text(stringResource(R.string.retry_txt)) }
            }
            message != null -> Text(message.orEmpty())
            state.value is InvoicesToDownload -> Text(stringResource(R.string.invoice_download_started))
        }
    }
}
