/*
 * Base binding for the profile screen. It keeps the rows, avatar and text views of the layout and
 * registers four included item bindings as children. It also carries two variables, a
 * MineViewModel and a MineClickListener, which concrete subclasses set through the two abstract
 * setters.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mine.MineClickListener;
import app.mine.MineViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBindingBase extends ViewDataBinding {
    public final ItemStatusBinding avatarItem;
    public final ItemStatusBinding nameItem;
    public final LinearLayout accountRow;
    public final LinearLayout addressRow;
    public final LinearLayout settingsRow;
    public final CircleImageView avatarView;
    public final LinearLayout aboutRow;
    public final LinearLayout logoutRow;
    public final ItemStatusBinding vipItem;
    public final ItemStatusBinding shareItem;
    public final TextView nicknameView;
    public final TextView phoneView;
    /**
     * Both variables are plain public fields with no change notification; updates meant to reach
     * the views go through the setters.
     */
    public MineViewModel statusViewModel;
    public MineClickListener profileViewModel;

    public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ItemStatusBinding avatarItem, ItemStatusBinding nameItem, LinearLayout accountRow, LinearLayout addressRow, LinearLayout settingsRow, ConstraintLayout newsRow, ImageView imageView, CircleImageView avatarView, LinearLayout aboutRow, LinearLayout logoutRow, ItemStatusBinding vipItem, ItemStatusBinding shareItem, TextView nicknameView, TextView phoneView, TextView shareDescView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarItem = avatarItem;
        // Each ItemStatusBinding is linked as a contained binding right after it is stored, so
        // this binding acts as its container.
        setContainedBinding(this.avatarItem);
        this.nameItem = nameItem;
        setContainedBinding(this.nameItem);
        this.accountRow = accountRow;
        this.addressRow = addressRow;
        this.settingsRow = settingsRow;
        this.avatarView = avatarView;
        this.aboutRow = aboutRow;
        this.logoutRow = logoutRow;
        this.vipItem = vipItem;
        setContainedBinding(this.vipItem);
        this.shareItem = shareItem;
        setContainedBinding(this.shareItem);
        this.nicknameView = nicknameView;
        this.phoneView = phoneView;
    }

    public abstract void setStatusViewModel(MineViewModel statusViewModel);

    public abstract void setProfileViewModel(MineClickListener profileViewModel);
}
