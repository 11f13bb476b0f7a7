/*
 * Fills invite-list rows from a contacts cursor. newView inflates a row and stores a view holder
 * in its tag, and bindView reads that holder back to set the name, the quick-contact link and an
 * avatar. The avatar is the contact's thumbnail cropped round when one loads; otherwise it is a
 * generated bitmap showing the first letter of the name on a colour picked from the name's hash.
 */
package com.melvelio.aravali.views.fragments

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.cursoradapter.widget.CursorAdapter
import androidx.fragment.app.FragmentActivity
import com.melvelio.aravali.R
import imaging.ImageBindingUtils
import kotlin.math.max

/**
 * Starts with no cursor; rows show only after a cursor is given to the adapter.
 */
class InviteContactCursorAdapter(
    private val contactSheet: InviteContactBottomSheet,
    activity: FragmentActivity
) : CursorAdapter(activity, null, 0) {

    private val inflater = LayoutInflater.from(activity)
    /**
     * A fixed colour palette for avatars; a contact's colour is chosen by the hash of its name.
     */
    private val colors = listOf(
        -1739917, -1023342, -4560696, -6982195, -8812853, -10177034, -11549705, -11677471,
        -11684180, -8271996, -5319295, -30107, -2825897, -10929, -18611, -6190977, -7297874
    )

    override fun bindView(view: View?, context: Context?, cursor: Cursor?) {
        // Views without this holder in their tag, or calls with a null cursor, are skipped and
        // nothing is drawn.
        val holder = view?.tag as? InviteContactBottomSheet.ViewHolder
        if (holder != null && cursor != null) {
            // The !! makes a null display name throw.
            val displayName = cursor.getString(cursor.getColumnIndex("display_name"))!!
            // The same name always gets the same colour; for example, a hash of 35 gives 35 % 17 =
            // 1, the second colour.
            val index = Math.abs(displayName.hashCode()).rem(colors.size)
            val backgroundColor = colors[index]
            holder.displayName?.text = displayName
            val contactUri = ContactsContract.Contacts.getLookupUri(
                cursor.getLong(contactSheet.contactIdIndex),
                cursor.getString(contactSheet.contactKeyIndex)
            )
            holder.quickContact?.assignContactUri(contactUri)
            val photoUri = cursor.getString(cursor.getColumnIndex("photo_thumb_uri"))
            if (photoUri != null) {
                val image = contactSheet.loadContactPhotoThumbnail(photoUri)
                if (image != null) {
                    val roundImage = RoundedBitmapDrawableFactory.create(contactSheet.resources, image)
                        .apply { cornerRadius = (max(image.width, image.height) / 2f) }
                    holder.quickContact?.setImageDrawable(roundImage)
                } else {
                    // Used when the thumbnail URI exists but no image loads, and the same fallback
                    // is used when there is no URI.
                    val bitmap = ImageBindingUtils.generateBitmap(
                        contactSheet.requireContext(),
                        displayName.toCharArray()[0].toString(),
                        backgroundColor
                    )
                    holder.quickContact?.setImageBitmap(bitmap)
                }
            } else {
                val bitmap = ImageBindingUtils.generateBitmap(
                    contactSheet.requireContext(),
                    displayName.toCharArray()[0].toString(),
                    backgroundColor
                )
                holder.quickContact?.setImageBitmap(bitmap)
            }
        }
    }

    override fun newView(
        context: Context,
        cursor: Cursor,
        viewGroup: ViewGroup
    ): View {
        // attachToRoot is false because the adapter's list attaches the row.
        val view = inflater.inflate(R.layout.invite_list_item, viewGroup, false)

        val holder = InviteContactBottomSheet.ViewHolder()
        holder.displayName = view.findViewById(R.id.displayName)
        holder.quickContact = view.findViewById(R.id.quickContactBadge)
        view.tag = holder
        return view
    }
}
