/*
 * Binds one Tag's name into nameText. setTag keeps the tag and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears both bits under the lock and rewrites the text when
 * either is set. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenredor.R;
import com.fenredor.db.Tag;

/**
 * Binds a Tag's name into a text view. The line view in slot 2 is found by id only.
 */
public class SuggestTagItemBindingImpl extends SuggestTagItemBinding {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 must match bindings[2], the plain View cast in the constructor; the 3-slot array
    // holds the root, the tagged text view and this line.
    sViewsWithIds.put(R.id.line, 2);
  }
  // views
  public final ConstraintLayout root;

  public SuggestTagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SuggestTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (TextView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Runs the first pass with 0x2, so nameText is set, to null while no tag has been given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits; 0x2 alone still passes the 0x3 masks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setTag(Tag Tag) {
    // The Tag object is kept by reference and not observed. A changed name shows only after setTag
    // is called again.
    this.mTag = Tag;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String tagName = null;
    // Read once into a local before the checks.
    Tag tag = mTag;

    // A null tag leaves the name null, which clears the text.
    if ((dirtyFlags & 0x3L) != 0) {
                if (tag != null) {
                    // read tag.name
                    tagName = tag.name;
                }
    }
    // Example: after setTag dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so setText is called; it
    // skips the write when the text is equal.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, tagName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tag
      flag 1 (0x2L): null
    flag mapping end*/
}
