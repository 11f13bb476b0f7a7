@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.reels.payment

import androidx.room.RoomSQLiteQuery as J_2
import kotlinx.coroutines.flow.StateFlow as F0_2
import kotlinx.coroutines.flow.MutableStateFlow as o0
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import K.X_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.TextStyle
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.FillElement
import com.melvelio.aravali.homeV3.ui.TextContentLambda
import com.melvelio.aravali.model.User
import com.melvelio.aravali.playerMedia3.data.db.KukuFMDatabaseMedia3_Impl
import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState
import com.melvelio.aravali.reels.view.ReelsActivity
import com.melvelio.aravali.reels.viewmodel.ReelsCUPartViewModel
import d0.I3_2
import androidx.compose.material3.ColorScheme as K0_2
import androidx.compose.material3.LocalColorScheme
import dao.EpisodeQueryCallable
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import kotlin.Unit
import kotlin.jvm.internal.N_2
import prefs.PreferenceManager
import reelsui.ReelsComposables
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor as b0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.focus.onFocusChanged

/**
 * Builds one of two screens, picked by selector. 0 builds the reels screen and any other value
 * builds a text field. The constructor slots change type with the branch. For example,
 * navController is a ReelsActionReference under 0 and a String otherwise, so each caller must pass
 * the matching types or the casts throw.
 */
@Suppress("UNCHECKED_CAST")
class ReelsScreenContent(
    val context: Any?,
    val activity: Any?,
    val scope: Function<*>?,
    val navController: Any?,
    val onReelsEpisodeEndDialogAction: Function1<Any?, Unit>?,
    val selector: Int,
) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val navController = this.navController
        val scope = this.scope
        val emptyValue: Any = Composer.Empty
        val activity = this.activity
        val context = this.context
        when (selector) {
            0 -> {
                val composable = p1 as Composer
                // All of the screen below is built only when this guard is false. Otherwise R() is
                // the only call made.
                if (((p2 as Number).toInt() and 3) == 2 && (composable as Composer).skipping) {
                    (composable as Composer).skipToGroupEnd()
                } else {
                    val colorSchemeLocal: ProvidableCompositionLocal = LocalColorScheme
                    val density = composable as Composer
                    val backgroundColor = (density.consume(colorSchemeLocal) as K0_2).background
                    l5.f_2.B(context as Yh.a_2, backgroundColor)
                    val reelsActivity = activity as ReelsActivity
                    val playbackStateFlow: F0_2<*> = reelsActivity.getPlaybackStateFlow()
                    val dispatcher = kotlinx.coroutines.Dispatchers.IO
                    val event: State = l5.f_2.l(playbackStateFlow, dispatcher, composable, 0, 3)
                    // Every X(...) call in this method is closed by r(false) on every path,
                    // including the else at 142. Adding or removing one without its partner breaks
                    // the pairing.
                    density.startReplaceGroup(1037642749)
                    val changed = density.changed(event) or density.changedInstance(reelsActivity)
                    var callback = density.rememberedValue()
                    // The callback is rebuilt and passed to h0 only when event or reelsActivity
                    // changed, or when N() yields emptyValue. Otherwise the instance built earlier
                    // is reused.
                    if (changed || callback === emptyValue) {
                        callback = PlaybackStateCallback(0, event, reelsActivity)
                        density.updateRememberedValue(callback)
                    }
                    val playbackCallback = callback as Function0<Unit>
                    density.endReplaceGroup()
                    val model: ReelsCUPartViewModel = reelsActivity.getReelsViewModel()
                    val repository = model.repository
                    val episodeDao = repository.episodeDao
                    // Reads the whole episodes table, ordered by episodeIndex ascending. The list
                    // order is therefore the episode order, not insertion order.
                    val query: J_2 = N_2.b(0, "SELECT * FROM episodes ORDER BY episodeIndex ASC")
                    val tables = arrayOf("episodes")
                    val queryCallable = EpisodeQueryCallable(episodeDao, query, 1)
                    val episodeEntities =
                        androidx.room.CoroutinesRoom.createFlow(episodeDao.database as KukuFMDatabaseMedia3_Impl, false, tables, queryCallable).flowOn(dispatcher)
                    val convertKukuEpisodeToPlaylist =
                        Hn.H_2(2, episodeEntities, repository).flowOn(dispatcher)
                    val b3 = Nk.b(4, null)
                    val invoke =
                        combine(
                            convertKukuEpisodeToPlaylist,
                            model.filterFlow,
                            model.statusFlow,
                            b3,
                        )
                    // Starts from an empty list. Until the combined flow emits, isEmpty at 145 is
                    // true and the placeholder is shown.
                    val episodes: State = l5.f_2.j(invoke, emptyList<Any?>(), null, density, 48, 14)
                    density.startReplaceGroup(1037662322)
                    var pipEnabled = density.rememberedValue()
                    // Computed only when the stored value is emptyValue, so later changes to the
                    // user's PiP preference are not picked up here. A null user gives false. Both
                    // the user flag and device support must hold.
                    if (pipEnabled === emptyValue) {
                        val user: User? = PreferenceManager.getUser()
                        pipEnabled =
                            (if (user != null) user.isPipModeEnabled == true else false) &&
                                reelsActivity.isPipSupportedVersionAndDevice()
                        density.updateRememberedValue(pipEnabled)
                    }
                    val isAppPipModeEnabled = pipEnabled as Boolean
                    density.endReplaceGroup()
                    val mutableState: State = f0.r_2.X(isAppPipModeEnabled, density)
                    density.startReplaceGroup(1037670123)
                    val sdkInt = Build.VERSION.SDK_INT
                    // Applies only on SDK 26 through 30. SDK 31 and above skip this call.
                    if (sdkInt >= 26 && sdkInt < 31) {
                        com.paytm.pgsdk.e_2.g(mutableState.getValue() as Boolean, density, 0)
                    }
                    density.endReplaceGroup()
                    density.startReplaceGroup(1216267550)
                    val booleanValue: Boolean
                    // isInPictureInPictureMode needs SDK 26. Below that, booleanValue is forced to
                    // false, so the PiP layout at 151 is never used on older devices.
                    if (sdkInt >= 26) {
                        val pipActivity: ComponentActivity =
                            gb.a_2.t(density.consume(LocalContext) as Context)
                        density.startReplaceGroup(-1794092739)
                        var pipState = density.rememberedValue()
                        if (pipState === emptyValue) {
                            // Seeded once from the activity's current mode. The later value comes
                            // from the effect registered at 138 for pipActivity.
                            pipState = mutableStateOf(pipActivity.isInPictureInPictureMode(), structuralEqualityPolicy())
                            density.updateRememberedValue(pipState)
                        }
                        val mutableState2 = pipState as MutableState
                        density.endReplaceGroup()
                        density.startReplaceGroup(-1794089314)
                        // The effect object is rebuilt when the activity instance changes, so it
                        // never holds on to a previous activity.
                        val activityChanged = density.changedInstance(pipActivity)
                        var effect = density.rememberedValue()
                        if (activityChanged || effect === emptyValue) {
                            effect = Yh.A_2(pipActivity, mutableState2, 1)
                            density.updateRememberedValue(effect)
                        }
                        val pipModeEffect = effect as Function1<Any?, Unit>
                        density.endReplaceGroup()
                        f0.r_2.d(pipActivity, pipModeEffect, density)
                        booleanValue = mutableState2.getValue() as Boolean
                        density.endReplaceGroup()
                    } else {
                        density.endReplaceGroup()
                        booleanValue = false
                    }
                    val isEmpty = (episodes.getValue() as List<*>).isEmpty()
                    val edgeRule: Function1<androidx.compose.ui.platform.InspectorInfo, Unit> = androidx.compose.ui.platform.NoInspectorInfo
                    val backgroundShape: Shape = RectangleShape
                    // The feed needs both a non-empty episode list and a non-negative playing
                    // index. Otherwise the placeholder at 233 is drawn, for example before
                    // playback has picked an index.
                    if (!isEmpty && (event.getValue() as PlaybackState).getPlayingIndex() >= 0) {
                        density.startReplaceGroup(2103407045)
                        val onAction = scope as ReelsActionReference
                        // In PiP mode only the video surface and two action callbacks are
                        // composed, without the feed, queue or dialogs.
                        if (booleanValue) {
                            density.startReplaceGroup(2103398706)
                            val fillMaxSize: FillElement = Modifier.fillMaxSize()
                            val videoAspectRatio: Float? = (event.getValue() as PlaybackState).getVideoAspectRatio()
                            val modifier2: Modifier =
                                com.paytm.pgsdk.e_2.D(
                                    fillMaxSize.aspectRatio(
                                        if (videoAspectRatio != null) videoAspectRatio else 0.5625f,
                                        false,
                                    ),
                                    reelsActivity,
                                    (event.getValue() as PlaybackState).getVideoWidth(),
                                    (event.getValue() as PlaybackState).getVideoHeight(),
                                    density,
                                )
                            // This callback and the one at 176 are both keyed on onAction and
                            // differ only in the index, 0 versus 1. Swapping the indexes swaps the
                            // two actions passed to fi.j_2.b.
                            density.startReplaceGroup(1037700257)
                            val firstChanged = density.changed(onAction)
                            var firstCallback = density.rememberedValue()
                            if (firstChanged || firstCallback === emptyValue) {
                                firstCallback = ReelsActionCallback(onAction, 0)
                                density.updateRememberedValue(firstCallback)
                            }
                            val function1 = firstCallback as Function1<Any?, Unit>
                            density.endReplaceGroup()
                            density.startReplaceGroup(1037705633)
                            val secondChanged = density.changed(onAction)
                            var secondCallback = density.rememberedValue()
                            if (secondChanged || secondCallback === emptyValue) {
                                secondCallback = ReelsActionCallback(onAction, 1)
                                density.updateRememberedValue(secondCallback)
                            }
                            val function2 = secondCallback as Function1<Any?, Unit>
                            density.endReplaceGroup()
                            fi.j_2.b(modifier2, function1, function2, density, 0)
                            density.endReplaceGroup()
                        } else {
                            density.startReplaceGroup(2104324242)
                            val modifier3: Modifier =
                                com.paytm.pgsdk.e_2.D(
                                    (
                                        Modifier.fillMaxSize().background(Color((density.consume(colorSchemeLocal) as K0_2).background.value), backgroundShape)).composed(
                                        edgeRule,
                                        X_2(3, 6),
                                    ),
                                    reelsActivity,
                                    (event.getValue() as PlaybackState).getVideoWidth(),
                                    (event.getValue() as PlaybackState).getVideoHeight(),
                                    density,
                                )
                            val episodeList = episodes.getValue() as List<*>
                            val playbackState = event.getValue() as PlaybackState
                            val queueFlow = reelsActivity.getEpisodeQueueViewModel().queueFlow
                            val queueIndexFlow: o0<*> = reelsActivity.getEpisodeQueueViewModel().queueIndexFlow
                            val queueStateFlow: o0<*> = reelsActivity.getEpisodeQueueViewModel().queueStateFlow
                            ReelsComposables.ReelsFeed(
                                modifier3,
                                episodeList,
                                playbackState,
                                reelsActivity.getReelsViewModel().reelsUiState,
                                reelsActivity.getReelsViewModel().reelsEvent,
                                reelsActivity.getReelsViewModel().reelsAction,
                                queueFlow,
                                queueIndexFlow,
                                queueStateFlow,
                                onAction,
                                navController as ReelsActionReference,
                                onReelsEpisodeEndDialogAction as ReelsActionReference,
                                playbackCallback,
                                density,
                                0,
                                0,
                            )
                            density.endReplaceGroup()
                        }
                        density.endReplaceGroup()
                    } else {
                        density.startReplaceGroup(2105754427)
                        ReelsComposables.ReelsPlaceholder(
                            (
                                Modifier.fillMaxSize().background(Color((density.consume(colorSchemeLocal) as K0_2).background.value), backgroundShape)).composed(
                                edgeRule,
                                X_2(3, 6),
                            ),
                            density,
                            0,
                        )
                        density.endReplaceGroup()
                    }
                }
            }
            else -> {
                // Text-field branch: context is a modifier, activity a SoftwareKeyboardController, scope a Function0,
                // and navController the field's text.
                val composable = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composable as Composer).skipping) {
                    (composable as Composer).skipToGroupEnd()
                } else {
                    val measurePolicy: MeasurePolicy = K.o_2.e(Alignment.TopStart, false)
                    val density = composable as Composer
                    val compositeKeyHash = density.compoundKeyHash
                    val localMap: CompositionLocalMap = density.currentCompositionLocalMap
                    val modifier: Modifier = composable.materializeModifier(context as Modifier)
                    val nodeFactory: Function0<*> = Q0.i_2.b
                    density.startReusableNode()
                    if (density.inserting) {
                        density.createNode(nodeFactory)
                    } else {
                        density.useNode()
                    }
                    f0.r_2.b0(composable, measurePolicy, Q0.i_2.g)
                    f0.r_2.b0(composable, localMap, Q0.i_2.f)
                    val setKeyHash: Function2<*, *, *> = Q0.i_2.j
                    // The key hash is written when O is set or when the value from N() differs
                    // from compositeKeyHash. Otherwise the write is skipped.
                    if (density.inserting || density.rememberedValue() != compositeKeyHash) {
                        A1.A_2.A(compositeKeyHash, density, compositeKeyHash, setKeyHash)
                    }
                    f0.r_2.b0(composable, modifier, Q0.i_2.d)
                    val fullWidth: Modifier = Modifier.fillMaxWidth(1.0f)
                    density.startReplaceGroup(564776067)
                    val focusRequester = activity as SoftwareKeyboardController
                    val focusChanged = density.changed(focusRequester)
                    var focusCallback = density.rememberedValue()
                    // Rebuilt only when focusRequester changes or no value is stored yet.
                    if (focusChanged || focusCallback === emptyValue) {
                        focusCallback = qk.z_2(focusRequester, 1)
                        density.updateRememberedValue(focusCallback)
                    }
                    val onFocusChanged = focusCallback as Function1<Any?, Unit>
                    density.endReplaceGroup()
                    val fieldModifier: Modifier = fullWidth.onFocusChanged(onFocusChanged)
                    val textStyle: TextStyle =
                        Z0.P_2.a(
                            density.consume(LocalTextStyle) as TextStyle,
                            Color.White.value.toLong(),
                            mb.b.A(12),
                            FontWeight.Normal,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777208,
                        )
                    val cursorBrush = b0(Zh.a_2.a)
                    val keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences, keyboardType = KeyboardType.Text, imeAction = ImeAction.Send)
                    density.startReplaceGroup(564801356)
                    val onImeAction = scope as Function0<Unit>
                    val imeChanged = density.changed(onImeAction)
                    var imeCallback = density.rememberedValue()
                    // Rebuilt only when onImeAction changes or no value is stored yet. The result
                    // is the keyboard actions' onSend.
                    if (imeChanged || imeCallback === emptyValue) {
                        imeCallback = app.player.sleeptimer.A_2(1, onImeAction)
                        density.updateRememberedValue(imeCallback)
                    }
                    val onIme = imeCallback as Function1<Any?, Unit>
                    density.endReplaceGroup()
                    val keyboardActions = KeyboardActions(onSend = onIme as KeyboardActionScope.() -> Unit)
                    val text = navController as String
                    val content: ComposableLambda = n0.b.d(1184675866, TextContentLambda(text, 8), composable)
                    T.k_2.b(
                        text,
                        onReelsEpisodeEndDialogAction,
                        fieldModifier,
                        false,
                        false,
                        textStyle,
                        keyboardOptions,
                        keyboardActions,
                        false,
                        5,
                        5,
                        null,
                        null,
                        null,
                        cursorBrush,
                        content,
                        composable,
                        806879232,
                        221190,
                        14616,
                    )
                    density.endNode()
                }
            }
        }
    }
}
