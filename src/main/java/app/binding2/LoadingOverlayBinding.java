/*
 * Drives a full-screen loading overlay from two Boolean inputs. visible shows or hides the root
 * and runs the image's loading animation, and loading picks the root's background color. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings() takes
 * and clears the bits under the lock and recomputes only the outputs whose inputs changed. A full
 * rebind recomputes both.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.fenredor.R;

public class LoadingOverlayBinding extends LoadingFullBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The layout's root view, taken from slot 0 and recolored by executeBindings().
     */
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 visible, 2 loading, 4 full rebind; 8/16 and 32/64 record the loading and visible
     * branches inside executeBindings().
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        // No views are captured by id alone; both slots come from layout tags.
        sViewsWithIds = null;
    }

    public LoadingOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 is the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LoadingOverlayBinding(DataBindingComponent _componentBinding, View root, Object[] nls) {
        super(_componentBinding, root, 0, (ImageView) nls[1]);
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) nls[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both masks 5 and 6, so a full rebind recomputes visibility and
            // background together.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Bit 1 is the visible input.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 2 is the loading input.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean boolValue;
        int rootVisibility;
        int backgroundColorResId;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.visible;
        Boolean bool2 = this.loading;
        // 5 = visible changed (1) or full rebind (4).
        if ((dirtyFlags & 5) != 0) {
            // safeUnbox turns null into false, so a visible value that was never set hides the
            // root.
            boolValue = ViewDataBinding.safeUnbox(bool);
            if ((dirtyFlags & 5) != 0) {
                if (boolValue) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (boolValue) {
                rootVisibility = View.VISIBLE;
            } else {
                // Example: visible false gives GONE, and visible true gives VISIBLE.
                rootVisibility = View.GONE;
            }
        } else {
            boolValue = false;
            // This 0 is never applied, because setVisibility runs only under the same mask 5.
            rootVisibility = 0;
        }
        // 6 = loading changed (2) or full rebind (4).
        if ((dirtyFlags & 6) != 0) {
            boolean isLoading = ViewDataBinding.safeUnbox(bool2);
            if ((dirtyFlags & 6) != 0) {
                if (isLoading) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Transparent background while loading, white otherwise.
            if (isLoading) {
                // Despite its name, the variable holds a resolved color value, not a resource id.
                backgroundColorResId = ViewDataBinding.getColorFromResource(this.rootLayout, R.color.transparent);
            } else {
                backgroundColorResId = ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white);
            }
        } else {
            backgroundColorResId = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            // The image animation follows visible, not loading, and is tinted with a fixed gray
            // resource color.
            ViewBindingAdapters.setLoadingAnimation(this.image, boolValue, ViewDataBinding.getColorFromResource(this.image, R.color.color_666666));
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 6) != 0) {
            // The resolved color is wrapped as a drawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColorResId));
        }
    }
}
