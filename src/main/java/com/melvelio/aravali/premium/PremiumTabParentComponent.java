/*
 * Empty type that the premium tab activity's inject() casts its component to.
 */
package com.melvelio.aravali.premium;

public interface PremiumTabParentComponent {
}
