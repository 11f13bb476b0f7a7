/*
 * Handles two kinds of mini-player click for a MiniPlayerFragment. The kind is chosen by which
 * constructor is used, not by a passed code.
 */
package com.melvelio.aravali.views.fragments;

import android.view.View;

import databinding.MiniPlayerBinding;

public final class MiniPlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final MiniPlayerFragment fragment;
    public final MiniPlayerBinding item;

    /**
     * The fragment-first argument order sets mode 0, and clicks then go to onPlayPauseClick with
     * the stored binding.
     */
    public MiniPlayerClickListener(MiniPlayerFragment miniPlayerFragment, MiniPlayerBinding miniPlayerBinding) {
        this.mode = 0;
        this.fragment = miniPlayerFragment;
        this.item = miniPlayerBinding;
    }

    /**
     * The binding-first argument order sets mode 1. The switch below treats every non-zero mode as
     * the close case.
     */
    public MiniPlayerClickListener(MiniPlayerBinding miniPlayerBinding, MiniPlayerFragment miniPlayerFragment) {
        this.mode = 1;
        this.item = miniPlayerBinding;
        this.fragment = miniPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MiniPlayerFragment.onPlayPauseClick(this.fragment, this.item, view);
                return;
            default:
                MiniPlayerFragment fragment = this.fragment;
                MiniPlayerFragment.onCloseClick(fragment, this.item, view);
                return;
        }
    }
}
