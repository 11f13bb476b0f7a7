/*
 * Bundles a home feed entity with its shows, reel trailers and mixed items, and gives shows and
 * mixed items ordered by index.
 */
package com.melvelio.aravali.homeV3.data.local

import mixeditems.MixedItemsEntity

data class HomeFeedWithShowsEntity(
    val homeFeedEntity: HomeFeedEntity,
    val homeShows: List<HomeShowEntity>,
    val homeReels: List<HomeReelsTrailerDataEntity>,
    val mixedItems: List<MixedItemsEntity>,
) {
    /**
     * Each access sorts a new list, and since sortedBy is stable, equal indexes keep their stored
     * order.
     */
    val sortedShows: List<HomeShowEntity> get() = homeShows.sortedBy {
        it.index
    }
    val sortedReels: List<HomeReelsTrailerDataEntity> get() = homeReels
    val sortedMixedItems: List<MixedItemsEntity> get() = mixedItems.sortedBy {
        it.index
    }
}
