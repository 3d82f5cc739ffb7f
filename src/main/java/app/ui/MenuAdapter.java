/*
 * Binds a list of strings to rows inflated from item_menu_item, writing each into its tv_menu
 * label and reporting label clicks with the row position. A null list shows no rows.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.R;

import java.util.List;

/**
 * 用户操作菜单适配器类<br>
 */

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    public OnItemClickListener itemClickListener;
    public List<String> items;
    public Context context;

    /**
     * 读取实例，指明上下文<br>
     *
     * @param context 上下文
     */
    public MenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, final int position) {
        String title = items.get(position);
        holder.label.setText(title);
        // The position is captured when the row is bound, so a click reports the position from
        // bind time.
        holder.label.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v, position);
        });
    }

    public void setItems(List<String> items) {
        // Only stores the reference and sends no change notification, so the list should be set
        // before the adapter is attached or followed by a notify call.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public MenuViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_menu);
        }
    }
}
