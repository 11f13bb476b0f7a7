/*
 * Turns a Retrofit response into RequestResult$Success. The mode chooses whether the body is read
 * as a review reply or a rating review, and the body is converted with ReviewMapper using the
 * repository's user info repository.
 */
package reviews;

import com.melvelio.aravali.model.response.GetRatingsReviewResponse;
import com.melvelio.aravali.model.response.GetReviewReplyResponse;
import com.melvelio.aravali.network.RequestResult$Success;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

// Wraps the body of a review or reply response into a successful request result.
public final class ReviewResponseMapper implements Function1 {
    public final int $mode_;
    public final ReviewRepository repository;

    public ReviewResponseMapper(ReviewRepository repository, int mode) {
        $mode_ = mode;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Retrofit Response; anything else fails with ClassCastException.
        Response response = (Response) value;
        // Mode 0 reads a reply, and every other mode value, not only 1, reads a review.
        switch ($mode_) {
            case 0:
                GetReviewReplyResponse.ReviewReply reply = (GetReviewReplyResponse.ReviewReply) response.body();
                // A missing body still yields Success, carrying null rather than a failure result.
                return new RequestResult$Success<>(reply != null ? ReviewMapper.mapReply(reply, repository.userInfoRepository) : null);
            default:
                GetRatingsReviewResponse.Review review = (GetRatingsReviewResponse.Review) response.body();
                return new RequestResult$Success<>(review != null ? ReviewMapper.mapReview(review, repository.userInfoRepository, false, null, 14) : null);
        }
    }
}
