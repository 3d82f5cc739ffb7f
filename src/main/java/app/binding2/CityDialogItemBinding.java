/*
 * Holds the flag image, name and code views of a city row in a dialog list, plus a nullable
 * CityDto for a concrete subclass's setCity to bind. The three-argument inflate adds the default
 * component and forwards to the four-argument form, which inflates item_dialog_city_view through
 * inflateInternal.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.vo.CityDto;

/** Bind {@link CityDto} to this */
public abstract class CityDialogItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView flagView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView codeView;
    @Nullable
    public CityDto city;

    /**
     * The base constructor ties the binding to the root first. The views come from a subclass that
     * has already found them in the layout.
     */
    public CityDialogItemBinding(@NonNull Object bindingComponent,
                                @NonNull View root,
                                int localFieldCount,
                                @NonNull ImageView flagView,
                                @NonNull TextView nameView,
                                @NonNull TextView codeView) {
        super(bindingComponent, root, localFieldCount);
        this.flagView = flagView;
        this.nameView = nameView;
        this.codeView = codeView;
    }

    /**
     * With a parent and attachView false, the row takes layout params from the parent but is not
     * added to it, which is the usual setup when an adapter attaches rows itself.
     */
    @NonNull
    public static CityDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachView) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, with parent and attachView unchanged.
        return inflate(inflater, parent, attachView, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CityDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachView, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_dialog_city_view, parent, attachView, component);
    }

    /**
     * Implemented by a concrete subclass, which receives a city that may be null.
     */
    public abstract void setCity(@Nullable CityDto city);

}
