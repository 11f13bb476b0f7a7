/*
 * Collects the view model's action flow and hands each event to a HomeFeedEventCollector bound to
 * the fragment.
 */
package com.melvelio.aravali.homeV3.ui

suspend fun homeFeedEventsCollectorAction(fragment: HomeFeedFragment) {
    fragment.vm.actionFlow.collect(HomeFeedEventCollector(fragment))
}
