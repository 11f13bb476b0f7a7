/*
 * Empty type that PaymentFailedActivity's inject() casts its component to.
 */
package com.melvelio.aravali.payments.ui.activity;

public interface PaymentFailedComponent {
}
