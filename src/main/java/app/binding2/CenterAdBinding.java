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

    public static final ViewDataBinding.j_2 includedLayouts = null;
    public static final SparseIntArray viewIdsMap = null;
    public long dirtyFlags = -1L;
    public final ImageView iconImage;

    public CenterAdBinding(c.k.f_2 component, View root) {
        this(component, root, ViewDataBinding.a(component, root, 3, includedLayouts, viewIdsMap));
    }

    /**
     * obj indices are 0 ad layout, 1 icon and 2 title. These three views match the count of 3
     * above.
     */
    public CenterAdBinding(c.k.f_2 component, View root, Object[] obj) {
        super(component, root, 0
                , (FrameLayout) obj[0]
                , (TextView) obj[2]
        );
        this.adLayout.setTag(null);
        this.iconImage = (ImageView) obj[1];
        this.iconImage.setTag(null);
        this.adTitle.setTag(null);
        a(root);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        h();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAd(CenterAdBean ad) {
        this.ad = ad;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a(10);
        super.h();
    }

    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CenterAdBean ad = this.ad;
        String iconUrl = null;
        // 0x1 is set by setAd and 0x2 by g(). Either one rebinds both views.
        long adDirty = dirtyFlags & 0x3L;
        String name;

        // With a null ad, both values stay null and are still passed to the icon and title calls
        // below.
        if (adDirty != 0L && ad != null) {
            name = ad.getName();
            iconUrl = ad.getIcon_image();
        } else {
            name = null;
        }
        if (adDirty != 0L) {
            ImageLoaderHelper.loadResizedImage(this.iconImage, iconUrl, 0.0F, 0.0F, false);
            c.k.p.d_2.a(this.adTitle, name);
        }
    }
}
