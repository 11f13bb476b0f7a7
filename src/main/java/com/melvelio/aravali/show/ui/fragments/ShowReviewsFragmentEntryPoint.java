package com.melvelio.aravali.show.ui.fragments;

/**
 * Declares no members; the reviews base casts its generated component to this type.
 */
public interface ShowReviewsFragmentEntryPoint {
}
