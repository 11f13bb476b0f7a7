/*
 * Navigation action from home to the bulletin screen under action_home_to_bulletin, carrying a
 * section title, a slug and the source event data in its bundle.
 */
package com.melvelio.aravali.homeV3.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvelio.aravali.R
import com.melvelio.aravali.model.EventData
import java.io.Serializable

data class HomeToBulletinAction(
    val sectionTitle: String?,
    val sectionSlug: String?,
    val sourceEventData: EventData?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_home_to_bulletin

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("sectionTitle", sectionTitle)
            putString("sectionSlug", sectionSlug)
            // The event data goes in as Parcelable if EventData implements it, and otherwise as
            // Serializable. If it implements neither, the key is left out of the bundle.
            when {
                Parcelable::class.java.isAssignableFrom(EventData::class.java) -> putParcelable(
                    "sourceEventData",
                    sourceEventData as Parcelable?
                )

                Serializable::class.java.isAssignableFrom(EventData::class.java) -> putSerializable(
                    "sourceEventData",
                    sourceEventData as Serializable?
                )
            }
        }

    /**
     * The label names the fragment action rather than this class, so log output shows
     * ActionHomeToBulletinFragment.
     */
    override fun toString(): String =
        "ActionHomeToBulletinFragment(sectionTitle=$sectionTitle, sectionSlug=$sectionSlug, sourceEventData=$sourceEventData)"
}
