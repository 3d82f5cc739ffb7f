/*
 * Forwards each click on a view to a shared ClickCallback along with the fixed position given at
 * construction, so one callback can tell many items apart.
 */
package app.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final int position;
    public final ClickCallback callback;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback.onClick(this.position, v);
    }


    public interface ClickCallback {
        void onClick(int pos, View v);
    }
}
