/*
 * Base binding for a list screen layout with a refresh layout, a recycler view, a cover image, an
 * empty-state text and an included profile block. Subclasses pass in the views they have found and
 * implement setViewModel for the nullable HomeViewModel field.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Bind {@link HomeViewModel} to this */
public abstract class BaseListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView emptyText;
    /**
     * A ProfileInfoBinding include, passed to setContainedBinding(...) in the constructor right after assignment.
     */
    @NonNull
    public final ProfileInfoBinding toolbarBinding;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Starts as null, since no code here assigns it.
     */
    @Nullable
    public HomeViewModel viewModel;

    public BaseListBinding(@NonNull Object bindingComponent,
                                @NonNull View root,
                                int localFieldCount,
                                @NonNull ProfileInfoBinding toolbarBinding,
                                @NonNull ImageView coverView,
                                @NonNull ImageView productNameView,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull RecyclerView recyclerView,
                                @NonNull TextView emptyText,
                                @NonNull LinearLayout footerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // The include is registered right after the field is set, so a rebind that the include
        // requests is routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.coverView = coverView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Implemented by a concrete subclass. The argument may be null.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
