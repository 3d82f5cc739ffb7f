/*
 * Binds one SortEntity's category name into a header's title text. setSort stores the entity, sets
 * a bit and requests a rebind. executeBindings takes and clears the bits under the lock and, when
 * either bit is set, writes the name, or null when the entity is null.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.fenredor.R;
import com.fenredor.vo.SortEntity;

/**
 * Bits are 0x1 for a new sort entity and 0x2 for a full rebind from invalidateAll(). executeBindings() acts on either,
 * through mask 0x3.
 */
public class SortItemBinding extends CategoryHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; only the divider line needs an id slot (2), while slots 0 and
    // 1 hold the root and the title.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 2);
  }
  // views
  public final LinearLayout root;
  // runtime
  public long mDirtyFlags = -1L;

  public SortItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SortItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, since nothing is observed; slots 2 and 1 feed the line and title views.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (TextView) bindings[1]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x2 so the first pass writes the title.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so only setSort and invalidateAll() mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SortEntity sortEntity = this.sortEntity;
    String sortEntityCateName = null;
    long sortDirtyFlags = dirtyFlags & 0x3L;
    // A null entity leaves the name null, so the title text is cleared rather than kept.
    if (sortDirtyFlags != 0 && sortEntity != null) {
        sortEntityCateName = sortEntity.getCate_name();
    }
    if (sortDirtyFlags != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sortEntityCateName);
    }
  }
  @Override
  public void setSort(SortEntity Sort) {
    this.sortEntity = Sort;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // The entity is stored and its bit set before notifyPropertyChanged(33) and the rebind
    // request.
    notifyPropertyChanged(33);
    super.requestRebind();
  }
}
