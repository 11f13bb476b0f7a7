/*
 * Maps one input to a result, with the branch picked by the kind fixed at construction. Most kinds
 * cast the input to a retrofit Response and wrap its possibly null body in RequestResult.Success.
 * A few kinds replace a null body with a default object, send a Throwable to an error mapper, load
 * a drawable, or return a constant or the input itself. An input of the wrong type for its kind
 * throws ClassCastException at the cast.
 */
package unnamed

import android.graphics.drawable.Drawable

import app.errors.ErrorMapper
import app.model.EmptyResponse
import app.support2.AppUtils

import com.melvelio.aravali.coins.data.responses.CoinFestiveSaleResponse
import com.melvelio.aravali.model.response.ContentTypeGroupResponse
import com.melvelio.aravali.moreLikeThis.data.MoreLikeThisData
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.notes.data.CreateEditNoteResponse
import com.melvelio.aravali.novel.ui.fragments.ReadingFragment
import com.melvelio.aravali.profile.data.ListeningStatsDataItem
import com.melvelio.aravali.stories.data.LookBackResponse

import r5.m_2

import retrofit2.Response

import Z0.L_2

class ResponseMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only the cast has an effect here; the value is dropped and Unit is returned.
                val it = p1 as L_2
                Unit
            }

            1 -> {
                val it = p1 as Response<*>
                // The response body is ignored and a new EmptyResponse is wrapped in its place.
                EmptyResponse().let { RequestResult.Success(it) }
            }

            2 -> {
                // Returns the durationS field bare, not wrapped in a RequestResult.
                val data = p1 as ListeningStatsDataItem.GraphData
                data.durationS
            }

            3 -> {
                val response = (p1 as Response<*>).body() as CreateEditNoteResponse?
                if (response != null) {
                    RequestResult.Success(response)
                } else {
                    RequestResult.Success(CreateEditNoteResponse(null))
                }
            }

            4 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            5 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            6 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            7 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            8 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            9 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            10 -> {
                // The cast only checks the type; a null body still yields Success(null), as with
                // kind 21.
                val result = (p1 as Response<*>).body() as CoinFestiveSaleResponse?
                RequestResult.Success(result)
            }

            11 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            12 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            13 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            14 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            15 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            16 -> {
                // Looks up a fixed resource id through the input's a field; a null result throws
                // IllegalStateException before m_2.c is reached.
                val drawable: Drawable? = AppUtils.getDrawableCompat((p1 as H5.g_2).a, 2131232038)
                if (drawable == null) {
                    throw IllegalStateException("Invalid resource ID: 2131232038")
                }
                m_2.c(drawable)
            }

            17 -> {
                val it = (p1 as Response<*>).body() as LookBackResponse?
                it?.let { RequestResult.Success(it) } ?: RequestResult.Success(LookBackResponse())
            }

            // Ignores the input and returns this constant.
            18 -> 300L
            // Returns the input unchanged.
            19 -> p1
            20 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            21 -> {
                val it = (p1 as Response<*>).body() as MoreLikeThisData?
                RequestResult.Success(it)
            }

            22 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            23 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            // Throwable inputs go to the error mappers instead of being wrapped.
            24 -> ErrorMapper.toResult(p1 as Throwable)
            25 -> ReadingFragment.mapError(p1 as Throwable)
            26 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            27 -> {
                val it = (p1 as Response<*>).body() as ContentTypeGroupResponse?
                it?.let { RequestResult.Success(it) } ?: RequestResult.Success(null)
            }

            28 -> {
                val it = p1 as Response<*>
                RequestResult.Success(it.body())
            }

            else -> {
                // Any other kind, negative ones included, still needs a Response input but always
                // returns Success(Unit).
                val it = p1 as Response<*>
                RequestResult.Success(Unit)
            }
        }
    }
}
