/*
 * Abstract binding for a row-style toolbar layout with two icons, an arrow, a text view and a
 * ConstraintLayout root. Subclasses implement the twelve setters. Only description, checked,
 * maxLines, count and hint have backing fields here, so values such as title, colors and
 * visibility flags are held by the subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;

    public final android.widget.ImageView badgeView;

    public final android.widget.ImageView arrowView;

    public final android.widget.TextView valueText;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public java.lang.String mDescription;

    public java.lang.Boolean mChecked;

    public java.lang.Integer mMaxLines;

    /**
     * No setter for the count is declared in this class.
     */
    public java.lang.Integer mCount;

    public java.lang.String mHint;

    /**
     * Parameters are stored under other names: leftIcon becomes iconView, rightIcon becomes
     * badgeView, arrowIcon becomes arrowView, and titleText becomes valueText. Callers must keep
     * the parameter order, since three of the views are ImageViews.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.ImageView arrowIcon, android.widget.TextView titleText, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = leftIcon;
        this.badgeView = rightIcon;
        this.arrowView = arrowIcon;
        this.valueText = titleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setDescription(java.lang.String description);

    public abstract void setChecked(java.lang.Boolean checked);

    public abstract void setMaxLines(java.lang.Integer maxLines);

    public abstract void setHint(java.lang.String hint);

    public abstract void setTitle(java.lang.String title);

    public abstract void setTitleColor(java.lang.String titleColor);

    public abstract void setBackIcon(java.lang.Integer backIcon);

    public abstract void setBackVisible(java.lang.Boolean backVisible);

    public abstract void setActionVisible(java.lang.Boolean actionVisible);

    public abstract void setShowDivider(java.lang.Boolean showDivider);

    public abstract void setShowMenu(java.lang.Boolean showMenu);

    public abstract void setShowRow(java.lang.Boolean showRow);

}
