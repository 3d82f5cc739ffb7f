/*
 * Concrete binding for one city row: setCity stores a CityDto, marks bit 0 dirty and requests a
 * rebind, and executeBindings later reads the city's letter and name into the two text views. Bit
 * 1 is the full-refresh flag set by invalidateAll, which the constructor calls so the first pass
 * always runs. Dirty flags are read and cleared under the object's lock, so a setCity racing with
 * a rebind either lands in the current pass or leaves its bit for the next.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenredor.R;
import com.fenredor.vo.CityDto;

public class CityItemBinding extends CityDialogItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public CityItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 and 2 the tagged text views, and 3 the select icon looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public void setCity(CityDto city) {
        this.city = city;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        // Notifies property listeners with id 11 before queuing the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String cityLetter = null;
        String cityName = null;
        CityDto city = this.city;

        // With city null both strings stay null, so the rebind clears the two text views.
        if ((dirtyFlags & 0b11L) != 0) {

            if (city != null) {
                cityName = city.getName();
                cityLetter = city.getLetter();
            }
        }
        if ((dirtyFlags & 0b11L) != 0) {
            // The letter goes into nameView and the name into codeView.
            TextViewBindingAdapter.setText(this.nameView, cityLetter);
            TextViewBindingAdapter.setText(this.codeView, cityName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0b10L;
        }
        requestRebind();
    }

public CityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
    this.codeView.setTag(null);
    setRootTag(root);
    invalidateAll();
}
    static
    {
        includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_select, 3);

    }
    
}
