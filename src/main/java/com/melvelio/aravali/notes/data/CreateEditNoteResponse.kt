package com.melvelio.aravali.notes.data

import com.google.gson.annotations.SerializedName

/** The answer to creating or editing a note: the note as saved (null when the body was empty). */
data class CreateEditNoteResponse(
    @SerializedName("note") var note: Note?
)
