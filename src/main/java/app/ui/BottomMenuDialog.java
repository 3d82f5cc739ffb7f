/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a list of menu strings and a
 * close button. show creates the fragment through the fragment factory, passes the strings in the
 * arguments under key_menu_list, and keeps the click listener in a field. onCreateView sizes the
 * window, inflates the binding and builds a MenuAdapter whose clicks are forwarded with this
 * dialog and the item position.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.fenredor.R;

import app.base.BaseDialogFragment;
import app.binding2.DialogMenuBinding;

import java.util.ArrayList;

/**
 * 用户操作菜单弹出框类<br>
 */
public class BottomMenuDialog extends BaseDialogFragment {

    public DialogMenuBinding binding;
    public MenuAdapter menuAdapter;
    public MenuItemListener itemListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ConfirmDialogTheme);
    }

    public interface MenuItemListener {
        /**
         * 按钮单击事件<br>
         */
        void onItemClick(BottomMenuDialog dialog, int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation and relies on the dialog already existing when onCreateView is
        // called. setupRecyclerView must come after inflate because it needs the binding.
        setupWindow();
        binding = DialogMenuBinding.inflate(inflater, container, false);
        setupRecyclerView();
        return binding.getRoot();
    }

    public final void setupWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.BottomDialogAnimation;
        // A ColorDrawable with no color is transparent, replacing the theme's window background so
        // only the layout shows.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setAttributes(params);
    }

    public final void setupRecyclerView() {
        final ViewGroup.LayoutParams params = binding.dialogLayout.getLayoutParams();
        if (params == null) {
            binding.dialogLayout.setLayoutParams(
                    new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // Forces the menu's width to the full screen width in pixels, whether or not layout
            // params already exist.
            params.width = ScreenUtils.getScreenWidth();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.dialogLayout.setLayoutParams(params);
        }

        menuAdapter = new MenuAdapter(getContext());
        Bundle bundle = getArguments();
        // Without arguments no adapter is attached and the list stays empty, though the click
        // listener below is still set on the unattached adapter.
        if (bundle != null) {
            menuAdapter.setItems(bundle.getStringArrayList("key_menu_list"));
            binding.recyclerView.setAdapter(menuAdapter);
        }
        menuAdapter.setItemClickListener((view, position) -> {
            // A null listener makes item clicks do nothing, and an item click never dismisses the
            // dialog by itself.
            if (itemListener != null) itemListener.onItemClick(BottomMenuDialog.this, position);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.button.setOnClickListener(v -> dismiss());
    }

    public static void show(FragmentManager fm,
                            ArrayList<String> menuList,
                            MenuItemListener menuItemListener) {
        BottomMenuDialog fragment = (BottomMenuDialog) fm.getFragmentFactory()
                .instantiate(Utils.getApp().getClassLoader(), BottomMenuDialog.class.getName());
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key_menu_list", menuList);
        fragment.setArguments(bundle);
        fragment.setItemListener(menuItemListener);
        fragment.showDialog(fm);
    }

    public void setItemListener(MenuItemListener menuItemListener) {
        this.itemListener = menuItemListener;
    }

}
