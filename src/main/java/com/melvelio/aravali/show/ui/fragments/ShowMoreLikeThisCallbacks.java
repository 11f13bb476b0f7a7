package com.melvelio.aravali.show.ui.fragments;

public interface ShowMoreLikeThisCallbacks {
}
