/*
 * Empty type that the pause-subscription activity's inject() casts its component to.
 */
package com.melvelio.aravali.payments.ui.activity;

public interface PauseSubscriptionComponent {
}
