/*
 * Builds one of two Compose contents chosen by selector, reading its constructor values with
 * different casts in each branch. Selector 0 builds the reels screen. The activity's playback
 * state flow becomes a state, and an SQL query on the episodes table is combined with the view
 * model's filter and status flows. The code works out whether picture-in-picture is enabled and
 * active, then calls fi.j_2.b, ReelsFeed or ReelsPlaceholder. Any other selector builds a
 * full-width text field fed by navController, onReelsEpisodeEndDialogAction and scope. On every
 * path each density.X call is matched by a later density.r(false).
 */
package app.reels.payment

import F4.J_2
import Hn.F0_2
import Hn.o0
import K.X_2
import R0.P0_2
import T.c0_2
import T.d0_2
import Z0.P_2
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.melvelio.aravali.homeV3.ui.TextContentLambda
import com.melvelio.aravali.model.User
import com.melvelio.aravali.playerMedia3.data.db.KukuFMDatabaseMedia3_Impl
import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState
import com.melvelio.aravali.reels.view.ReelsActivity
import com.melvelio.aravali.reels.viewmodel.ReelsCUPartViewModel
import d0.I3_2
import d0.K0_2
import d0.N0
import dao.EpisodeQueryCallable
import f0.U_2
import f0.W0_2
import f0.X0_2
import f0.Z
import f0.k0_2
import kotlin.Unit
import kotlin.jvm.internal.N_2
import prefs.PreferenceManager
import reelsui.ReelsComposables
import z0.S_2
import z0.T_2
import z0.b0

/**
 * The constructor values are typed Any? and cast per selector. With 0, context must be a Yh.a_2,
 * activity a ReelsActivity, and scope, navController and onReelsEpisodeEndDialogAction
 * ReelsActionReference where those casts are reached. With any other selector, context must be an
 * s0.r_2, activity a P0_2, scope a Function0<Unit> and navController a String. A value of the
 * wrong type throws ClassCastException when its cast runs.
 */
@Suppress("UNCHECKED_CAST")
class ReelsScreenContent(
    val context: Any?,
    val activity: Any?,
    val scope: hn.g_2?,
    val navController: Any?,
    val onReelsEpisodeEndDialogAction: Function1<Any?, Unit>?,
    val selector: Int,
) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val navController = this.navController
        val scope = this.scope
        // emptyValue is the marker compared with density.N() results below. A match, or a change
        // reported by density.f or density.h, builds a new object and passes it to density.h0.
        // Otherwise the object returned by N() is reused.
        val emptyValue: U_2 = f0.l_2.a
        val activity = this.activity
        val context = this.context
        when (selector) {
            0 -> {
                val composable = p1 as f0.m_2
                // When the low two bits of p2 equal 2 and E() returns true, only R() runs and the
                // rest of the branch is skipped; for example p2 = 6 gives 6 and 3 = 2.
                if (((p2 as Number).toInt() and 3) == 2 && (composable as f0.q_2).E()) {
                    (composable as f0.q_2).R()
                } else {
                    val colorSchemeLocal: X0_2 = N0.a
                    val density = composable as f0.q_2
                    val backgroundColor = (density.k(colorSchemeLocal) as K0_2).n
                    // The same theme colour is read again further down for the feed and
                    // placeholder backgrounds.
                    l5.f_2.B(context as Yh.a_2, backgroundColor)
                    val reelsActivity = activity as ReelsActivity
                    val playbackStateFlow: F0_2 = reelsActivity.getPlaybackStateFlow()
                    val dispatcher = Mn.e_2.c
                    val event: W0_2 = l5.f_2.l(playbackStateFlow, dispatcher, composable, 0, 3)
                    density.X(1037642749)
                    // The playback callback is rebuilt when either the event state or the activity
                    // changes, so it never pairs an old state with a new activity.
                    val changed = density.f(event) or density.h(reelsActivity)
                    var callback = density.N()
                    if (changed || callback === emptyValue) {
                        callback = PlaybackStateCallback(0, event, reelsActivity)
                        density.h0(callback)
                    }
                    val playbackCallback = callback as Function0<Unit>
                    density.r(false)
                    val model: ReelsCUPartViewModel = reelsActivity.getReelsViewModel()
                    val repository = model.repository
                    val episodeDao = repository.episodeDao
                    // Rows come back in ascending episodeIndex order, and the tables array names
                    // only episodes.
                    val query: J_2 = N_2.b(0, "SELECT * FROM episodes ORDER BY episodeIndex ASC")
                    val tables = arrayOf("episodes")
                    val queryCallable = EpisodeQueryCallable(episodeDao, query, 1)
                    val episodeEntities =
                        Hn.u_2.p(a.a_2.W(episodeDao.database as KukuFMDatabaseMedia3_Impl, tables, queryCallable), dispatcher)
                    // Episode rows go through Hn.H_2 with the repository and are then combined
                    // with filterFlow and statusFlow, so the list depends on all three inputs.
                    val convertKukuEpisodeToPlaylist =
                        Hn.u_2.p(Hn.H_2(2, episodeEntities, repository), dispatcher)
                    val b3 = Nk.b(4, null)
                    val invoke =
                        Hn.u_2.g(
                            convertKukuEpisodeToPlaylist,
                            model.filterFlow,
                            model.statusFlow,
                            b3,
                        )
                    // An empty list is passed with the combined flow; whenever episodes holds an
                    // empty list, the placeholder branch below is taken.
                    val episodes: W0_2 = l5.f_2.j(invoke, emptyList<Any?>(), null, density, 48, 14)
                    density.X(1037662322)
                    var pipEnabled = density.N()
                    // The setting is computed only when N() returns emptyValue, otherwise the
                    // stored Boolean is reused. A missing user counts as disabled, and
                    // isPipSupportedVersionAndDevice() must also be true.
                    if (pipEnabled === emptyValue) {
                        val user: User? = PreferenceManager.getUser()
                        pipEnabled =
                            (if (user != null) user.isPipModeEnabled() == true else false) &&
                                reelsActivity.isPipSupportedVersionAndDevice()
                        density.h0(pipEnabled)
                    }
                    val isAppPipModeEnabled = pipEnabled as Boolean
                    density.r(false)
                    val mutableState: W0_2 = f0.r_2.X(isAppPipModeEnabled, density)
                    density.X(1037670123)
                    val sdkInt = Build.VERSION.SDK_INT
                    // Only API levels 26 through 30 pass the setting to com.paytm.pgsdk.e_2.g;
                    // from 31 on this call is skipped.
                    if (sdkInt >= 26 && sdkInt < 31) {
                        com.paytm.pgsdk.e_2.g(mutableState.getValue() as Boolean, density, 0)
                    }
                    density.r(false)
                    density.X(1216267550)
                    val booleanValue: Boolean
                    // Below API 26 the screen counts as never in picture-in-picture mode, and a
                    // single r(false) closes the group opened with key 1216267550.
                    if (sdkInt >= 26) {
                        val pipActivity: ComponentActivity =
                            gb.a_2.t(density.k(AndroidCompositionLocals_androidKt.b_2) as Context)
                        density.X(-1794092739)
                        var pipState = density.N()
                        if (pipState === emptyValue) {
                            // The starting value is the activity's isInPictureInPictureMode() when
                            // the state is first created; after that the same state object is
                            // reused and handed to Yh.A_2 with the activity.
                            pipState = f0.r_2.T(pipActivity.isInPictureInPictureMode(), U_2.f)
                            density.h0(pipState)
                        }
                        val mutableState2 = pipState as Z
                        density.r(false)
                        density.X(-1794089314)
                        // The effect object is rebuilt only when the ComponentActivity changes,
                        // then passed with that activity to f0.r_2.d.
                        val activityChanged = density.h(pipActivity)
                        var effect = density.N()
                        if (activityChanged || effect === emptyValue) {
                            effect = Yh.A_2(pipActivity, mutableState2, 1)
                            density.h0(effect)
                        }
                        val pipModeEffect = effect as Function1<Any?, Unit>
                        density.r(false)
                        f0.r_2.d(pipActivity, pipModeEffect, density)
                        booleanValue = mutableState2.getValue() as Boolean
                        density.r(false)
                    } else {
                        density.r(false)
                        booleanValue = false
                    }
                    val isEmpty = (episodes.getValue() as List<*>).isEmpty()
                    val edgeRule: R0.m_2 = R0.m_2.r
                    val backgroundShape: S_2 = T_2.a
                    // The feed path needs a non-empty list and a playing index of 0 or more; for
                    // example three episodes with playingIndex -1 still show ReelsPlaceholder.
                    if (!isEmpty && (event.getValue() as PlaybackState).getPlayingIndex() >= 0) {
                        density.X(2103407045)
                        val onAction = scope as ReelsActionReference
                        // booleanValue is the current picture-in-picture state from the block
                        // above, not the user setting in mutableState.
                        if (booleanValue) {
                            density.X(2103398706)
                            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                            // A missing aspect ratio falls back to 0.5625f, which is 9 / 16; the
                            // result is then sized by com.paytm.pgsdk.e_2.D from the video width
                            // and height.
                            val videoAspectRatio: Float? = (event.getValue() as PlaybackState).getVideoAspectRatio()
                            val modifier2: s0.r_2 =
                                com.paytm.pgsdk.e_2.D(
                                    androidx.compose.foundation.layout.a_2.d(
                                        fillMaxSize,
                                        if (videoAspectRatio != null) videoAspectRatio else 0.5625f,
                                        false,
                                    ),
                                    reelsActivity,
                                    (event.getValue() as PlaybackState).getVideoWidth(),
                                    (event.getValue() as PlaybackState).getVideoHeight(),
                                    density,
                                )
                            density.X(1037700257)
                            // Two callbacks are built from the same onAction with second argument
                            // 0 and 1; each is rebuilt only when onAction changes.
                            val firstChanged = density.f(onAction)
                            var firstCallback = density.N()
                            if (firstChanged || firstCallback === emptyValue) {
                                firstCallback = ReelsActionCallback(onAction, 0)
                                density.h0(firstCallback)
                            }
                            val function1 = firstCallback as Function1<Any?, Unit>
                            density.r(false)
                            density.X(1037705633)
                            val secondChanged = density.f(onAction)
                            var secondCallback = density.N()
                            if (secondChanged || secondCallback === emptyValue) {
                                secondCallback = ReelsActionCallback(onAction, 1)
                                density.h0(secondCallback)
                            }
                            val function2 = secondCallback as Function1<Any?, Unit>
                            density.r(false)
                            fi.j_2.b(modifier2, function1, function2, density, 0)
                            density.r(false)
                        } else {
                            density.X(2104324242)
                            // Outside picture-in-picture the feed gets a full-size background in
                            // the theme colour, combined with edgeRule and X_2(3, 6), then sized
                            // from the video width and height.
                            val modifier3: s0.r_2 =
                                com.paytm.pgsdk.e_2.D(
                                    s0.a_2.b(
                                        androidx.compose.foundation.a_2.b(
                                            androidx.compose.foundation.layout.c_2.c,
                                            (density.k(colorSchemeLocal) as K0_2).n,
                                            backgroundShape,
                                        ),
                                        edgeRule,
                                        X_2(3, 6),
                                    ),
                                    reelsActivity,
                                    (event.getValue() as PlaybackState).getVideoWidth(),
                                    (event.getValue() as PlaybackState).getVideoHeight(),
                                    density,
                                )
                            // The list and playback state are read once and passed as values,
                            // while the queue data is passed as the queue view model's flows.
                            val episodeList = episodes.getValue() as List<*>
                            val playbackState = event.getValue() as PlaybackState
                            val queueFlow = reelsActivity.getEpisodeQueueViewModel().queueFlow
                            val queueIndexFlow: o0 = reelsActivity.getEpisodeQueueViewModel().queueIndexFlow
                            val queueStateFlow: o0 = reelsActivity.getEpisodeQueueViewModel().queueStateFlow
                            // navController and onReelsEpisodeEndDialogAction are cast to
                            // ReelsActionReference only on this path, so they must have that type
                            // whenever it runs.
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
                            density.r(false)
                        }
                        density.r(false)
                    } else {
                        density.X(2105754427)
                        // Shown when there are no episodes or nothing is playing; it uses the same
                        // background, edgeRule and X_2(3, 6) as the feed.
                        ReelsComposables.ReelsPlaceholder(
                            s0.a_2.b(
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.c,
                                    (density.k(colorSchemeLocal) as K0_2).n,
                                    backgroundShape,
                                ),
                                edgeRule,
                                X_2(3, 6),
                            ),
                            density,
                            0,
                        )
                        density.r(false)
                    }
                }
            }
            else -> {
                // Every selector other than 0 lands here, where the constructor values hold
                // text-field inputs rather than what their names say.
                val composable = p1 as f0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composable as f0.q_2).E()) {
                    (composable as f0.q_2).R()
                } else {
                    val measurePolicy: O0.L_2 = K.o_2.e(s0.b.a, false)
                    val density = composable as f0.q_2
                    val compositeKeyHash = density.P
                    val localMap: k0_2 = density.m()
                    // context must be an s0.r_2 on this path; it is combined with the composer
                    // into the modifier set below.
                    val modifier: s0.r_2 = s0.a_2.f(composable, context as s0.r_2)
                    val nodeFactory: Q0.h_2 = Q0.i_2.b
                    density.b0()
                    // density.O picks between density.l(nodeFactory) and density.k0().
                    if (density.O) {
                        density.l(nodeFactory)
                    } else {
                        density.k0()
                    }
                    f0.r_2.b0(composable, measurePolicy, Q0.i_2.g)
                    f0.r_2.b0(composable, localMap, Q0.i_2.f)
                    val setKeyHash: Q0.g_2 = Q0.i_2.j
                    // The key hash is written again only when O is set or N() differs from P.
                    if (density.O || density.N() != compositeKeyHash) {
                        A1.A_2.A(compositeKeyHash, density, compositeKeyHash, setKeyHash)
                    }
                    f0.r_2.b0(composable, modifier, Q0.i_2.d)
                    // The field spans the full width with fraction 1.0f; its focus callback is
                    // built from activity, which must be a P0_2 here, and is rebuilt only when
                    // that value changes.
                    val fullWidth: s0.r_2 = androidx.compose.foundation.layout.c_2.c(s0.o_2.a, 1.0f)
                    density.X(564776067)
                    val focusRequester = activity as P0_2
                    val focusChanged = density.f(focusRequester)
                    var focusCallback = density.N()
                    if (focusChanged || focusCallback === emptyValue) {
                        focusCallback = qk.z_2(focusRequester, 1)
                        density.h0(focusCallback)
                    }
                    val onFocusChanged = focusCallback as Function1<Any?, Unit>
                    density.r(false)
                    val fieldModifier: s0.r_2 = androidx.compose.ui.focus.a_2.b(fullWidth, onFocusChanged)
                    val textStyle: P_2 =
                        P_2.a(
                            density.k(I3_2.a) as P_2,
                            z0.w_2.e,
                            mb.b.A(12),
                            e1.x_2.g,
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
                    val keyboardOptions = d0_2(3, 1, 4, 114)
                    density.X(564801356)
                    // scope must be a Function0<Unit> on this path. The callback wrapping it is
                    // rebuilt only when scope changes, and c0_2 takes it as its third argument.
                    val onImeAction = scope as Function0<Unit>
                    val imeChanged = density.f(onImeAction)
                    var imeCallback = density.N()
                    if (imeChanged || imeCallback === emptyValue) {
                        imeCallback = app.player.sleeptimer.A_2(1, onImeAction)
                        density.h0(imeCallback)
                    }
                    val onIme = imeCallback as Function1<Any?, Unit>
                    density.r(false)
                    val keyboardActions = c0_2(null, null, onIme, 31)
                    // navController carries the field text on this path. The same string goes to
                    // TextContentLambda with 8, and onReelsEpisodeEndDialogAction is passed right
                    // after the text to T.k_2.b.
                    val text = navController as String
                    val content: n0.a_2 = n0.b.d(1184675866, TextContentLambda(text, 8), composable)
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
                    density.r(true)
                }
            }
        }
    }
}
