package com.melvelio.aravali.master.ui;

import android.widget.ImageView;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Removes the badge from one bottom navigation item. It is cleared from the item view and from the
 * menu view's badge map.
 */
public final class MasterBottomNavBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterActivity activity;

    public MasterBottomNavBadgeCoroutine(MasterActivity masterActivity, Continuation cVar) {
        super(2, cVar);
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new MasterBottomNavBadgeCoroutine(this.activity, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterBottomNavBadgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MasterActivity masterActivity = this.activity;
        NavigationBarMenuView menuView = masterActivity.getMBinding().bottomNavigation.menuView;
        NavigationBarMenuView.validateMenuItemId(2131363858);
        NavigationBarMenuView.validateMenuItemId(2131363858);
        // buttons can be null. The search then yields null and only the map entry below is
        // cleared.
        NavigationBarItemView[] buttons = menuView.buttons;
        NavigationBarItemView y;
        // find the item view for the menu item, null when absent
        findItem: {
            if (buttons != null) {
                int length = buttons.length;
                for (int i = 0; i < length; i++) {
                    y = buttons[i];
                    if (y.getId() == 2131363858) {
                        break findItem;
                    }
                }
            }
            y = null;
        }
        // Detaching needs the icon view the badge is anchored to. Without an icon, the badge field
        // is still cleared.
        if (y != null && y.badgeDrawable != null) {
            ImageView imageView = y.icon;
            if (imageView != null) {
                // Clipping on the item view is switched back on as the badge is detached.
                y.setClipChildren(true);
                y.setClipToPadding(true);
                BadgeUtils.detachBadgeDrawable(y.badgeDrawable, imageView);
            }
            y.badgeDrawable = null;
        }
        // Stores null rather than removing the key. This runs even when no item view matched the
        // id.
        menuView.badgeDrawables.put(2131363858, null);
        return Unit.INSTANCE;
    }
}
