/*
 * Runs the invoice download screen, with a toolbar, a Compose button area and a collector that
 * both read the view model's uiState. When the state is InvoicesToDownload, each invoice is
 * downloaded through the hosting BaseActivity. Below Android 10 a storage permission request comes
 * first. When the state is InvoicesToEmail, the invoices go back to the view model for emailing.
 * The permission requester and its launcher are set up in onViewCreated, before the observers
 * start.
 */
package com.melvelio.aravali.invoice.ui

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics.popBackOrFinish
import app.download.DownloadDispatch as DispatchCallback
import app.download.downloadFile
import app.config.PermissionRequester
import app.config.PermissionResultCallback
import app.config.registerForActivityResult
import com.melvelio.aravali.R
import com.melvelio.aravali.databinding.FragmentDownloadInvoiceBinding
import com.melvelio.aravali.invoice.viewmodel.DownloadInvoiceViewModel
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.master.ui.getBottomMargin
import com.melvelio.aravali.views.activities.BaseActivity
import kotlinx.coroutines.launch
import viewutils.FragmentViewBindingDelegate
import viewutils.setMargins

class DownloadInvoiceFragment : BaseFragment(R.layout.fragment_download_invoice) {

    /**
     * The binding is read with safe calls throughout, so each view step is skipped whenever the
     * delegate yields null.
     */
    private val mBinding by FragmentViewBindingDelegate(FragmentDownloadInvoiceBinding::class.java, this)
    val viewModel: DownloadInvoiceViewModel by viewModels()
    /**
     * This is set in onViewCreated. A permission request made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionHandler: PermissionRequester

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionHandler = PermissionRequester(requireContext())
        // The launcher is attached to the requester before any request, because
        // requestStoragePermissions asks this same requester.
        permissionHandler.permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(permissionHandler, 0)
        )
        setUpToolbar()
        (activity as? MasterActivity)?.let {
            // The button is raised by the host's bottom margin only when hosted by MasterActivity.
            // Other hosts keep the layout margin.
            adjustBottomButtonMargin(it.getBottomMargin())
        }
        initObservers()
        // The Compose content reads uiState as lifecycle-aware state; initObservers collects the
        // same flow.
        mBinding?.buttonRequestInvoice?.setContent {
            InvoiceButtons(
                viewModel.uiState.collectAsStateWithLifecycle()
            )
        }
        mBinding?.selectAllButton?.setOnClickListener { }
    }

    private fun setUpToolbar() {
        mBinding?.apply {
            val title = resources.getString(R.string.download_invoices)

            customToolbar.setTitle(title)
            customToolbar.setNavigationOnClickListener { popBackOrFinish() }
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed. States other than the two event types are ignored.
            viewModel.uiState.collect { state ->
                when (state) {
                    is InvoicesToDownload -> {
                        // Each invoice gets its own one-element download call, so below Android 10
                        // a permission request is made per invoice. A null url or name becomes an
                        // empty string.
                        state.invoices.forEach {
                            checkPermissionsAndDownload(
                                listOf(it.url.orEmpty()),
                                listOf(it.name.orEmpty())
                            )
                        }
                    }

                    is InvoicesToEmail -> {
                        viewModel.sendEmailsForSelectedInvoices(state.invoices)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun adjustBottomButtonMargin(bottomMargin: Int) {
        // Converts pixels to dp with the system density and truncates. For example, 84 px at
        // density 2.625 gives 32.
        val bottomPadding = (bottomMargin / Resources.getSystem().displayMetrics.density).toInt()
        mBinding?.buttonRequestInvoice?.setMargins(0, 0, 0, bottomPadding)
    }

    fun checkPermissionsAndDownload(urls: List<String>, fileNames: List<String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10+ we don't need WRITE_EXTERNAL_STORAGE
            startDownload(urls, fileNames)
        } else {
            // On older versions, request the storage permissions first
            requestStoragePermissions(urls, fileNames)
        }
    }

    private fun requestStoragePermissions(urls: List<String>, fileNames: List<String>) {
        permissionHandler.requestPermissions(
            arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        ) { allPermissionsGranted ->
            if (allPermissionsGranted) {
                // If any permission is denied, nothing is downloaded and no message is shown.
                startDownload(urls, fileNames)
            }
        }
    }

    private fun startDownload(urls: List<String>, fileNames: List<String>) {
        (activity as? BaseActivity)?.downloadFile(urls, fileNames, object : DispatchCallback {
            // Every dispatch shows result as an error toast, whatever code it carries.
            override fun dispatch(code: Int, result: String) {
                this@DownloadInvoiceFragment.showErrorToast(result)
            }
        })
    }

    companion object {
        /**
         * JvmField exposes TAG to Java as a plain static field.
         */
        @JvmField
        val TAG: String = DownloadInvoiceFragment::class.java.simpleName
    }
}
