package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import c.k.f_2;

import com.fenredor.R;
import com.fenredor.vo.SortEntity;

/**
 * Bits are 0x1 for a new sort entity and 0x2 for a full rebind from g(). c() acts on either,
 * through mask 0x3.
 */
public class SortItemBinding extends CategoryHeaderBinding {
  public static final ViewDataBinding.j_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The line view has only an id and takes slot 2. Slot 1 is the title text, hence a slot count
    // of 3.
    sViewsWithIds.put(R.id.line, 2);
  }
  // views
  public final LinearLayout root;
  // runtime
  public long mDirtyFlags = -1L;

  public SortItemBinding(f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SortItemBinding(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (TextView) bindings[1]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.titleText.setTag(null);
    a(root);
    g();
  }

  @Override
  public boolean f() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void g() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    h();
  }

  @Override
  public boolean b(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so only setSort and g() mark this binding dirty.
    return false;
  }

  @Override
  public void c() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SortEntity sortEntity = mSort;
    String sortEntityCateName = null;
    long sortDirtyFlags = dirtyFlags & 0x3L;
    // A null entity sets the title text to null rather than skipping the update.
    if (sortDirtyFlags != 0 && sortEntity != null) {
        sortEntityCateName = sortEntity.getCate_name();
    }
    if (sortDirtyFlags != 0) {
        c.k.p.d_2.a(this.titleText, sortEntityCateName);
    }
  }
  @Override
  public void setSort(SortEntity Sort) {
    this.mSort = Sort;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    a(33);
    super.h();
  }
}
