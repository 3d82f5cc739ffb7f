package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Bind {@link HomeViewModel} to this */
public abstract class BaseListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView emptyText;
    /**
     * An EmptyViewBinding include, passed to a(...) in the constructor right after assignment.
     */
    @NonNull
    public final EmptyViewBinding toolbarBinding;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * This field has no initializer, so it is null until assigned.
     */
    @Nullable
    public HomeViewModel viewModel;

    public BaseListBinding(@NonNull Object bindingComponent,
                                @NonNull View root,
                                int localFieldCount,
                                @NonNull EmptyViewBinding toolbarBinding,
                                @NonNull ImageView coverView,
                                @NonNull ImageView productNameView,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull RecyclerView recyclerView,
                                @NonNull TextView emptyText,
                                @NonNull LinearLayout footerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        a(this.toolbarBinding);
        this.coverView = coverView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Subclasses implement this; this class only holds the field.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
