/*
 * Binds a DiscoverViewModel's loading, refreshing, showFailure, tags and articles LiveData onto a
 * drawer screen that has a tag list, an article list and three included layouts for the empty,
 * loading and failure states. Observed LiveData changes come in through onFieldChange, and each
 * handler only sets a dirty bit under the lock. executeBindings then takes and clears those bits
 * in one step, re-reads and re-registers only the LiveData whose bits are set, and pushes the
 * results into views and included bindings. setListViewModel and invalidateAll are the other ways
 * to set bits and schedule a pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapters;
import app.discover.DiscoverViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fenredor.R;
import com.fenredor.vo.Article;
import com.fenredor.vo.FindTag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Binding for the article list layout. Each pending change is one bit in mDirtyFlags: 0x1 loading,
 * 0x2 local field 1, 0x4 showFailure, 0x8 tags, 0x10 refreshing, 0x20 articles, 0x40 a new view
 * model, and 0x80 a full rebind set by invalidateAll().
 */
public class ArticleListBinding extends DrawerListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // 12 is the size of the bindings array that mapBindings fills, and slots 0 to 11 are all used
    // in the constructor; each setIncludes entry names the include's layout and the slot its
    // binding lands in.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(
        0,
        new String[] {"loading_full"},
        new int[] {7},
        new int[] {R.layout.loading_full});
    sIncludes.setIncludes(
        1,
        new String[] {"loading_full_fail"},
        new int[] {6},
        new int[] {R.layout.loading_full_fail});
    sIncludes.setIncludes(
        3,
        new String[] {"empty_view"},
        new int[] {5},
        new int[] {R.layout.empty_view});
    // Views that have an id but no binding expression get fixed slots 8 to 11 here, which the
    // second constructor casts by those indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drawer_layout, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.refresh_layout, 10);
    sViewsWithIds.put(R.id.menu_layout, 11);
  }
  // views
  public final ConstraintLayout rootLayout;
  /**
   * Included layouts are held as their own bindings, so this binding can invalidate, query and
   * execute them along with itself.
   */
  public final LoadingFullFailBinding loadingFullFailBinding;
  public final FrameLayout emptyContainer;
  public final LoadingFullBinding loadingFullBinding;
  public final FrameLayout contentFrame;
  // runtime
  public long mDirtyFlags = -1L;

  public ArticleListBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and fills the slot array from the two tables above;
    // the casts below depend on each index matching that layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ArticleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the count of local observed fields, matching ids 0 to 5 handled in onFieldChange.
    super(bindingComponent, root, 6
        , (DrawerLayout) bindings[8]
        , (ProfileInfoBinding) bindings[5]
        , (RecyclerView) bindings[2]
        , (FrameLayout) bindings[11]
        , (SmartRefreshLayout) bindings[10]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[9]
        );
    // Each view that receives a bound value has its tag cleared, and setRootTag then attaches this
    // binding to the root view.
    this.recyclerView.setTag(null);
    this.contentFrame = (FrameLayout) bindings[0];
    this.contentFrame.setTag(null);
    this.loadingFullBinding = (LoadingFullBinding) bindings[7];
    setContainedBinding(loadingFullBinding);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.loadingFullFailBinding = (LoadingFullFailBinding) bindings[6];
    setContainedBinding(loadingFullFailBinding);
    this.emptyContainer = (FrameLayout) bindings[3];
    this.emptyContainer.setTag(null);
    this.secondRecycler.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the single full-rebind bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The own bits are checked under the lock first, and then each included binding, so pending
    // work in any of them makes this return true.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyBinding.hasPendingBindings()) {
      return true;
    }
    if (loadingFullFailBinding.hasPendingBindings()) {
      return true;
    }
    if (loadingFullBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, because 0x80 lies in every mask executeBindings tests (0xfd,
        // 0xd1, 0xe0, 0xc4, 0xc8, 0xd0, 0xc0), so this one bit redoes every section.
        mDirtyFlags = 128L;
    }
    emptyBinding.invalidateAll();
    loadingFullFailBinding.invalidateAll();
    loadingFullBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, so the view model reaches this binding only through
    // setListViewModel.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id used in updateLiveDataRegistration; each case casts the changed
    // object to that slot's type and forwards it.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModel((ProfileInfoBinding) object, fieldId);
      case 2 :
        return onChangeShowFailure((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeTags((LiveData<List<FindTag>>) object, fieldId);
      case 4 :
        return onChangeRefreshing((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeArticles((LiveData<List<Article>>) object, fieldId);
    }
    return false;
  }
  /**
   * The same pattern holds in all six handlers: only fieldId 0 sets the slot's bit and returns
   * true, and any other fieldId returns false and leaves the bits unchanged.
   */
  public final boolean onChangeLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModel(ProfileInfoBinding EmptyViewBindingViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeShowFailure(LiveData<Boolean> ViewModelShowFailure, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeTags(LiveData<List<FindTag>> ViewModelTags, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeRefreshing(LiveData<Boolean> ViewModelRefreshing, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeArticles(LiveData<List<Article>> ViewModelArticles, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits together means a change that lands during this pass sets fresh
    // bits for a later pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiscoverViewModel viewModel = this.viewModel;
    boolean viewModelLoadingOrRefreshing;
    int viewModelTagsVisibility;
    boolean viewModelHasMore;
    Boolean viewModelShowFailureGetValue;
    List<Article> viewModelArticlesGetValue;
    Boolean viewModelRefreshingGetValue;
    List<FindTag> viewModelTagsGetValue;

    // 0xfd covers every bit but 0x2. A change on local field 1 alone makes hasPendingBindings() true, yet reads no
    // LiveData here.
    if ((dirtyFlags & 0xfdL) != 0) {
        // 0xd1 is loading 0x1, refreshing 0x10, view model 0x40 and full 0x80. A change to
        // refreshing alone still re-reads loading, so the combined value below stays correct.
        if ((dirtyFlags & 0xd1L) != 0) {
                LiveData<Boolean> viewModelLoading;
                LiveData<Boolean> viewModelRefreshing;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                } else {
                    // With no view model both ids are registered with null, which drops any
                    // observer held from an earlier model.
                    viewModelLoading = null;
                    viewModelRefreshing = null;
                }
                // Id 0 is the id onFieldChange() routes to onChangeLoading, and id 4 the one it routes to
                // onChangeRefreshing. The ids here and in onFieldChange() must stay in step.
                updateLiveDataRegistration(0, viewModelLoading);
                updateLiveDataRegistration(4, viewModelRefreshing);

                Boolean viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                } else {
                    viewModelRefreshingGetValue = null;
                }
                // safeUnbox maps null to false, so loading true with refreshing null gives true,
                // and both null gives false.
                viewModelLoadingOrRefreshing = ViewDataBinding.safeUnbox(viewModelLoadingGetValue) | ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
        } else {
                viewModelLoadingOrRefreshing = false;
                viewModelRefreshingGetValue = null;
        }
        // 0xe0 is articles 0x20 together with the view-model and full bits.
        if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<List<Article>> viewModelArticles;
                if (viewModel != null) {
                    // isRefresh() supplies the third argument that setRecyclerData receives for
                    // the article list.
                    viewModelHasMore = viewModel.isRefresh();
                    // read viewModel.articles
                    viewModelArticles = viewModel.articlesLive;
                } else {
                    viewModelHasMore = false;
                    viewModelArticles = null;
                }
                updateLiveDataRegistration(5, viewModelArticles);
                if (viewModelArticles != null) {
                    viewModelArticlesGetValue = viewModelArticles.getValue();
                } else {
                    viewModelArticlesGetValue = null;
                }
        } else {
                viewModelHasMore = false;
                viewModelArticlesGetValue = null;
        }
        // 0xc4 is showFailure 0x4 together with the view-model and full bits; the value comes from
        // getError().
        if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> viewModelShowFailure;
                if (viewModel != null) {
                    // read viewModel.showFailure
                    viewModelShowFailure = viewModel.getError();
                } else {
                    viewModelShowFailure = null;
                }
                updateLiveDataRegistration(2, viewModelShowFailure);
                if (viewModelShowFailure != null) {
                    viewModelShowFailureGetValue = viewModelShowFailure.getValue();
                } else {
                    viewModelShowFailureGetValue = null;
                }
        } else {
                viewModelShowFailureGetValue = null;
        }
        // 0xc8 is tags 0x8 together with the view-model and full bits, and is kept so the same
        // mask can be reused below.
        long tagsDirtyFlags = dirtyFlags & 0xc8L;
        if (tagsDirtyFlags != 0) {
                LiveData<List<FindTag>> viewModelTags;
                if (viewModel != null) {
                    // read viewModel.tags
                    viewModelTags = viewModel.getTags();
                } else {
                    viewModelTags = null;
                }
                updateLiveDataRegistration(3, viewModelTags);
                if (viewModelTags != null) {
                    viewModelTagsGetValue = viewModelTags.getValue();
                } else {
                    viewModelTagsGetValue = null;
                }
                boolean viewModelTagsNull = viewModelTagsGetValue == null;
                if (tagsDirtyFlags != 0) {
                    // Sets 0x200 when the tag value is null and 0x100 otherwise; both bits sit
                    // above 0x80 and live only in this local copy.
                    dirtyFlags |= viewModelTagsNull ? 512L : 256L;
                }
                // hide the tag list while there are no tags
                viewModelTagsVisibility = viewModelTagsNull ? View.GONE : View.VISIBLE;
        } else {
                // These defaults are never applied, because the tags block further down runs only
                // under the same 0xc8 mask.
                viewModelTagsVisibility = 0;
                viewModelTagsGetValue = null;
        }
    } else {
        // Reached when only the 0x2 bit was set; every masked block below then skips, and only the
        // included bindings are executed.
        viewModelLoadingOrRefreshing = false;
        viewModelTagsGetValue = null;
        viewModelShowFailureGetValue = null;
        viewModelRefreshingGetValue = null;
        viewModelArticlesGetValue = null;
        viewModelHasMore = false;
        viewModelTagsVisibility = 0;
    }
    // The title, subtitle and hidden button are constants from resources, so they are set only on
    // a full rebind.
    if ((dirtyFlags & 0x80L) != 0) {
        this.emptyBinding.setSubtitle(getRoot().getResources().getString(R.string.empty_article_desc));
        this.emptyBinding.setTitle(getRoot().getResources().getString(R.string.empty_article));
        this.emptyBinding.setShowButton(Boolean.valueOf(false));
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // A null failure value is passed through to the empty view as null.
        this.emptyBinding.setShowRow(viewModelShowFailureGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        this.recyclerView.setVisibility(viewModelTagsVisibility);
        ViewBindingAdapters.setRecyclerData(this.recyclerView, viewModelTagsGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // When both this block and the next run, for example on a refreshing change 0x10, the next
        // call comes last, so the loading view ends with loading OR refreshing.
        this.loadingFullBinding.setLoading(viewModelRefreshingGetValue);
    }
    if ((dirtyFlags & 0xd1L) != 0) {
        this.loadingFullBinding.setLoading(Boolean.valueOf(viewModelLoadingOrRefreshing));
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        // The action handler changes only with a new view model or a full rebind.
        this.loadingFullFailBinding.setActionHandler(viewModel);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        ViewBindingAdapters.setRecyclerData(this.secondRecycler, viewModelArticlesGetValue, viewModelHasMore);
    }
    // Included bindings run after every setter above, so they see the values set in this pass.
    ViewDataBinding.executeBindingsOn(emptyBinding);
    ViewDataBinding.executeBindingsOn(loadingFullFailBinding);
    ViewDataBinding.executeBindingsOn(loadingFullBinding);
  }
  @Override
  public void setListViewModel(DiscoverViewModel ViewModel) {
    // The field is stored before the bit is set, so the pass that requestRebind schedules reads
    // the new model; notifyPropertyChanged(40) tells property listeners.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets the included bindings observe their LiveData under the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    this.loadingFullFailBinding.setLifecycleOwner(lifecycleOwner);
    this.loadingFullBinding.setLifecycleOwner(lifecycleOwner);
  }
}
