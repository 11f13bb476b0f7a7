/*
 * Fills a show's about-screen list by registering items on a list scope in a fixed order:
 * description, episodes, optional reviews, then, when credits exist, a credits header, up to three
 * credit rows, a related row and a trailing pressable item. Each item wraps its content object in
 * a RestartableLambda with a fixed integer key. Most state holders are handed on to those content
 * objects unread. uiState.value is read here during invocation, and its value at that moment
 * decides which sections are registered.
 */
package show.about

import accountdeletion.ReviewSectionContent
import app.banner.ui.BannerPagerContent
import app.banner.ui.PressableItemContent
import app.ui.lambdas.EpisodeListContent
import chat.ChatEventBuilder
import com.melvelio.aravali.model.DataItem
import com.melvelio.aravali.showV2.data.model.RelatedResponse
import com.melvelio.aravali.showV2.ui.model.ShowAboutUiState
import composition.RestartableLambda
import lazylist.ListScope
import lazylist.ListScopes
import runtime.MutableValue
import showabout.ShowAboutContent
import v4.PagedItems

class ShowAboutScreenLambda(
    private val uiState: MutableValue<ShowAboutUiState>,
    private val episodesState: MutableValue<*>,
    private val onShowMore: () -> Unit,
    private val onEpisodeClick: (DataItem?) -> Unit,
    private val reviewsState: MutableValue<*>,
    private val relatedState: PagedItems<RelatedResponse.RelatedItem>,
    private val creditsState: MutableValue<*>,
    private val onCreditClick: (DataItem?) -> Unit,
    private val onRelatedClick: (RelatedResponse.RelatedItem?) -> Unit,
    private val onRelatedMore: (RelatedResponse.RelatedItem?) -> Unit,
    private val onWatchClick: () -> Unit
) : (ListScope) -> Unit {
    override fun invoke(lazyListScope: ListScope) {
        // The last argument is the bitmask of parameters left at their defaults.
        ListScopes.item(
            lazyListScope,
            "description",
            null,
            RestartableLambda(
                ShowAboutContent(uiState, 4),
                true,
                -996125858
            ),
            2
        )


        ListScopes.item(
            lazyListScope,
            "episodes",
            null,
            RestartableLambda(
                EpisodeListContent(episodesState, onShowMore, onEpisodeClick, 9),
                true,
                181095381
            ),
            2
        )

        // Reviews need both a positive count and a non-null social-proofing review, so a count of
        // 0 or a null socialProofing drops the section.
        if (uiState.value.reviewCount > 0 && (uiState.value.socialProofing?.review != null)) {
            ListScopes.item(
                lazyListScope,
                "reviews",
                null,
                RestartableLambda(
                    ReviewSectionContent(reviewsState, uiState, 1),
                    true,
                    117457145
                ),
                2
            )
        }

        // Credits are read once. When they are null, the header, the credit rows, the related row
        // and the pressable item are all left out, so related content only appears alongside
        // credits.
        val credits = uiState.value.credits
        if (credits != null) {
            // Caps credit rows at three: five credits give three rows, two give two, and an empty
            // list gives no rows while the header is still added.
            val first3 = credits.take(3)
            ListScopes.item(
                lazyListScope,
                "credits_header",
                null,
                RestartableLambda(
                    ShowAboutContent(creditsState, 5),
                    true,
                    -845490613
                ),
                2
            )

            ListScopes.items(
                lazyListScope,
                first3.size,
                ChatEventBuilder(27),
                RestartableLambda(
                    BannerPagerContent(1, first3, onCreditClick),
                    true,
                    -1097737054
                ),
                4
            )

            // At most one row is added, at index 0, so only the first related item is shown
            // however many are loaded.
            val relatedCount = if (relatedState.itemCount() > 0) 1 else 0
            ListScopes.items(
                lazyListScope,
                relatedCount,
                null,
                RestartableLambda(
                    RelatedItemContent(relatedState, onRelatedClick, onCreditClick, onRelatedMore),
                    true,
                    -809800437
                ),
                6
            )

            // itemCount() is read again here, so the trailing pressable item, which has a null
            // key, is added only when related items exist.
            if (relatedState.itemCount() > 0) {
                ListScopes.item(
                    lazyListScope,
                    null,
                    null,
                    RestartableLambda(
                        PressableItemContent(1, onWatchClick),
                        true,
                        -571785008
                    ),
                    3
                )
            }
        }
    }
}
