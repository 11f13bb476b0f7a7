/*
 * Declares no fields or methods, so it carries no state or behaviour.
 */
package com.melvelio.aravali.payments.ui.activity;

public final class PaymentFailedStub {
}
