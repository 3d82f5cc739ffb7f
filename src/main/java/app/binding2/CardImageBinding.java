/*
 * Loads a single string into an ImageView that sits inside a CardView, treating the string as an
 * image URL and passing it to ImageLoaderHelper. setText stores the value, sets bit 0x1 in
 * dirtyFlags under a lock and requests a rebind. The constructor calls invalidateAll(), which sets
 * bit 0x2, so the first pass loads the image even before any text is set. executeBindings() takes
 * a copy of the bits, clears them, and reloads the image when either bit was set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoaderHelper;

public class CardImageBinding extends ImageBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdsMap = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces this with 0x2 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;
    public final CardView cardView;

    public CardImageBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills two slots: obj[0] is the CardView root and obj[1] is the ImageView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, viewIdsMap));
    }

    public CardImageBinding(androidx.databinding.DataBindingComponent component, View root, Object[] obj) {
        super(component, root, 0
                , (ImageView) obj[1]
        );
        this.imageView.setTag(null);
        this.cardView = (CardView) obj[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the copy-and-clear step in
        // executeBindings().
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding takes no variables by id; the text can only
        // be changed through setText.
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
            // Copying and clearing in one locked step means a setText arriving during the pass
            // sets a new bit for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The text is used as the image URL. 0x1 comes from setText and 0x2 from invalidateAll(), and either
        // one reloads the image.
        String imageUrl = text;

        if ((dirtyFlags & 0x3L) != 0L) {
            ImageLoaderHelper.loadResizedImage(this.imageView, imageUrl, 0.0F, 0.0F, false);
        }
    }
}
