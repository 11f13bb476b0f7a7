// Stands for Firebase Messaging's WakeLockHolder (com.google.firebase.messaging, package-private
// there, so only a class in its package can reach it): b releases the wake lock held for a
// wakeful intent once its task is done. Hands on to the real WakeLockHolder.completeWakefulIntent.
package com.google.firebase.messaging;

import android.content.Intent;

public final class w_2 {
    private w_2() {
    }

    public static void b(Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }
}
