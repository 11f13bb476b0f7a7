/*
 * Fetches one page of a show's data, either by numeric id or by slug. It builds a map of query
 * parameters from the app language, the page, optional search metadata, a feature flag and the
 * remote config. It then passes that map to BaseRepository.makeRequest together with the supplied
 * continuation and returns whatever that call yields.
 */
package app.search;

import analytics.FeatureFlags;
import app.config.AppConfig;
import app.coroutines.BaseContinuation;
import app.data.AppDataManager;
import app.repository.BaseRepository;
import com.melvelio.aravali.model.SearchMeta;
import com.melvelio.aravali.model.appConfig.Config;
import com.melvelio.aravali.network.RequestResult$Error;
import com.melvelio.aravali.search.ui.SearchResultHelper;

import java.util.HashMap;

public final class SearchRepository extends BaseRepository {
    public final Object fetchPage(Integer num, String str, SearchMeta searchMeta, int page, int seasonNo, BaseContinuation continuation) {
        Object result;
        // All parameter values are strings, so numbers and booleans go through String.valueOf
        // first.
        HashMap params = new HashMap();
        AppDataManager appDataManager = AppDataManager.INSTANCE;
        params.put("lang", AppDataManager.getAppLanguage().getSlug());
        params.put("page", String.valueOf(page));
        // Search metadata is optional. When it is present, position is always sent, while the
        // three ids are added only if they are non-null.
        if (searchMeta != null) {
            String queryId = searchMeta.getQueryId();
            if (queryId != null) {
                params.put("query_id", queryId);
            }
            String objectId = searchMeta.getObjectId();
            if (objectId != null) {
                params.put("object_id", objectId);
            }
            params.put("position", String.valueOf(searchMeta.getPosition()));
            String offerId = searchMeta.getOfferId();
            if (offerId != null) {
                params.put("offer_id", offerId);
            }
        }
        params.put("experiment_last_audio", String.valueOf(FeatureFlags.getFlag("show_end_of_show_experience")));
        params.put("season_no", String.valueOf(seasonNo));
        Config config = AppConfig.config;
        // If the remote config has not been loaded, coin-based monetization is reported as false.
        params.put("is_coin_based_monetization", String.valueOf(config != null ? config.isCoinBasedMonetization() : false));
        params.put("is_store_visited", String.valueOf(AppDataManager.isStoreVisited()));
        params.put("show_coming_soon", "true");
        // The id takes precedence: if both num and str are given, only num is used. With num null
        // and str "x", the slug request is made instead.
        if (num != null) {
            int intValue = num.intValue();
            result = BaseRepository.makeRequest(this, new FetchByIdContinuation(this, intValue, params, null), new SearchResultHelper(26), null, continuation, 12);
        } else if (str != null) {
            result = BaseRepository.makeRequest(this, new FetchBySlugContinuation(this, str, params, null), new SearchResultHelper(27), null, continuation, 12);
        } else {
            // With neither an id nor a slug, no request is made and an error result wrapping a
            // plain Exception is returned directly.
            result = new RequestResult$Error(new Exception());
        }
        return result;
    }
}
