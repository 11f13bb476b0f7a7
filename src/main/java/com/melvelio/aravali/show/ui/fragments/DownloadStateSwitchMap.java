/*
 * Builds a table at class load, indexed by DownloadState ordinal. Downloading, downloaded and
 * failed get case numbers 1 to 3, and every other state stays 0.
 */
package com.melvelio.aravali.show.ui.fragments;

import app.download.DownloadState;

/**
 * Maps download states to the case indices of a switch over them.
 */
public abstract class DownloadStateSwitchMap {
    public static final int[] $SwitchMap$li$a_2;

    static {
        int[] is = new int[DownloadState.values().length];
        try {
            // Each try isolates one entry, so a missing constant's NoSuchFieldError leaves the
            // rest filled.
            is[DownloadState.STATE_DOWNLOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadState.STATE_DOWNLOADED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadState.STATE_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$li$a_2 = is;
    }

    public DownloadStateSwitchMap() {
    }
}
