/*
 * Routes clicks on the bulletin screen to one of five static handlers on BulletinFragment. The
 * case number is fixed at construction, so one listener class serves several views.
 */
package com.melvelio.aravali.bulletin.ui;

import android.view.View;

public final class BulletinClickListener implements View.OnClickListener {
    public final int caseId;
    public final BulletinFragment fragment;

    public BulletinClickListener(BulletinFragment bulletinFragment, int i) {
        this.caseId = i;
        this.fragment = bulletinFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 3 each pick their own handler. Every other value, negative ones included,
        // falls through to handleFifthClick.
        switch (this.caseId) {
            case 0:
                BulletinFragment.handleFirstClick(this.fragment, view);
                return;
            case 1:
                BulletinFragment.handleSecondClick(this.fragment, view);
                return;
            case 2:
                BulletinFragment.handleThirdClick(this.fragment, view);
                return;
            case 3:
                BulletinFragment.handleFourthClick(this.fragment, view);
                return;
            default:
                BulletinFragment.handleFifthClick(this.fragment, view);
                return;
        }
    }
}
