/*
 * Declares an empty final class with no fields or behaviour.
 */
package com.melvelio.aravali.profile.ui.fragments;

public final class ProfileEmptyHolderOne {}
