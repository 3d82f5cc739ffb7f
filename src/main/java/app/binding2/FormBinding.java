/*
 * Abstract binding for an address edit form. It holds the name, phone, city and address inputs
 * along with their TextInputLayouts, the back icon, the default switch, a separate city click
 * area, the title, and the delete and save buttons. The constructor copies each view into a final
 * field after the ViewDataBinding constructor has run. The AddressEditViewModel is declared here
 * but is only supplied through the abstract setFormViewModel, which a concrete subclass must
 * implement.
 */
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
     * toolbar and defaultText are accepted but not stored.
     */
    public FormBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputLayout addressLayout
        , ImageView ivBack
        , SwitchCompat defaultSwitch
        , View cityClickView
        , TextInputLayout cityLayout
        , EditText etAddress
        , EditText etCity
        , EditText etName
        , EditText etPhone
        , TextInputLayout nameLayout
        , TextInputLayout phoneLayout
        , TextView titleText
        , ConstraintLayout toolbar
        , TextView defaultText
        , TextView deleteButton
        , TextView saveButton
        ) {
        // The superclass constructor has to run first. Only after it returns are the final view
        // fields assigned, each exactly once.
        super(bindingComponent, root, localFieldCount);
        this.addressLayout = addressLayout;
        this.ivBack = ivBack;
        this.defaultSwitch = defaultSwitch;
        // The city has both an EditText and this separate View, so a click handler can be attached
        // to the area without going through the text field.
        this.cityClickView = cityClickView;
        this.cityLayout = cityLayout;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etName = etName;
        this.etPhone = etPhone;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.titleText = titleText;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
    }

    public abstract void setFormViewModel(AddressEditViewModel formViewModel);

    /**
     * This is the only non-final field. The constructor never sets it, so it stays null until
     * something outside this class assigns it.
     */
    public AddressEditViewModel viewModel;
    public final TextInputLayout nameLayout;
    public final ImageView ivBack;
    public final SwitchCompat defaultSwitch;
    public final View cityClickView;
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
