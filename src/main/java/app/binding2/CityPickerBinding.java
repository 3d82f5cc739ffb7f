/*
 * Binds a city picker dialog layout to an AddressEditViewModel, filling four text views and a
 * RecyclerView from five LiveData values of the view model. A long bitmask records what has
 * changed. The setter, invalidateAll and the LiveData callbacks routed through onFieldChange each
 * OR in a bit and request a rebind. executeBindings later takes and clears that mask and refreshes
 * only the views whose bits are set. Each LiveData is registered under a slot number from 0 to 4,
 * and that same number comes back as localFieldId when its value changes.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;
import app.mine.address.edit.AddressEditViewModel;

import com.fenredor.R;
import com.fenredor.vo.CityDto;

import java.util.List;

public class CityPickerBinding extends CityDialogBindingBase {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to positions in the bindings array filled by mapBindings; positions 6 to 11
     * hold views passed to the base class that carry no data expression.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_province, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.tv_area, 10);
        sViewsWithIds.put(R.id.line, 11);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public CityPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Sizes the bindings array at 12 slots, indexes 0 to 11, which the three-argument
        // constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CityPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags mapBindings used to locate the bound views, so only the root keeps a
        // binding tag through setRootTag.
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.cityList.setTag(null);
        this.rootLayout.setTag(null);
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    /**
     * Stores the view model and sets bit 0x20, which every per-view mask in executeBindings
     * contains, so the next pass re-reads all five LiveData from the new model and re-registers
     * them.
     */
    @Override
    public void setCityViewModel(AddressEditViewModel ViewObject) {
        this.cityViewModel = ViewObject;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x40 alone; like 0x20 it is part of every mask, so
            // no view is skipped because of the overwrite.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Work is pending while any bit remains set, including the -1 the field starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so this binding takes no variable through the generic setter;
     * setCityViewModel is the way to supply the model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 getProvinceName, 1
     * getCountyName, 2 getCityList, 3 getHintText, 4 getCityName. A true result asks the framework
     * to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProvince((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeCityName((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeCities((MutableLiveData<List<CityDto>>) object, fieldId);
            case 3:
                return onChangeArea((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a change of the whole value, marks the slot dirty; any other id returns
     * false and causes no rebind. The same rule holds in the four handlers below.
     */
    public final boolean onChangeProvince(MutableLiveData<String> EditProfileViewModelProvince, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeCityName(MutableLiveData<String> EditProfileViewModelCityName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangeCities(MutableLiveData<List<CityDto>> EditProfileViewModelCities, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onChangeArea(MutableLiveData<String> EditProfileViewModelArea, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 belongs to the getHintText slot, and only the confirmView mask 0x68 reads
            // it.
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onChangeTitle(MutableLiveData<String> EditProfileViewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask under the lock, so a change that arrives while bindings run
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals stay null when their bit is clear, and the matching view is then left
        // untouched.
        java.lang.String editProfileViewModelProvinceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelProvince = null;
        java.lang.String editProfileViewModelCityNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelArea = null;
        java.lang.String editProfileViewModelTitleGetValue = null;
        java.lang.String editProfileViewModelAreaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelCityName = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.fenredor.vo.CityDto>> editProfileViewModelCities = null;
        java.util.List<com.fenredor.vo.CityDto> editProfileViewModelCitiesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelTitle = null;
        AddressEditViewModel EditProfileViewModel = cityViewModel;

        // 0x7f covers the five LiveData bits plus 0x20 and 0x40; with none of them set, no getter
        // is called.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one LiveData bit plus 0x60, e.g. 0x61 = 0x40 | 0x20 | 0x1. A province
            // change alone (0x1) refreshes only cancelView, while a new view model refreshes all
            // five views.
            if ((dirtyFlags & 0x61L) != 0) {
                if (EditProfileViewModel != null) {
                    editProfileViewModelProvince = EditProfileViewModel.getProvinceName();
                } else {
                    editProfileViewModelProvince = null;
                }
                // Registering before reading routes later province changes back as slot 0 in
                // onFieldChange; passing null clears the slot's previous registration.
                updateLiveDataRegistration(0, editProfileViewModelProvince);


                // A null LiveData leaves the text null, so the view is cleared rather than keeping
                // stale text.
                if (editProfileViewModelProvince != null) {
                    editProfileViewModelProvinceGetValue = editProfileViewModelProvince.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (EditProfileViewModel != null) {
                    editProfileViewModelCityName = EditProfileViewModel.getCountyName();
                } else {
                    editProfileViewModelCityName = null;
                }
                updateLiveDataRegistration(1, editProfileViewModelCityName);


                if (editProfileViewModelCityName != null) {
                    editProfileViewModelCityNameGetValue = editProfileViewModelCityName.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (EditProfileViewModel != null) {
                    editProfileViewModelCities = EditProfileViewModel.getCityList();
                } else {
                    editProfileViewModelCities = null;
                }
                updateLiveDataRegistration(2, editProfileViewModelCities);


                if (editProfileViewModelCities != null) {
                    editProfileViewModelCitiesGetValue = editProfileViewModelCities.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (EditProfileViewModel != null) {
                    editProfileViewModelArea = EditProfileViewModel.getHintText();
                } else {
                    editProfileViewModelArea = null;
                }
                updateLiveDataRegistration(3, editProfileViewModelArea);


                if (editProfileViewModelArea != null) {
                    editProfileViewModelAreaGetValue = editProfileViewModelArea.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (EditProfileViewModel != null) {
                    editProfileViewModelTitle = EditProfileViewModel.getCityName();
                } else {
                    editProfileViewModelTitle = null;
                }
                updateLiveDataRegistration(4, editProfileViewModelTitle);


                if (editProfileViewModelTitle != null) {
                    editProfileViewModelTitleGetValue = editProfileViewModelTitle.getValue();
                }
            }
        }
        // Each view shows one getter: titleView shows getCountyName, contentView getCityName,
        // cancelView getProvinceName, and confirmView getHintText.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, editProfileViewModelCityNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, editProfileViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The list can be null when there is no model or no value yet, and it goes to
            // setRecyclerData as is.
            ViewBindingAdapters.setRecyclerData(this.cityList, editProfileViewModelCitiesGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.cancelView, editProfileViewModelProvinceGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.confirmView, editProfileViewModelAreaGetValue);
        }
    }
}
