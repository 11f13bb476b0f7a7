/*
 * Runs as a two-state suspend body. On first entry it starts BaseRepository.safeApiCall with a
 * ReviewsRequestLambda built from the captured repository, page index, page size and query map. On
 * resumption it returns whatever that call produced. The four captured values are final and are
 * copied into every new instance, so each launch issues the same request.
 */
package reviews;

import common.ArrayBuffer;

import data.BaseRepository;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import wn.kQM.HmFMNYgYiEDuP;

// Coroutine body that loads a page of reviews through the repository's request helper.
public final class ReviewFetchLambda extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the request starts and 1 once safeApiCall has been entered; any other
     * value ends in IllegalStateException.
     */
    public int label;
    public final ReviewRepository repository;
    public final int pageIndex;
    public final int pageSize;
    public final HashMap queryParams;

    public ReviewFetchLambda(ReviewRepository repository, int pageIndex, int pageSize, HashMap queryParams, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.queryParams = queryParams;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captured fields and the new completion carry
        // over, and the copy's label starts at 0.
        return new ReviewFetchLambda(repository, pageIndex, pageSize, queryParams, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReviewFetchLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so if safeApiCall suspends, the resumed call lands
                // in case 1 instead of repeating the request.
                label = 1;
                result = BaseRepository.safeApiCall(repository, new ReviewsRequestLambda(repository, pageIndex, pageSize, queryParams, null), new ArrayBuffer(16), null, this, 12);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption the result is what safeApiCall finally produced, and a failure
                // carried in it is thrown here rather than returned.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(HmFMNYgYiEDuP.IqnCM);
        }
        return result;
    }
}
