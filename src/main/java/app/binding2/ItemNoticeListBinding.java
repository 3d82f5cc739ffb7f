/*
 * Abstract binding for the item_home_notice_list_view layout. It holds a ViewFlipper and a
 * LinearLayout passed in through the constructor and declares no bound variable. The inflate
 * overloads inflate into the given parent and attach only when attachToRoot is true; the
 * three-argument form uses the default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public abstract class ItemNoticeListBinding extends ViewDataBinding {
    public ItemNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewFlipper notice
        , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeFlipper = notice;
        this.noticeLayout = layout;
    }

    public final ViewFlipper noticeFlipper;

    public final LinearLayout noticeLayout;

    public static ItemNoticeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoticeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_notice_list_view, root, attachToRoot
                , component);
     }
}
