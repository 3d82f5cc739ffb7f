/*
 * Abstract binding for a status row with left and right icons, title and subtitle text, and a
 * divider. The five views come in through the constructor, the bound values sit in the m-prefixed
 * fields, and a subclass implements the six setters. mSelected has no setter declared here.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBinding extends ViewDataBinding {

    public final android.widget.ImageView leftIcon;

    public final android.widget.ImageView rightIcon;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    public final android.view.View divider;

    public java.lang.String mTitle;

    /**
     * Icon values are boxed Integers, so null can be passed to setIcon and setHintIcon.
     */
    public java.lang.Integer mIcon;

    public java.lang.Integer mHintIcon;

    /**
     * Typed as app.mine.MineClickListener, the same type setFilterState takes.
     */
    public app.mine.MineClickListener mFilterState;

    public java.lang.String mHint;

    public java.lang.String mHintColor;

    public java.lang.Boolean mSelected;

    /**
     * Views are matched by position, and several share a type. Swapping two ImageView or TextView
     * arguments would still compile but bind the wrong view.
     */
    public ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.TextView titleText, android.widget.TextView subtitleText, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public abstract void setTitle(java.lang.String title);

    public abstract void setIcon(java.lang.Integer icon);

    public abstract void setHint(java.lang.String hint);

    public abstract void setHintIcon(java.lang.Integer hintIcon);

    public abstract void setFilterState(app.mine.MineClickListener filterState);

    public abstract void setHintColor(java.lang.String hintColor);

}
