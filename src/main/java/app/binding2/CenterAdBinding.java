/*
 * Shows a center ad's icon and name. setAd stores a CenterAdBean, sets bit 0x1 and requests a
 * rebind, and invalidateAll() sets bit 0x2; the constructor calls it so that a first pass always
 * runs. executeBindings() copies and clears the bits. It then reads the bean's name and icon URL,
 * loads the icon through ImageLoaderHelper and writes the name into the title TextView inherited
 * from HomeCenterAdBinding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenredor.vo.CenterAdBean;

import app.binding.ImageLoaderHelper;

public class CenterAdBinding extends HomeCenterAdBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdsMap = null;
    public long dirtyFlags = -1L;
    public final ImageView iconImage;

    public CenterAdBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Three slots: obj[0] is the FrameLayout root, obj[1] is the icon and obj[2] is the title;
        // only the icon is stored in this class.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewIdsMap));
    }

    public CenterAdBinding(androidx.databinding.DataBindingComponent component, View root, Object[] obj) {
        super(component, root, 0
                , (FrameLayout) obj[0]
                , (TextView) obj[2]
        );
        this.adLayout.setTag(null);
        this.iconImage = (ImageView) obj[1];
        this.iconImage.setTag(null);
        this.adTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAd(CenterAdBean ad) {
        this.mAd = ad;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the ad can only be set through setAd.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CenterAdBean ad = this.mAd;
        String iconUrl = null;
        // 0x1 is set by setAd and 0x2 by invalidateAll(). Either one rebinds both views.
        long adDirty = dirtyFlags & 0x3L;
        String name;

        // With a null ad, name and iconUrl stay null, but both views are still written. For
        // example, the initial pass (flags 0x2, no ad) clears the title and passes a null URL to
        // the loader.
        if (adDirty != 0L && ad != null) {
            name = ad.getName();
            iconUrl = ad.getIcon_image();
        } else {
            name = null;
        }
        if (adDirty != 0L) {
            ImageLoaderHelper.loadResizedImage(this.iconImage, iconUrl, 0.0F, 0.0F, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adTitle, name);
        }
    }
}
