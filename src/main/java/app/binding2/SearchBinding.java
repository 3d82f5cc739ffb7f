/*
 * Abstract binding for the search screen that holds its views: back, clear and search icons, the
 * input field, result, history and suggestion lists, an empty-state text and a cancel text. The
 * constructor receives eleven views in layout order and keeps nine of them as fields, and a
 * subclass implements setSearchViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the search screen; searchViewModel holds the value passed to
 * setSearchViewModel in a subclass.
 */
public abstract class SearchBinding extends ViewDataBinding {

    public final android.widget.ImageView backButton;

    public final android.widget.ImageView clearButton;

    public final android.widget.ImageView searchIcon;

    /**
     * The only EditText held here; its text is not bound through any variable declared in this
     * class.
     */
    public final android.widget.EditText searchInput;

    public final androidx.recyclerview.widget.RecyclerView resultList;

    public final androidx.recyclerview.widget.RecyclerView historyList;

    public final android.widget.TextView emptyText;

    public final androidx.recyclerview.widget.RecyclerView suggestionList;

    public final android.widget.TextView cancelText;

    public app.search.SearchViewModel searchViewModel;

    /**
     * Views are matched by position, and three arguments share the RecyclerView type. Swapping
     * resultList, historyList and suggestionList would compile but bind the wrong lists.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.ImageView clearButton, android.widget.ImageView searchIcon, android.widget.EditText searchInput, androidx.recyclerview.widget.RecyclerView resultList, androidx.recyclerview.widget.RecyclerView historyList, android.widget.LinearLayout headerLayout, android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView suggestionList, android.widget.RelativeLayout footerLayout, android.widget.TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.historyList = historyList;
        this.emptyText = emptyText;
        this.suggestionList = suggestionList;
        this.cancelText = cancelText;
    }

    public abstract void setSearchViewModel(app.search.SearchViewModel searchViewModel);

}
