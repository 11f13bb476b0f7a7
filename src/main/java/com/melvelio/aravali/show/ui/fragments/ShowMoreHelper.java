package com.melvelio.aravali.show.ui.fragments;

public final class ShowMoreHelper {
}
