/*
 * Returns, on each call, one view-model piece of the fragment's host activity, picked by kind.
 */
package com.melvelio.aravali.show.ui.fragments

internal class ActivityViewModelProvider(val kind: Int, val fragment: SupportersTippingFragment) : kotlin.jvm.functions.Function0<Any?> {
  /**
   * Kinds 0 to 2 need an attached activity, since requireActivity throws otherwise; any other kind
   * returns the fragment itself.
   */
  override fun invoke() = when (kind) {
    0 -> fragment.requireActivity().viewModelStore
    1 -> fragment.requireActivity().defaultViewModelCreationExtras
    2 -> fragment.requireActivity().defaultViewModelProviderFactory
    else -> fragment
  }
}
