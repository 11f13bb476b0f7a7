package repository

import android.content.Context
import base.BaseRepository
import com.melvelio.aravali.livestream.data.CricketLiveStreamResponse
import com.melvelio.aravali.network.RequestResult

/** The live stream screen's call: the matches streamed live now. */
class LiveStreamRepository(context: Context) : BaseRepository() {

    /** The first live match, an ApiError when none is live, or what the request failed with. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchFirstMatchFromLive(): RequestResult<CricketLiveStreamResponse> =
        safeApiCall({ apiService.getCricketLiveStreams() }) { response ->
            response.body()?.firstOrNull()?.let { RequestResult.Success(it) }
                ?: RequestResult.ApiError("No live match.", response.code())
        } as RequestResult<CricketLiveStreamResponse>
}
