package com.melvelio.aravali.premium.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.DispatchCallback
import app.config.PermissionRequester
import com.melvelio.aravali.R
import com.melvelio.aravali.payments.ui.GiftingFragmentFactory
import com.melvelio.aravali.payments.ui.PaymentInfoBottomSheet
import com.melvelio.aravali.views.fragments.BaseFragment2
import com.melvelio.aravali.views.fragments.ContactBottomSheet

/**
 * Gifts a subscription to someone: their name and phone are typed in or picked from the contacts,
 * which needs the contacts permission. Gift shows what is to be paid for (PaymentInfoBottomSheet),
 * whose continue goes to the payment page.
 */
class GiftSubscriptionFragment : BaseFragment2() {
    private lateinit var permissionHandler: PermissionRequester

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gift_subscription, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionHandler = PermissionRequester(requireContext())
        permissionHandler.permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionHandler.onPermissionsResult(it) }
        view.findViewById<View>(R.id.btnChooseContact)?.setOnClickListener {
            permissionHandler.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), DispatchCallback(this, 14))
        }
        view.requireViewById<View>(R.id.btnGift).setOnClickListener { giftTo(view) }
    }

    /** Asks for the payment of a gift to the name and phone typed in; both are needed. */
    private fun giftTo(root: View) {
        val name = root.requireViewById<EditText>(R.id.etName).text.toString().trim()
        val phone = root.requireViewById<EditText>(R.id.etPhone).text.toString().filter { it.isDigit() }
        if (name.isEmpty() || phone.isEmpty()) {
            showToast(getString(R.string.gift_needs_name_and_phone), 0)
            return
        }
        GiftingFragmentFactory.create(PaymentInfoBottomSheet.STATUS_GIFT, phone, name, null).show(childFragmentManager, PaymentInfoBottomSheet.TAG)
    }

    fun onContactSelected(contact: ContactBottomSheet.Contact) {
        val root = view ?: return
        root.findViewById<EditText>(R.id.etName)?.setText(contact.name)
        root.findViewById<EditText>(R.id.etPhone)?.setText(contact.phoneNumber)
    }
}
