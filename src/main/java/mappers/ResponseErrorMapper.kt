package mappers

import com.melvelio.aravali.network.RequestResult
import retrofit2.Response

/**
 * The success step the show calls hand to safeApiCall: the body, or null, wrapped in a Success.
 * [kind] names the call it serves (11 show details, 12 related shows, 13 show, 18 calendar
 * reminder, 21 reviews, 22 show details by slug); each maps its body the same way.
 */
class ResponseErrorMapper(val kind: Int) : (Response<*>) -> RequestResult<Any?> {
    override fun invoke(response: Response<*>): RequestResult<Any?> = RequestResult.Success(response.body())
}
