/*
 * Provides a custom numeric keypad view: init inflates a layout, fills twelve key entries and
 * shows them in a three-column RecyclerView grid. After setInputText attaches an EditText, the
 * adapter edits that field's text directly on each tap. Digits append, the dot appends at most
 * once, and the last cell deletes one character. The view and adapter share the keys list, and a
 * cell's position decides what it does, so reordering the list changes behaviour. setDotEnable and
 * setInputText both reach the adapter, which init creates in every constructor.
 */
package com.fenredor.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NumberKeyboard extends RelativeLayout {
    public Context context;
    /**
     * Each map has a single "name" entry; list index equals grid position, and the adapter relies
     * on index 9 being the dot and index 11 the delete cell.
     */
    public ArrayList<Map<String, String>> keys = new ArrayList<>();
    public RecyclerView recyclerView;
    public KeyboardAdapter adapter;

    public NumberKeyboard(Context context) {
        super(context);
        init();
    }

    public NumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * keys must be filled before initRecyclerView so the adapter gets the full list, and
     * recyclerView must be found before it is configured.
     */
    public final void init() {
        this.context = getContext();
        // Inflating with a null root ignores the XML root's layout params; addView then attaches
        // the view with this RelativeLayout's default params.
        View view = View.inflate(this.context, R.layout.view_keyboard, null);
        this.recyclerView = view.findViewById(R.id.keyboard);
        initKeys();
        initRecyclerView();
        addView(view);
    }

    // Keys 1-9, then "." (position 9), "0" (position 10) and an empty slot used for delete (position 11).
    public final void initKeys() {
        // The list index is i - 1, so i = 10 lands at index 9 and i = 11 at index 10, matching the
        // adapter's position checks.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", ".");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else {
                map.put("name", "");
            }
            this.keys.add(map);
        }
    }

    public final void initRecyclerView() {
        this.adapter = new KeyboardAdapter(this.context, this.keys);
        // Three columns arrange the twelve entries as four rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 3);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Only the flag changes and no notify call is made, so cells that are already bound keep their
     * look until they are rebound; taps read the flag directly, so they follow the change at once.
     */
    public void setDotEnable(boolean enabled) {
        this.adapter.setDotEnabled(enabled);
    }

    /**
     * Until this runs, the adapter has no field and every tap returns immediately. The field gets
     * focus while TYPE_NULL keeps the soft keyboard away, and long-press and selection are turned
     * off.
     */
    public void setInputText(EditText editText) {
        disableSystemInput(editText);
        editText.requestFocus();
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        this.adapter.setInputField(editText);
    }

    // TYPE_NULL keeps the system soft keyboard from showing.
    public void disableSystemInput(EditText editText) {
        editText.setInputType(InputType.TYPE_NULL);
    }

    public static class KeyViewHolder extends RecyclerView.ViewHolder {
        public TextView keyText;

        public View deleteView;

        public KeyViewHolder(View view) {
            super(view);
            this.keyText = view.findViewById(R.id.btn_key);
            this.deleteView = view.findViewById(R.id.delete);
        }
    }

    public static class KeyboardAdapter extends RecyclerView.Adapter<KeyViewHolder> {
        public EditText inputField;

        public boolean dotEnabled = true;

        public Context context;

        public ArrayList<Map<String, String>> keys;

        public KeyboardAdapter(Context context, ArrayList<Map<String, String>> keys) {
            this.context = context;
            this.keys = keys;
        }

        @Override
        public int getItemCount() {
            return (this.keys == null) ? 0 : this.keys.size();
        }

        @Override
        public void onBindViewHolder(KeyViewHolder holder, final int position) {
            // Cells are recycled, so every branch sets both views' visibility (INVISIBLE keeps
            // the space). A hidden dot cell still gets a listener; onKeyClick ignores
            // it.
            if (position == 9 && !this.dotEnabled) {
                holder.deleteView.setVisibility(View.INVISIBLE);
                holder.keyText.setVisibility(View.INVISIBLE);
            } else if (position == 11) {
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.keyText.setVisibility(View.INVISIBLE);
            } else {
                holder.deleteView.setVisibility(View.INVISIBLE);
                holder.keyText.setVisibility(View.VISIBLE);
                holder.keyText.setText(this.keys.get(position).get("name"));
            }
            holder.itemView.setOnClickListener(v -> onKeyClick(position));
        }

        @Override
        public KeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(this.context, R.layout.item_keyboard, null);
            return new KeyViewHolder(view);
        }

        public void setDotEnabled(boolean dotEnabled) {
            this.dotEnabled = dotEnabled;
        }

        public void setInputField(EditText inputField) {
            this.inputField = inputField;
        }

        /**
         * Positions 0-8 and 10 append a digit, 9 is the dot, and 11 falls to the else branch and
         * deletes. Each edit trims the current text, rewrites the whole field and moves the cursor
         * to the end, so input always happens at the end wherever the cursor was.
         */
        public void onKeyClick(int position) {
            EditText editText = this.inputField;
            if (editText == null)
                return;
            if (position < 11 && position != 9) {
                String str = editText.getText().toString().trim();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str);
                // For example, text "12" with position 10 ("0") becomes "120".
                stringBuilder.append(this.keys.get(position).get("name"));
                this.inputField.setText(stringBuilder.toString());
                editText = this.inputField;
                editText.setSelection(editText.getText().length());
            } else if (position == 9) {
                if (!this.dotEnabled)
                    return;
                String str = editText.getText().toString().trim();
                // A dot is refused on empty text, so input cannot start with "."; the contains
                // check below blocks a second dot, so "3.5" stays "3.5".
                if (TextUtils.isEmpty(str))
                    return;
                if (!str.contains(".")) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(str);
                    stringBuilder.append(this.keys.get(position).get("name"));
                    this.inputField.setText(stringBuilder.toString());
                    editText = this.inputField;
                    editText.setSelection(editText.getText().length());
                }
            } else {
                String str = editText.getText().toString().trim();
                // Delete on empty text does nothing; otherwise the last character is dropped, so
                // "4.2" becomes "4.".
                if (str.length() <= 0)
                    return;
                this.inputField.setText(str.substring(0, str.length() - 1));
                editText = this.inputField;
                editText.setSelection(editText.getText().length());
            }
        }
    }
}
