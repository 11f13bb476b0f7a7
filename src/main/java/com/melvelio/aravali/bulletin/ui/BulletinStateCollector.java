/*
 * Flow collector shared by two BulletinFragment subscriptions. Case 0 receives PlaybackState
 * values and pauses the fragment's player whenever one reports playing; any other case receives
 * Booleans and toggles the active and inactive state views.
 */
package com.melvelio.aravali.bulletin.ui;

import android.view.View;

import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState;

import show.databinding.BulletinFragmentBinding;

import coroutines.Continuation2;

import kotlin.Unit;

import flow.FlowCollector;

public final class BulletinStateCollector implements FlowCollector {
    public final int caseId;
    public final BulletinFragment fragment;

    public BulletinStateCollector(BulletinFragment bulletinFragment, int i) {
        this.caseId = i;
        this.fragment = bulletinFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        switch (this.caseId) {
            case 0:
                if (((PlaybackState) obj).isPlaying()) {
                    this.fragment.pausePlayer();
                }
                return Unit.INSTANCE;
            default:
                // The value must be a Boolean here. True shows activeStateView (0 is View.VISIBLE)
                // and hides inactiveStateView (8 is View.GONE), false swaps them, and a null
                // binding skips the update.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BulletinFragmentBinding mBinding = this.fragment.getMBinding();
                if (mBinding != null) {
                    View inactiveView = mBinding.inactiveStateView;
                    View activeView = mBinding.activeStateView;
                    if (booleanValue) {
                        activeView.setVisibility(0);
                        inactiveView.setVisibility(8);
                    } else {
                        activeView.setVisibility(8);
                        inactiveView.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
