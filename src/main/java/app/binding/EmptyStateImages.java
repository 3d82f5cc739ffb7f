/*
 * Maps an empty-state code to an image resource and sets it on the ImageView. Each code from 1001
 * to 1010 selects one drawable, and any other code leaves the current image unchanged.
 */
package app.binding;

import android.widget.ImageView;

import com.fenredor.R;

public class EmptyStateImages {
    public static void setEmptyStateImage(ImageView view, int state) {
        // Callers must pass these exact int codes, for example 1008 for the shopping-cart image or
        // 1009 for the network-error image.
        switch (state) {
            case 1001:
                view.setImageResource(R.mipmap.ic_empty_history);
                break;
            case 1002:
                view.setImageResource(R.mipmap.ic_empty_favorite);
                break;
            case 1003:
                view.setImageResource(R.mipmap.ic_empty_account_record);
                break;
            case 1004:
                view.setImageResource(R.mipmap.ic_empty_address);
                break;
            case 1005:
                view.setImageResource(R.mipmap.ic_empty_order);
                break;
            case 1006:
                view.setImageResource(R.mipmap.ic_empty_goods);
                break;
            case 1007:
                view.setImageResource(R.mipmap.ic_empty_main);
                break;
            case 1008:
                view.setImageResource(R.mipmap.ic_empty_shoping_cart);
                break;
            case 1009:
                view.setImageResource(R.mipmap.ic_error_network);
                break;
            case 1010:
                view.setImageResource(R.mipmap.ic_shelves);
            default:
                break;
        }
    }

}
