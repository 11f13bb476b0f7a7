/*
 * Declares no members and carries no behavior.
 */
package com.melvelio.aravali.profile.ui.fragments;

public final class ProfileFragmentStub {
}
