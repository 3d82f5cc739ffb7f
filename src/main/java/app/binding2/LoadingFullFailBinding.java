package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingFullFailBinding extends ViewDataBinding {

    public final android.widget.Button actionButton;

    /**
     * LoadingFullFailBindingImpl calls onReload on this handler when actionButton is clicked, and does
     * nothing while it is null.
     */
    public app.base.BaseViewModel mActionHandler;

    public LoadingFullFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionButton, android.widget.ImageView ivIcon, android.widget.TextView tvEmptyDesc, android.widget.TextView tvEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setActionHandler(app.base.BaseViewModel actionHandler);

}
