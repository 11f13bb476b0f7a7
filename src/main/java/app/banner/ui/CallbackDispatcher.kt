/*
 * Packs seven unrelated callbacks into one Function1 whose invoke picks its work by branch and
 * casts target, callback, holder, extra and the argument p1 to whatever that branch needs. Branch
 * 0 sets up a fragment in a container view once and then reuses it, and branch 1 hands off to
 * WebViewActivity.loadWithCookies. Branch 2 starts episode downloads from an episodes response,
 * branches 3 to 5 build an EffectDisposer, set layout constraints or launch PairSelectionTask, and
 * any other value emits paged list items. invoke writes nothing to the dispatcher itself, so state
 * carried between calls lives in the passed objects, such as the Boolean holder in branch 0 and
 * the downloader's job in branch 2.
 */
package app.banner.ui

import android.content.Context
import android.webkit.CookieManager
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.j0_2
import common.strings.FLxUVtjX
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.response.EpisodesForShowResponse
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.activities.WebViewActivity
import composable.ComposableLambda
import constraints.ConstrainedRef
import constraints.ConstraintScope
import constraints.LayoutRef
import coroutines.Coroutines
import dispatchers.IoDispatcher
import download.DownloadCallback
import download.DownloadSyncTask
import download.DownloadUtils
import download.EpisodeDownloadTask
import download.EpisodeDownloader
import helpers.Barriers
import interop.ViewUpdateCallback
import java.util.ArrayList
import java.util.HashMap
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import layouts.ConstraintSpec
import layoutstate.LayoutState
import lazylist.ListScope
import lazylist.ListScopes
import lazylist.ListState
import logging.Logger
import paging.PagingItemContent
import player.RenderersFactory
import retrofit2.Response
import runtime.DisposableScope
import runtime.MutableValue
import scopes.Scope
import showlist.PairSelectionTask
import v4.PagingItems
import webview.LoadCallback
import widgets.BarrierConstraint
import widgets.EffectDisposer
import widgets.LinkConstraint

/**
 * All five fields are fixed at construction; a value whose type does not match the cast its branch
 * applies fails with ClassCastException only when invoke runs, not here.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val callback: Any?, @JvmField val holder: Any?, @JvmField val extra: Any?, @JvmField val branch: Int) : Function1<Any?, Any?> {

    /**
     * Takes extra before holder and passes them to the primary constructor swapped back, so the
     * Boolean holder always lands in the holder field.
     */
    constructor(target: Any?, callback: ViewUpdateCallback, extra: Any?, holder: MutableValue<Boolean>, branch: Int) : this(target, callback, holder, extra, branch)

    /**
     * Returns Unit for branches 0, 2, 4, 5 and the default, the new EffectDisposer for 3, and
     * whatever loadWithCookies returns for 1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                val view = p1 as FragmentContainerView
                val fragment = target as j0_2
                val committedHolder = holder as MutableValue<Boolean>

                // holder records whether first-time setup has run. On the first call (false) a
                // transaction is made from the fragment, extra fills it in with the view id,
                // g(true) is called on it and the flag is set. Later calls take the s0 path with
                // the view instead of repeating the setup.
                if (!committedHolder.value) {
                    val txn = androidx.fragment.app.a_2(fragment)
                    val configure = extra as Function2<Any?, Any?, Any?>
                    configure(txn, view.id)
                    txn.g(true)
                    committedHolder.value = true
                } else {
                    fragment.s0(view)
                }
                (callback as Function1<Any?, Any?>).invoke(view)
                Unit
            }

            // holder is the CookieManager, target the activity, p1 the string to load, callback a
            // map and extra the load callback.
            1 -> WebViewActivity.loadWithCookies(holder as CookieManager, target as WebViewActivity, p1 as String, callback as HashMap<*, *>, extra as LoadCallback)

            2 -> {
                val response = p1 as Response<EpisodesForShowResponse>
                // A failed response, a null body or a null episodes list ends the branch with
                // Unit, starting no download and no sync.
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody?.episodes != null) {
                        Logger.debug(FLxUVtjX.tdBijmJiQ)
                        response.body()?.let { episodesForShowResponse ->
                            episodesForShowResponse.episodes?.let { episodeList ->
                                val episodeIdList = ArrayList<Int>()
                                val activity = target as BaseActivity
                                Logger.debug("download_utils_build_renderers_factory")
                                // Built once per response and shared by every download task
                                // launched in the loop, not once per episode.
                                val httpDataSourceFactory =
                                    RenderersFactory(activity.applicationContext)
                                val appTask =
                                    DownloadUtils.createMediaFactory(activity)
                                episodeList.forEach { cuParts ->
                                    cuParts.id?.let { episodeIdList.add(it) }
                                    Coroutines.launch(
                                        Coroutines.scope(IoDispatcher.instance),
                                        null,
                                        null,
                                        EpisodeDownloadTask(
                                            callback as EpisodeDownloader,
                                            cuParts,
                                            holder as Show,
                                            activity,
                                            httpDataSourceFactory,
                                            appTask,
                                            null
                                        ),
                                        3
                                    )
                                }

                                (callback as EpisodeDownloader).job?.cancel(null)
                                (callback as EpisodeDownloader).job = Coroutines.launch(
                                    Coroutines.scope(IoDispatcher.instance), null, null, DownloadSyncTask(
                                        callback, episodeIdList, extra as DownloadCallback, response, null
                                    ), 3
                                )
                            }
                        }
                    }
                }
                Unit
            }

            3 -> {
                // p1 is only checked by the cast and not used further.
                p1 as DisposableScope
                EffectDisposer(target as Map<*, *>, callback as LayoutState, extra as Context, holder as MutableValue<Boolean>)
            }

            4 -> {
                val myScope = p1 as ConstraintScope
                // Barrier built from target and callback; holder is then tied to it, so its
                // position depends on both refs rather than one.
                val url = Barriers.create(
                    myScope, arrayOf<LayoutRef>(
                        target as ConstrainedRef,
                        callback as ConstrainedRef
                    )
                )

                myScope.constrain(target as ConstrainedRef, ConstraintSpec(15))
                myScope.constrain(callback as ConstrainedRef, LinkConstraint(extra as ConstrainedRef, 1))

                myScope.constrain(
                    holder as ConstrainedRef,
                    BarrierConstraint(url, 1)
                )
                myScope.constrain(extra as ConstrainedRef, ConstraintSpec(16))
                Unit
            }

            5 -> {
                // p1 must be a Pair; the task runs in the scope held by target.
                val res = p1 as Pair<*, *>
                val lambda =
                    PairSelectionTask(
                        callback as ListState,
                        extra as Show,
                        res,
                        holder as MutableValue<Boolean>,
                        null
                    )
                Coroutines.launch(target as Scope, null, null, lambda, 3)
                Unit
            }

            else -> {
                // Reached for any branch other than 0 to 5, negatives included. The item count is
                // read from the paging items when this runs.
                val body = p1 as ListScope

                ListScopes.items(
                    body, (target as PagingItems).itemCount(),
                    null,
                    ComposableLambda(
                        PagingItemContent(
                            target,
                            callback as Function1<*, *>,
                            holder as Function1<*, *>,
                            extra as Function1<*, *>,
                        ),
                        true,
                        113149889,
                    ),
                    6,
                )
                Unit
            }
        }
    }
}
