/*
 * Base binding for an edit-profile layout. It keeps the avatar, the name and phone inputs, the
 * clear button and the save button as fields, and holds a RegisterViewModel that a concrete
 * subclass binds through setEditProfileViewModel. The constructor only stores references and
 * passes the binding component, root and local field count to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.login.RegisterViewModel;

public abstract class EditProfileBindingBase extends ViewDataBinding {
    public final ImageView avatarView;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final ImageView clearButton;
    public final TextView saveButton;
    public RegisterViewModel editProfileViewModel;

    public EditProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, EditText nameInput, EditText phoneInput, ImageView clearButton, LinearLayout layoutName, LinearLayout layoutMobile, TextView nickname, TextView phone, TextView saveButton, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
    }

    public abstract void setEditProfileViewModel(RegisterViewModel editProfileViewModel);
}
