/*
 * Lets the user pick a Google account and saves its name as the profile email. onCreate builds the
 * view model and registers the result launcher. When the view model asks for the picker, the
 * chosen account name goes to updateEmail while a progress bar shows. A successful profile
 * response dismisses the dialog, and any other response shows the error. Registered listeners hear
 * about every dismissal.
 */
package com.melvelio.aravali.views.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.AccountPicker
import com.melvelio.aravali.R
import com.melvelio.aravali.databinding.FragmentEnterEmailBinding
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.response.UpdateProfileResponse
import data.AppDataManager
import factory.ViewModelFactory
import repository.PremiumRepository
import viewmodel.EnterEmailViewModel

class EnterEmailFragment : BaseFragment2() {

    /**
     * Read once when the fragment is constructed and passed to the view model in onViewCreated;
     * the launcher uses its own copy read in onCreate.
     */
    private val user: User? = AppDataManager.getUser()

    private var dismissListener: DismissListener? = null

    private lateinit var vm: EnterEmailViewModel
    private lateinit var mBinding: FragmentEnterEmailBinding
    private lateinit var googleSignInResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its observable state outlive
        // configuration changes of the view.
        vm = ViewModelProvider(
            this,
            ViewModelFactory(EnterEmailViewModel::class) { EnterEmailViewModel(PremiumRepository(0)) }).get(
            EnterEmailViewModel::class.java
        )
        val user = AppDataManager.getUser()
        // Registration happens in onCreate because activity-result launchers must be registered
        // before the fragment is started.
        googleSignInResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> onAccountChosen(user, result) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_email, container, false)

        mBinding.setViewModel(vm)

        // Binds the observable flag itself, so the layout updates whenever onProfileUpdateResult
        // changes it.
        mBinding.setShowError(vm.showError)

        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        dismissListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        user?.let(vm::setUser)

        vm.launchAccountPicker.observe(this@EnterEmailFragment) { onGmailLaunchRequested(it) }

        mBinding.closeButton.setOnClickListener { dismiss() }

        vm.profileUpdateResult.observe(this@EnterEmailFragment) { onProfileUpdateResult(it) }
    }

    fun setOnDismissListener(
        dismissListener: DismissListener
    ) {
        this.dismissListener = dismissListener
    }

    private fun launchGmail() {
        val intent = AccountPicker
            .newChooseAccountIntent(
                AccountPicker.AccountChooserOptions.Builder()
                    .setAllowableAccountsTypes(listOf("com.google"))
                    .build()
            )
        googleSignInResultLauncher.launch(intent)
    }

    private fun onAccountChosen(
        user: User?,
        result: ActivityResult
    ) {
        val extras = result.data
        // "authAccount" is the account-name key the chooser returns; a cancelled picker yields no
        // data, so nothing happens.
        val accountName = extras?.getStringExtra("authAccount")
        if (accountName != null && user != null) {
            mBinding.progressBar.visibility = View.VISIBLE
            vm.updateEmail(
                user.id ?: -1,
                user.mobile ?: "",
                accountName
            )
        }
    }

    private fun onProfileUpdateResult(obj: Any?) {
        // Null results are ignored and leave the progress bar showing.
        if (obj != null) {
            mBinding.progressBar.visibility = View.GONE
            // Any non-null result that is not an UpdateProfileResponse counts as a failure and
            // keeps the dialog open.
            when (obj) {
                is UpdateProfileResponse -> {
                    vm.showError.set(false)
                    dismiss()
                }
                else -> {
                    vm.showError.set(true)
                }
            }
        }
    }

    private fun onGmailLaunchRequested(launch: Boolean) {
        if (launch) {
            launchGmail()
        }
    }

    companion object {
        const val TAG = "EnterEmailFragment"
    }
}
