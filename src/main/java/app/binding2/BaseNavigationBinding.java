/*
 * Base binding for a layout with a navigation bar: it passes root and local field count to
 * ViewDataBinding and keeps the bar view as a public field.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.next.easynavigation.view.EasyNavigationBar;

public abstract class BaseNavigationBinding extends ViewDataBinding {

    public final EasyNavigationBar navigationBar;

    public BaseNavigationBinding(Object bindingComponent, View root, int localFieldCount
            , EasyNavigationBar navigationBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.navigationBar = navigationBar;
    }

}
