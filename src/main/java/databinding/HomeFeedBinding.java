package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/**
 * Binds fragment_home_feed: the header's buttons (profile, streak, leaderboard, notifications, coin
 * shop) with the shop's tooltip (shopTooltipGroup, closed by ivShopTooltipClose), the search bar with its rotating hint (tvSearchSuggestion), the filter
 * button (tvFilter), the feed
 * (rvHomeFeed) in its pull-to-refresh layout, the language coach mark, and the scroll-for-more
 * hint and scroll-up button that HomeFeedScrollListener shows and hides.
 */
public final class HomeFeedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvSearchSuggestion;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final SwipeRefreshLayout srlHomeFeed;
    @NonNull
    public final RecyclerView rvHomeFeed;
    @NonNull
    public final TextView langCoachMark;
    @NonNull
    public final ConstraintLayout clScrollForMore;
    @NonNull
    public final ConstraintLayout clScrollUp;
    @NonNull
    public final TextView ivProfile;
    @NonNull
    public final TextView ivStreak;
    @NonNull
    public final TextView ivLeaderboard;
    @NonNull
    public final TextView ivNotification;
    @NonNull
    public final TextView ivCoinShop;
    @NonNull
    public final Group shopTooltipGroup;
    @NonNull
    public final TextView ivShopTooltipClose;

    private HomeFeedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSearchSuggestion,
            @NonNull TextView tvFilter, @NonNull SwipeRefreshLayout srlHomeFeed, @NonNull RecyclerView rvHomeFeed, @NonNull TextView langCoachMark,
            @NonNull ConstraintLayout clScrollForMore, @NonNull ConstraintLayout clScrollUp, @NonNull TextView[] header,
            @NonNull Group shopTooltipGroup, @NonNull TextView ivShopTooltipClose) {
        this.rootView = rootView;
        this.tvSearchSuggestion = tvSearchSuggestion;
        this.tvFilter = tvFilter;
        this.srlHomeFeed = srlHomeFeed;
        this.rvHomeFeed = rvHomeFeed;
        this.langCoachMark = langCoachMark;
        this.clScrollForMore = clScrollForMore;
        this.clScrollUp = clScrollUp;
        this.ivProfile = header[0];
        this.ivStreak = header[1];
        this.ivLeaderboard = header[2];
        this.ivNotification = header[3];
        this.ivCoinShop = header[4];
        this.shopTooltipGroup = shopTooltipGroup;
        this.ivShopTooltipClose = ivShopTooltipClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static HomeFeedBinding bind(@NonNull View rootView) {
        TextView tvSearchSuggestion = rootView.findViewById(R.id.tvSearchSuggestion);
        TextView tvFilter = rootView.findViewById(R.id.tvFilter);
        SwipeRefreshLayout srlHomeFeed = rootView.findViewById(R.id.srlHomeFeed);
        RecyclerView rvHomeFeed = rootView.findViewById(R.id.rvHomeFeed);
        TextView langCoachMark = rootView.findViewById(R.id.langCoachMark);
        ConstraintLayout clScrollForMore = rootView.findViewById(R.id.clScrollForMore);
        ConstraintLayout clScrollUp = rootView.findViewById(R.id.clScrollUp);
        TextView[] header = {rootView.findViewById(R.id.ivProfile), rootView.findViewById(R.id.ivStreak),
                rootView.findViewById(R.id.ivLeaderboard), rootView.findViewById(R.id.ivNotification), rootView.findViewById(R.id.ivCoinShop)};
        Group shopTooltipGroup = rootView.findViewById(R.id.shopTooltipGroup);
        TextView ivShopTooltipClose = rootView.findViewById(R.id.ivShopTooltipClose);
        String missing = tvSearchSuggestion == null ? "tvSearchSuggestion" : tvFilter == null ? "tvFilter" : srlHomeFeed == null ? "srlHomeFeed"
                : rvHomeFeed == null ? "rvHomeFeed" : langCoachMark == null ? "langCoachMark"
                : clScrollForMore == null ? "clScrollForMore" : clScrollUp == null ? "clScrollUp"
                : java.util.Arrays.asList(header).contains(null) ? "header" : shopTooltipGroup == null ? "shopTooltipGroup"
                : ivShopTooltipClose == null ? "ivShopTooltipClose" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        return new HomeFeedBinding((ConstraintLayout) rootView, tvSearchSuggestion, tvFilter, srlHomeFeed, rvHomeFeed,
                langCoachMark, clScrollForMore, clScrollUp, header, shopTooltipGroup, ivShopTooltipClose);
    }
}
