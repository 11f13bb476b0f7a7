package mixeditems

/**
 * One quick-access (QAM) item of a home feed section as stored beside it; index orders the
 * section's items (HomeFeedWithShowsEntity.sortedMixedItems).
 */
data class MixedItemsEntity(
    val homeFeedSlug: String,
    val index: Int,
    val icon: String?,
    val title: String,
    val deeplinkUrl: String?,
    val features: List<String>?,
)
