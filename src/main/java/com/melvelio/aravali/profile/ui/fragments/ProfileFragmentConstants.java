/*
 * Declares no members, so it holds no constants or behavior.
 */
package com.melvelio.aravali.profile.ui.fragments;

public final class ProfileFragmentConstants {
}
