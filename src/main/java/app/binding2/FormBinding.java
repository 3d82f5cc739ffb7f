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
     * addressPhoneLayout, dialogRootView and divider3 are accepted but not stored.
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
        // Field names differ from the parameter names: mobileInput holds addressPhoneInput,
        // detailInput holds addressMapInput, cityInput holds addressDescInput, mobileLayout holds
        // addressRegionLayout, detailLayout holds addressDescLayout, deleteButton holds
        // dialogCancel, and saveButton holds dialogComplete.
        this.nameLayout = addressNameLayout;
        this.pickerIcon = addressPickerButton;
        this.defaultSwitch = defaultAddressSwitch;
        this.divider = divider2;
        this.nameInput = addressReceiverInput;
        this.mobileInput = addressPhoneInput;
        this.detailInput = addressMapInput;
        this.cityInput = addressDescInput;
        this.mobileLayout = addressRegionLayout;
        this.detailLayout = addressDescLayout;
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
    public final ImageView pickerIcon;
    public final SwitchCompat defaultSwitch;
    public final View divider;
    public final EditText nameInput;
    public final EditText mobileInput;
    public final EditText detailInput;
    public final EditText cityInput;
    public final TextInputLayout mobileLayout;
    public final TextInputLayout detailLayout;
    public final TextView titleText;
    public final TextView deleteButton;
    public final TextView saveButton;
}
