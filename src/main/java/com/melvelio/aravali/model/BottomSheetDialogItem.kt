package com.melvelio.aravali.model

/** One row of a common bottom sheet: its text and, when set, an icon drawn before it. */
data class BottomSheetDialogItem(
    var title: String,
    var icon: Int? = null,
)
