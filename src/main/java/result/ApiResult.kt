package result

import com.melvelio.aravali.network.RequestResult

/** What a repository call gives back: one of the request results. */
typealias ApiResult = RequestResult<*>

/** The request could not be sent for want of a network. */
typealias NetworkErrorResult = com.melvelio.aravali.network.NetworkErrorResult
