/*
 * Builds the about page of a show with Jetpack Compose. ShowAboutScreen collects the show state,
 * the nearest episodes and the related-items paging flow, and lays them out in a LazyColumn. Every
 * ScreenEvent raised by the children passes through one dispatcher, which either forwards it to a
 * caller callback or sets a local flag that opens the credits bottom sheet or the full-screen
 * reviews view. EpisodeListItem draws one episode in one of three layouts, chosen by its position
 * in the list, and picks its click action from the lock and coin state. ReviewItem draws an
 * optional review card above a "read all" footer.
 */
package show.about

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.melvelio.aravali.model.DataItem
import com.melvelio.aravali.model.SocialProofingReview
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.showV2.ui.model.EpisodeItem
import com.melvelio.aravali.showV2.ui.model.ShowAboutUiState
import app.config.AppConfig
import credits.ShowCrewBottomSheet
import episodes.EpisodeRow
import images.resourcePainter
import app.coins.MonetizationType
import app.ui.lambdas.ScreenEvent
import reviews.ShowAboutReviewScreen
import theme.ColorRatingStar
import theme.ColorSurface
import theme.ColorSurfaceVariant
import upcoming.ComingSoonEpisodeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ShowAboutScreen(
    modifier: Modifier,
    showAboutUiStateFlow: StateFlow<ShowAboutUiState>,
    nearestEpisodesFlow: Flow<RequestResult<List<EpisodeItem>>>,
    onViewMoreRelatedClicked: () -> Unit,
    onViewMoreEpisodesClicked: () -> Unit,
    relatedItemsPagingData: Flow<PagingData<DataItem?>>,
    getUserShowListPagingData: (Int?) -> Unit,
    reviewsPagingDataFlow: Flow<PagingData<SocialProofingReview>>,
    onEpisodeScreenEvent: (ScreenEvent) -> Unit,
    onRelatedScreenEvent: (ScreenEvent) -> Unit,
    onCreditsScreenEvent: (ScreenEvent) -> Unit,
    onReviewsScreenEvent: (ScreenEvent) -> Unit
) {
    // The initial value is Loading with an empty list, so before the first emission the children
    // see a loading state with no items rather than nothing. Collection pauses while the lifecycle
    // is below STARTED.
    val nearestEpisodes =
        nearestEpisodesFlow.collectAsStateWithLifecycle(initialValue = RequestResult.Loading(items = emptyList()))
    // A StateFlow always has a current value, so no initial value is needed here.
    val showState =
        showAboutUiStateFlow.collectAsStateWithLifecycle()
    val relatedState = relatedItemsPagingData.collectAsLazyPagingItems()
    // These flags use remember, not rememberSaveable. They reset to false when this composable
    // leaves the composition or the activity is recreated.
    val showCreditsBottomSheet = remember {
        mutableStateOf(false)
    }
    val showReviewsFullScreen = remember {
        mutableStateOf(false)
    }

    Box(modifier = modifier) {
        LazyColumn(
            state = rememberLazyListState(),
            contentPadding = PaddingValues(
                top = 16.dp,
                bottom = 80.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The dispatcher reads showState.value when an event fires, not when it is built, so
            // LoadRelatedItems sends the showId that is current at click time. Any event type not
            // matched below falls into else and is dropped.
            val onScreenEvent: (ScreenEvent) -> Unit = {
                when (it) {
                    is ScreenEvent.ViewMoreEpisodes -> {
                        onViewMoreEpisodesClicked.invoke()
                    }

                    is ScreenEvent.Events -> {
                        onEpisodeScreenEvent.invoke(it)
                    }

                    is ScreenEvent.CreditsViewMoreEvent -> {
                        // The bottom sheet appears on the next recomposition, and its
                        // onDismissRequest sets the flag back to false.
                        showCreditsBottomSheet.value = true
                    }

                    is ScreenEvent.CreditsItemClickedEvent -> {
                        onCreditsScreenEvent.invoke(it)
                    }

                    is ScreenEvent.RelatedEvents -> {
                        onRelatedScreenEvent.invoke(it)
                    }

                    is ScreenEvent.LoadRelatedItems -> {
                        // showId may be null; the callback takes Int?, so a null id is passed
                        // through unchanged.
                        getUserShowListPagingData.invoke((showState.value.showId))
                    }

                    // This branch compares by equality rather than with is, so it matches only
                    // this single value.
                    ScreenEvent.ViewMoreRelatedEvent -> {
                        onViewMoreRelatedClicked.invoke()
                    }

                    ScreenEvent.ReadAllReviewsEvent -> {
                        showReviewsFullScreen.value = true
                    }

                    else -> {}
                }
            }
            // The about section is always the first item in the list, whether or not any related
            // items exist.
            item {
                ShowAboutAbout(
                    modifier = Modifier
                        .fillMaxWidth(),
                    showAboutUiState = showState,
                    nearestEpisodes = nearestEpisodes,
                    onScreenEvent = onScreenEvent,
                )
            }
            // itemCount is 0 both before the first page loads and when the source is empty. In
            // either case the related section is left out, and it is added on the recomposition
            // that follows the first loaded item.
            val isEmpty = relatedState.itemCount == 0
            if (!isEmpty) {
                item {
                    ShowAboutRelatedShows(
                        modifier = Modifier
                            .fillMaxWidth(),
                        relatedItemsPagingItems = relatedState,
                        onScreenEvent = onScreenEvent
                    )
                }
            }
        }
    }
    // The sheet and the reviews screen are emitted after the Box as its siblings, so they are
    // placed by the caller's layout, not inside the list.
    if (showCreditsBottomSheet.value) {
        // Null credits become an empty list, so the sheet still opens, with no entries.
        val listOfCredits = showState.value.credits ?: emptyList()
        // listIndicator receives the same callback that LoadRelatedItems uses in the dispatcher
        // above.
        ShowCrewBottomSheet(data = listOfCredits,
            listIndicator = getUserShowListPagingData,
            onScreenEvent = onCreditsScreenEvent,
            onDismissRequest = {
                showCreditsBottomSheet.value = false
            }
        )
    }
    // The count, rating and title are read on each recomposition, so they follow state updates
    // while the reviews screen is open.
    if (showReviewsFullScreen.value) {
        ShowAboutReviewScreen(
            reviewCount = showState.value.reviewCount,
            overAllrating = showState.value.overallRating,
            showTitle = showState.value.showTitle,
            reviewsPagingItem = reviewsPagingDataFlow,
            onReviewScreenEvent = onReviewsScreenEvent,
            onBackPress = {
                showReviewsFullScreen.value = false
            }
        )
    }
}


/**
 * Draws list[index] in one of three layouts. A list of size one gets a centred overlay button.
 * Every item before the last gets a divider. The last item fades out under a top-aligned button.
 * For a list of size 3, indices 0 and 1 get dividers and index 2 gets the fade.
 */
@Composable
fun EpisodeListItem(
    index: Int,
    list: List<EpisodeItem>,
    onPlayClick: () -> Unit,
    onLockClick: (ScreenEvent) -> Unit,
) {
    // index must be in 0 until list.size; any other value throws IndexOutOfBoundsException here.
    val episode = list[index]
    val cuPart = episode.cuPart
    // The handler is rebuilt when cuPart, episode, index, list or onLockClick changes. Despite its
    // name, it holds the click action for the row and does not show anything.
    val showPlayButton = remember(cuPart, episode, index, list, onLockClick) {
        // The branches are checked in order and the first match wins. Example: coinsToUnlock null,
        // locked, and coin à la carte enabled with a matching show type gives the second branch.
        // When AppConfig.config is null, a locked episode gives LockedEpisodeClicked and an
        // unlocked one gives PlayEpisode with the whole list. AppConfig.config is not a remember
        // key, so it is read again only when one of the keys changes.
        when {
            AppConfig.config?.isCoinBasedMonetization == true &&
                    (episode.cuPart.coinsToUnlock ?: 0) > 0 &&
                    episode.cuPart.isPlayLocked -> {
                { onLockClick(ScreenEvent.UnlockEpisodeWithCoins(episode, index)) }
            }
            AppConfig.config?.isCoinAlacarte == true &&
                    episode.show?.monetizationType == MonetizationType.COIN_ALACARTE.value &&
                    episode.cuPart.isPlayLocked -> {
                { onLockClick(ScreenEvent.UnlockCoinAlacarteEpisode(episode)) }
            }
            episode.cuPart.isPlayLocked -> {
                { onLockClick(ScreenEvent.LockedEpisodeClicked(episode)) }
            }
            else -> {
                { onLockClick(ScreenEvent.PlayEpisode(episode, list)) }
            }
        }
    }

    // IntrinsicSize.Min makes the Box as tall as its content needs, so the overlay Row is centred
    // over the episode row.
    if (list.size == 1) {
        // Single item
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // The exact string "coming_soon" selects ComingSoonEpisodeItem. That item gets no
            // row-level click action, only onLockClick.
            if (episode.cuPart.viewType == "coming_soon") {
                ComingSoonEpisodeItem(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    episode.scheduleDate,
                    onLockClick
                )
            } else {
                // Tapping the row runs the action chosen above. The boolean passed to EpisodeRow
                // is true only when nListens exceeds 1000: 1001 gives true, while 1000 or null
                // gives false.
                EpisodeRow(
                    Modifier
                        .fillMaxWidth()
                        .clickable { showPlayButton() }
                        .padding(16.dp),
                    episode,
                    (episode.cuPart.nListens ?: 0) > 1000,
                    onLockClick
                )
            }
            // The Row is declared after the episode row inside the Box, so it is drawn on top and
            // takes taps in its own area. It calls onPlayClick, not the per-episode action. The
            // top padding comes before clip and clickable, so the rounded, clickable area starts
            // 16dp lower. The inner padding comes after clickable, so the padded area is part of
            // the touch target.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = ColorSurface, shape = RectangleShape)
                    .clickable(onClick = onPlayClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label text and the icon's content description use the same string resource.
                Text(
                    text = stringResource(2132018719),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(2131231788),
                    contentDescription = stringResource(2132018719),
                    modifier = Modifier.height(12.dp)
                )
            }
        }
    } else if (index < list.size - 1) {
        // This branch handles every item except the last when the list has more than one item.
        Column {
            if (episode.cuPart.viewType == "coming_soon") {
                ComingSoonEpisodeItem(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    episode.scheduleDate,
                    onLockClick
                )
            } else {
                EpisodeRow(
                    Modifier
                        .fillMaxWidth()
                        .clickable { showPlayButton() }
                        .padding(16.dp),
                    episode,
                    (episode.cuPart.nListens ?: 0) > 1000,
                    onLockClick
                )
            }
            // The divider is inset by 16dp on each side. The last item never gets one, so the list
            // has no trailing divider.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = Color(0x33636363)
            )
        }
    } else {
        // Last visible item fades out behind the button
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // For the last item the row is drawn first and then covered by a gradient that runs
            // from transparent at the top to black at the bottom.
            if (episode.cuPart.viewType == "coming_soon") {
                ComingSoonEpisodeItem(
                    Modifier
                        .fillMaxWidth()
                        .drawWithContent {
                            // drawContent has to run before drawRect so the gradient paints over
                            // the row instead of under it. The modifier sits before padding, so
                            // the gradient covers the padded area too.
                            drawContent()
                            drawRect(brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                        }
                        .padding(16.dp),
                    episode.scheduleDate,
                    onLockClick
                )
            } else {
                EpisodeRow(
                    Modifier
                        .fillMaxWidth()
                        .drawWithContent {
                            drawContent()
                            drawRect(brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                        }
                        .padding(16.dp),
                    episode,
                    (episode.cuPart.nListens ?: 0) > 1000,
                    onLockClick
                )
            }
            // The button is aligned TopCenter here, not Center as in the single-item layout, so it
            // sits near the top of the fading row.
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = ColorSurface, shape = RectangleShape)
                    .clickable(onClick = onPlayClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2132018719),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(2131231788),
                    contentDescription = stringResource(2132018719),
                    modifier = Modifier.height(12.dp)
                )
            }
        }
    }
}

/**
 * The modifier's rounded clip applies to the whole Column, so the review card and the footer share
 * one set of rounded corners.
 */
@Composable
fun ReviewItem(
    modifier: Modifier,
    reviewCount: Int,
    review: SocialProofingReview?
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
    ) {
        // With a null review only the footer is shown.
        if (review != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ColorSurface, shape = RectangleShape)
                    .padding(12.dp)
            ) {
                // Coil shows the placeholder while the avatar loads and the fallback when the
                // avatar model is null.
                AsyncImage(
                    model = review.avatar,
                    contentDescription = stringResource(2132018680),
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape),
                    placeholder = resourcePainter(2131232260),
                    fallback = resourcePainter(2131232260)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null rating draws no stars, and repeat does nothing for zero or
                        // negative counts. A rating of 3 draws three star icons.
                        repeat(review.rating ?: 0) {
                            Icon(
                                painter = painterResource(2131232103),
                                contentDescription = stringResource(2132018351),
                                modifier = Modifier.size(12.dp),
                                tint = ColorRatingStar
                            )
                        }
                        // The weighted spacer takes the leftover width and pushes the trailing
                        // icon to the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        Icon(
                            painter = painterResource(2131232035),
                            contentDescription = stringResource(2132018351),
                            modifier = Modifier.size(12.dp),
                            tint = Color.White
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // A null pinnedReviewRating shows an empty line of text.
                    Text(
                        text = review.pinnedReviewRating ?: "",
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
        // The footer is always drawn and takes the count as given, so 0 reads "Read all 0
        // reviews". ReviewItem attaches no click handler itself; any click comes only through the
        // caller's modifier.
        Text(
            text = "Read all $reviewCount reviews",
            modifier = Modifier
                .fillMaxWidth()
                .background(color = ColorSurfaceVariant, shape = RectangleShape)
                .padding(12.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
