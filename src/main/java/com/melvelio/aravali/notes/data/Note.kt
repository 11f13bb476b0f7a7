package com.melvelio.aravali.notes.data

/** A user's note; no caller reads its fields yet. */
class Note
