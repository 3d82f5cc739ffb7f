package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.mine.address.edit.AddressEditViewModel;

public abstract class FormBinding extends ViewDataBinding {

    /**
     * dialogRootView and divider3 are accepted but not stored.
     */
    public FormBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputLayout addressNameLayout
        , ImageView addressPickerButton
        , SwitchCompat defaultAddressSwitch
        , View divider2
        , TextInputLayout addressPhoneLayout
        , EditText addressReceiverInput
        , EditText addressPhoneInput
        , EditText addressMapInput
        , EditText addressDescInput
        , TextInputLayout addressRegionLayout
        , TextInputLayout addressDescLayout
        , TextView dialogTitle
        , ConstraintLayout dialogRootView
        , TextView divider3
        , TextView dialogCancel
        , TextView dialogComplete
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addressLayout = addressNameLayout;
        this.ivBack = addressPickerButton;
        this.defaultSwitch = defaultAddressSwitch;
        this.divider = divider2;
        this.cityLayout = addressPhoneLayout;
        this.etAddress = addressReceiverInput;
        this.etCity = addressPhoneInput;
        this.etName = addressMapInput;
        this.etPhone = addressDescInput;
        this.nameLayout = addressRegionLayout;
        this.phoneLayout = addressDescLayout;
        this.titleText = dialogTitle;
        this.deleteButton = dialogCancel;
        this.saveButton = dialogComplete;
    }

    public abstract void setFormViewModel(AddressEditViewModel formViewModel);

    /**
     * Null until assigned, because the constructor does not set it.
     */
    public AddressEditViewModel viewModel;
    public final TextInputLayout nameLayout;
    public final ImageView ivBack;
    public final SwitchCompat defaultSwitch;
    public final View divider;
    public final EditText etName;
    public final EditText etPhone;
    public final EditText etCity;
    public final EditText etAddress;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout addressLayout;
    public final TextView titleText;
    public final TextView deleteButton;
    public final TextView saveButton;
}
