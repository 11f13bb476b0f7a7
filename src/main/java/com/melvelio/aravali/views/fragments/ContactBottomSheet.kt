package com.melvelio.aravali.views.fragments

import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvelio.aravali.R
import databinding.ListScreenBinding
import databinding.showItems

/** Lists the phone contacts; tapping one hands it to the listener set by the opener. */
class ContactBottomSheet : BaseBottomSheetDialogFragment() {

    data class Contact(val name: String, val phoneNumber: String)

    private var contactListener: ((Contact) -> Unit)? = null

    fun setContactListener(listener: (Contact) -> Unit) {
        contactListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        val contacts = readContacts()
        binding.showItems(contacts.map { "${it.name}  ${it.phoneNumber}" })
        binding.listView.setOnItemClickListener { _, _, position, _ -> contactListener?.invoke(contacts[position]) }
    }

    private fun readContacts(): List<Contact> {
        val phone = ContactsContract.CommonDataKinds.Phone.NUMBER
        val name = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        val cursor = requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(name, phone), null, null, "$name ASC"
        ) ?: return emptyList()
        return cursor.use {
            generateSequence { if (it.moveToNext()) Contact(it.getString(0).orEmpty(), it.getString(1).orEmpty()) else null }.toList()
        }
    }
}
