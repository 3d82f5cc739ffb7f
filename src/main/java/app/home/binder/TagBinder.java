/*
 * Binds a single product tag string to a label view and colours it by position. The label's
 * background and text colours come from two parallel four-entry arrays, chosen by the holder's
 * layout position modulo four, so neighbouring tags cycle through four colour pairs.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.R;

import app.binding2.ItemProductLabelBinding;
import app.common.util.ResourceUtils;

public class TagBinder extends QuickDataBindingItemBinder<String, ItemProductLabelBinding> {
    /**
     * Background and text arrays are paired by index, and each has four entries, the same as the
     * modulo used in convert.
     */
    public int[] backgroundColors = {R.color.color_EBF7F8, R.color.color_FFEAEA, R.color.color_F9E7D7, R.color.color_EBF4FF};
    public int[] textColors = {R.color.color_5FB0C5, R.color.color_E96E6E, R.color.color_D4915E, R.color.color_649FED};

    @Override
    public ItemProductLabelBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return ItemProductLabelBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<ItemProductLabelBinding> binderDataBindingHolder, String label) {
        ItemProductLabelBinding binding = binderDataBindingHolder.getDataBinding();
        binding.setLabel(label);
        // The position picks the colour pair, so the fifth tag (position 4) uses index 0 again and
        // the sixth uses index 1.
        binding.labelText.setBackgroundResource(this.backgroundColors[binderDataBindingHolder.getLayoutPosition() % 4]);
        // The text colour is resolved to a colour value first, while the background is set
        // straight from the resource id.
        binding.labelText.setTextColor(ResourceUtils.getColor(this.textColors[binderDataBindingHolder.getLayoutPosition() % 4]));
        binding.executePendingBindings();
    }
}
