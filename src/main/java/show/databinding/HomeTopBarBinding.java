/*
 * Binds the home top bar layout: a static table gives every view and included layout a slot from 0
 * to 43, the constructor reads those slots into fields, and e() pushes state into the views. A
 * TopBarVisibility passed to setTopBarVisibility decides whether the search bar, coin store,
 * profile and content language views show, while font weights are set only on a full rebind.
 * Pending work is tracked in mDirtyFlags under a lock on this object: setters and k() raise bits,
 * e() takes and clears them, and i() also asks both included bindings whether they have pending
 * work.
 */
package show.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvelio.aravali.R;
import com.melvelio.aravali.model.appConfig.TopBarVisibility;
import com.melvelio.aravali.views.widgets.UIComponentNewErrorStates;

public final class HomeTopBarBinding extends HomeTopBarBindingBase {
  public static final fi.i_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 44 to cover slots 0 through 43, the highest slot used below being 43.
    sIncludes = new fi.i_2(44);
    // Slot 0 is the root; its included layout_home_skeleton lands in slot 18, which the
    // constructor casts to HomeSkeletonBinding.
    sIncludes.m(0, 
        new String[] {"layout_home_skeleton"},
        new int[] {18},
        new int[] {com.melvelio.aravali.R.layout.layout_home_skeleton});
    // The view in slot 14 hosts lang_change_coachmark in slot 17, which is read back as
    // LangCoachmarkBinding and kept in nsLangChange.
    sIncludes.m(14, 
        new String[] {"lang_change_coachmark"},
        new int[] {17},
        new int[] {com.melvelio.aravali.R.layout.lang_change_coachmark});
    // Views found by resource id take slots 19 to 43, and each put pairs an R.id with the slot the
    // constructor reads it from, so renumbering here must be matched in the casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 19);
    sViewsWithIds.put(R.id.clSearchBar, 20);
    sViewsWithIds.put(R.id.ivClearSearchText, 21);
    sViewsWithIds.put(R.id.clSnippet, 22);
    sViewsWithIds.put(R.id.tvSnippet, 23);
    sViewsWithIds.put(R.id.clTtsContainer, 24);
    sViewsWithIds.put(R.id.clTtsPlayer, 25);
    sViewsWithIds.put(R.id.crossTtsButton, 26);
    sViewsWithIds.put(R.id.ivCrossTtsButton, 27);
    sViewsWithIds.put(R.id.ivCrossTts, 28);
    sViewsWithIds.put(R.id.ivCrossTtsIcon, 29);
    sViewsWithIds.put(R.id.ivPauseButton, 30);
    sViewsWithIds.put(R.id.ivPauseIcon, 31);
    sViewsWithIds.put(R.id.ivCTAIcon, 32);
    sViewsWithIds.put(R.id.ivSearchIcon, 33);
    sViewsWithIds.put(R.id.iconGroup, 34);
    sViewsWithIds.put(R.id.searchAndContentLanguageGroup, 35);
    sViewsWithIds.put(R.id.snippetAndPlayerGroup, 36);
    sViewsWithIds.put(R.id.logoTypeWriterLayout, 37);
    sViewsWithIds.put(R.id.network_error_layout, 38);
    sViewsWithIds.put(R.id.checkConnectionButtonLayout, 39);
    sViewsWithIds.put(R.id.noNetworkButton, 40);
    sViewsWithIds.put(R.id.edit_button, 41);
    sViewsWithIds.put(R.id.editButton, 42);
    sViewsWithIds.put(R.id.viewPlaceholder, 43);
  }
  @Nullable
  public final databinding.LangCoachmarkBinding nsLangChange;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBoldOne;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMediumOne;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRegularOne;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRegularTwo;

  public HomeTopBarBinding(@NonNull View root) {
    // Passes 44 as the slot count, matching the size given to sIncludes and the highest index read
    // in the private constructor.
    this(root, t2.l_2.n(root, 44, sIncludes, sViewsWithIds));
  }
  /**
   * Each argument to super is a slot cast to the view type the base class expects. The argument
   * order and slot numbers must stay in step with the tables above, and a wrong slot fails here
   * with a ClassCastException.
   */
  private HomeTopBarBinding(View root, Object[] bindings) {
    super(null, root,
        (AppBarLayout) bindings[19], (ConstraintLayout) bindings[22], (AppCompatTextView) bindings[24],
        (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[41], (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[10], (UIComponentNewErrorStates) bindings[43], (FrameLayout) bindings[1],
        (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[28], (FrameLayout) bindings[14],
        (AppCompatImageView) bindings[27], (ConstraintLayout) bindings[25], (AppCompatTextView) bindings[5],
        (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[20], (RecyclerView) bindings[38],
        (SwipeRefreshLayout) bindings[37], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16],
        (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[29], (TextSwitcher) bindings[31],
        (Group) bindings[36], (databinding.HomeSkeletonBinding) bindings[18], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[3]);
    // Views with ids that are not kept in fields
    AppCompatImageView crossTtsButton = (AppCompatImageView) bindings[26];
    AppCompatImageView ivPauseButton = (AppCompatImageView) bindings[30];
    LottieAnimationView tvSnippet = (LottieAnimationView) bindings[23];
    AppCompatImageView ivSearchIcon = (AppCompatImageView) bindings[33];
    LottieAnimationView noNetworkButton = (LottieAnimationView) bindings[40];
    LottieAnimationView editButton = (LottieAnimationView) bindings[42];
    AppCompatImageView iconGroup = (AppCompatImageView) bindings[34];
    LinearLayoutCompat searchAndContentLanguageGroup = (LinearLayoutCompat) bindings[35];
    // Tags of the views this class updates are cleared to null before any binding runs.
    this.contentLanguageView.setTag(null);
    this.coinStoreView.setTag(null);
    this.profileView.setTag(null);
    this.langChangeContainer.setTag(null);
    this.tvRegularHeader.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.tvBoldOne = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
    this.tvBoldOne.setTag(null);
    this.tvMediumOne = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
    this.tvMediumOne.setTag(null);
    // Slot 17 holds the included coachmark binding, and it is linked back to this binding only
    // when present.
    this.nsLangChange = (databinding.LangCoachmarkBinding) bindings[17];
    if (this.nsLangChange != null) {
        this.nsLangChange.i = this;
    }
    this.tvRegularOne = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.tvRegularOne.setTag(null);
    this.tvRegularTwo = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.tvRegularTwo.setTag(null);
    this.tvMediumTwo.setTag(null);
    this.tvMediumThree.setTag(null);
    this.searchBarView.setTag(null);
    t2.l_2 skeleton = this.shimmerHome;
    if (skeleton != null) {
        skeleton.i = this;
    }
    this.tvBoldTwo.setTag(null);
    this.tvBoldThree.setTag(null);
    this.tvBoldFour.setTag(null);
    this.tvRegularThree.setTag(null);
    // All fields must be assigned before k(), because k() calls into nsLangChange and shimmerHome.
    y(root);
    // k() replaces the all-ones start value of mDirtyFlags with 0x4, so the first e() applies both
    // the visibility rules and the font weights.
    k();
  }

  /**
   * Requests a full rebind. Setting mDirtyFlags to exactly 0x4 drops any other bits, and because
   * 0x4 lies in the 0x6 mask the next e() redoes visibility as well as fonts; both includes get
   * k() too.
   */
  @Override
  public final void k() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    nsLangChange.k();
    shimmerHome.k();
    t();
  }

  /**
   * Reports pending work: true if this binding has any dirty bit or either included binding
   * reports true, checked in that order and stopping at the first true.
   */
  @Override
  public final boolean i() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (nsLangChange.i()) {
        return true;
    }
    if (shimmerHome.i()) {
        return true;
    }
    return false;
  }

  /**
   * Stores the new value and raises 0x2, so the next e() recomputes the four visibilities but not
   * the font weights. Null is accepted and hides all four views.
   */
  @Override
  public final void setTopBarVisibility(@Nullable TopBarVisibility TopBarVisibility) {
    this.mTopBarVisibility = TopBarVisibility;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(227);
    t();
  }

  /**
   * Only local field 0, shimmerHome, is handled here; any other id returns false and leaves the
   * flags alone.
   */
  @Override
  public final boolean p(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeShimmerHome((databinding.HomeSkeletonBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks 0x1. That bit lies outside both the 0x6 and 0x4 masks, so on its own it
   * makes e() do nothing here beyond calling f() on both includes.
   */
  private boolean onChangeShimmerHome(databinding.HomeSkeletonBinding ShimmerHome, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void e() {
    // The flags are copied and cleared in one locked step, so a setter that runs during this pass
    // raises fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean topBarVisibilitySearchBarVisible = null;
    int topBarVisibilitySearchBarVisibleViewVISIBLEViewINVISIBLE = 0;
    int topBarVisibilityCoinStoreVisibleViewVISIBLEViewGONE = 0;
    boolean coinStoreVisible = false;
    boolean searchBarVisible = false;
    int topBarVisibilityProfileVisibleViewVISIBLEViewGONE = 0;
    int topBarVisibilityContentLanguageVisibleViewVISIBLEViewGONE = 0;
    boolean profileVisible = false;
    boolean contentLanguageVisible = false;
    java.lang.Boolean topBarVisibilityCoinStoreVisible = null;
    java.lang.Boolean topBarVisibilityProfileVisible = null;
    java.lang.Boolean topBarVisibilityContentLanguageVisible = null;
    com.melvelio.aravali.model.appConfig.TopBarVisibility topBarVisibility = mTopBarVisibility;

    // 0x6 means either the visibility was set (0x2) or a full rebind was asked for (0x4); bit 0x1
    // alone skips this block.
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null TopBarVisibility the four Booleans stay null and count as false, so the
        // search bar becomes INVISIBLE and the other three become GONE.
        if (topBarVisibility != null) {
            topBarVisibilitySearchBarVisible = topBarVisibility.isSearchBarVisible();
            topBarVisibilityCoinStoreVisible = topBarVisibility.isCoinStoreVisible();
            topBarVisibilityProfileVisible = topBarVisibility.isProfileVisible();
            topBarVisibilityContentLanguageVisible = topBarVisibility.isContentLanguageVisible();
        }

        // null counts as false
        searchBarVisible = t2.l_2.w(topBarVisibilitySearchBarVisible);
        coinStoreVisible = t2.l_2.w(topBarVisibilityCoinStoreVisible);
        profileVisible = t2.l_2.w(topBarVisibilityProfileVisible);
        contentLanguageVisible = t2.l_2.w(topBarVisibilityContentLanguageVisible);
    // These bits are set only on the local copy, recording which branch each flag took;
    // mDirtyFlags itself is not changed.
    if((dirtyFlags & 0x6L) != 0) {
        if(searchBarVisible) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }
    if((dirtyFlags & 0x6L) != 0) {
        if(coinStoreVisible) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
    }
    if((dirtyFlags & 0x6L) != 0) {
        if(profileVisible) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
    }
    if((dirtyFlags & 0x6L) != 0) {
        if(contentLanguageVisible) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
    }
        // the search bar keeps its space when hidden
        topBarVisibilitySearchBarVisibleViewVISIBLEViewINVISIBLE = searchBarVisible ? View.VISIBLE : View.INVISIBLE;
        // Example: searchBarVisible false and coinStoreVisible true give INVISIBLE for the search
        // bar but VISIBLE for the coin store. A hidden coin store, profile or content language
        // view is GONE and frees its space.
        topBarVisibilityCoinStoreVisibleViewVISIBLEViewGONE = coinStoreVisible ? View.VISIBLE : View.GONE;
        topBarVisibilityProfileVisibleViewVISIBLEViewGONE = profileVisible ? View.VISIBLE : View.GONE;
        topBarVisibilityContentLanguageVisibleViewVISIBLEViewGONE = contentLanguageVisible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.contentLanguageView.setVisibility(topBarVisibilityContentLanguageVisibleViewVISIBLEViewGONE);
        this.coinStoreView.setVisibility(topBarVisibilityCoinStoreVisibleViewVISIBLEViewGONE);
        this.profileView.setVisibility(topBarVisibilityProfileVisibleViewVISIBLEViewGONE);
        this.searchBarView.setVisibility(topBarVisibilitySearchBarVisibleViewVISIBLEViewINVISIBLE);
    }
    // Font weights are fixed per view and depend on no state, so they are applied only on a full
    // rebind (0x4), not when the visibility changes.
    if ((dirtyFlags & 0x4L) != 0) {
        adapters.ViewBindingAdapters.setFontWeight(this.tvRegularHeader, app.settings.enums.FontWeight.REGULAR);
        adapters.ViewBindingAdapters.setFontWeight(this.tvBoldOne, app.settings.enums.FontWeight.BOLD);
        adapters.ViewBindingAdapters.setFontWeight(this.tvMediumOne, app.settings.enums.FontWeight.MEDIUM);
        adapters.ViewBindingAdapters.setFontWeight(this.tvRegularOne, app.settings.enums.FontWeight.REGULAR);
        adapters.ViewBindingAdapters.setFontWeight(this.tvRegularTwo, app.settings.enums.FontWeight.REGULAR);
        adapters.ViewBindingAdapters.setFontWeight(this.tvMediumTwo, app.settings.enums.FontWeight.MEDIUM);
        adapters.ViewBindingAdapters.setFontWeight(this.tvMediumThree, app.settings.enums.FontWeight.MEDIUM);
        adapters.ViewBindingAdapters.setFontWeight(this.tvBoldTwo, app.settings.enums.FontWeight.BOLD);
        adapters.ViewBindingAdapters.setFontWeight(this.tvBoldThree, app.settings.enums.FontWeight.BOLD);
        adapters.ViewBindingAdapters.setFontWeight(this.tvBoldFour, app.settings.enums.FontWeight.BOLD);
        adapters.ViewBindingAdapters.setFontWeight(this.tvRegularThree, app.settings.enums.FontWeight.REGULAR);
    }
    // Both includes get their own f() call on every pass, whatever bits were dirty here.
    nsLangChange.f();
    shimmerHome.f();
  }
  // 0x1: shimmerHome changed, 0x2: topBarVisibility set, 0x4: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
