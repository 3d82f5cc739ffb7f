/*
 * Abstract binding for the dialog_ad layout. It holds the banner pager and close image views that
 * a subclass supplies from the mapped view array. Both inflate overloads inflate the layout with
 * no parent and without attaching it; the one-argument form uses the default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class DialogAdBinding extends ViewDataBinding {
    public DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerViewPager banner
        , ImageView close
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = banner;
        this.closeButton = close;
    }

    public final BannerViewPager bannerView;

    public final ImageView closeButton;

    public static DialogAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAdBinding inflate(LayoutInflater inflater,
        Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ad, null
                , false, component);
     }
}
