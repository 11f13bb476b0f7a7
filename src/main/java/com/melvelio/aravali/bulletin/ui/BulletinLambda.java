/*
 * Deferred callbacks for BulletinFragment. Case numbers 0 to 2 return values from the fragment's
 * static providers, and any other number ends a page load on the list.
 */
package com.melvelio.aravali.bulletin.ui;

import com.melvelio.aravali.views.widgets.EndlessRecyclerView;

import show.databinding.BulletinFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BulletinLambda implements Function0 {
    public final int caseId;
    public final BulletinFragment fragment;

    public BulletinLambda(BulletinFragment bulletinFragment, int i) {
        this.caseId = i;
        this.fragment = bulletinFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return BulletinFragment.provideFirstValue(this.fragment);
            case 1:
                return BulletinFragment.provideSecondValue(this.fragment);
            case 2:
                return BulletinFragment.provideThirdValue(this.fragment);
            default:
                // Clears the recycler's isLoading flag and marks the last page when the view
                // model's hasMorePages is false. With a null binding it only returns Unit.
                BulletinFragment bulletinFragment = this.fragment;
                BulletinFragmentBinding mBinding = bulletinFragment.getMBinding();
                if (mBinding != null) {
                    EndlessRecyclerView endlessRecyclerView = mBinding.recyclerView;
                    endlessRecyclerView.isLoading = false;
                    if (!bulletinFragment.getVm().hasMorePages) {
                        endlessRecyclerView.setLastPage();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
