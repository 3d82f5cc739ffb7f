/*
 * Renders a Category into an item. Its cate_url is loaded into cateImage through
 * ImageLoaderHelper, and its cate_name becomes the cateName text. setCategory stores the value,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings reads
 * the category and writes both views when either bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductSortItemBindingImpl extends ProductSortItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because all three views (root, image and name) are found by tag
        // rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout itemLayout;

    public ProductSortItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductSortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image and slot 2 is the name; slot 0 is the root itemLayout, assigned
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cateImage.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.cateName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidate reloads the image and
                // text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; other ids return false.
        if (9 == variableId) {
            setCategory((com.fenredor.vo.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.fenredor.vo.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Setting a bit and calling requestRebind lets several quick setCategory calls
            // collapse into one pass that reads the latest value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
        com.fenredor.vo.Category category = mCategory;
        java.lang.String cateName = null;
        java.lang.String categoryCateUrl = null;
        java.lang.String categoryCate_name = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null category leaves both strings null, so the loader receives a null url and the
            // name text is cleared.
            if (category != null) {
                // read category.cate_name
                categoryCate_name = category.getCate_name();
                // read category.cate_url
                categoryCateUrl = category.getCate_url();
            }


                // read (category.cate_name)
                cateName = (categoryCate_name);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.ImageLoaderHelper.loadResizedImage(this.cateImage, categoryCateUrl, 0f, 0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cateName, cateName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
