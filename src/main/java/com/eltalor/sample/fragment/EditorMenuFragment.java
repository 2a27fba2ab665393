/*
 * Builds the text menu and sends each choice to the OnActionClickListener through dispatch(). A
 * colour picked on the colour palette goes as FORE_COLOR, the bold palette's type goes as it is
 * given, and a size string goes as SIZE. updateActionState works the other way: it sets the
 * palettes' selection from the editor's state and redraws them. The palette fields are set only in
 * onCreateView, so state reported before that is dropped.
 */
package com.eltalor.sample.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eltalor.mricheditor.ActionType;
import com.eltalor.mricheditor.R;
import com.eltalor.sample.widget.BoldPaletteView;
import com.eltalor.sample.widget.FontColorPaletteView;

import menu.OnActionClickListener;

/**
 * 文字菜单: text colour, bold and font size. Each choice goes to the action listener; the editor's
 * reported states (colour, bold) are shown back on the palettes.
 */
public class EditorMenuFragment extends Fragment {

    /**
     * Index i here is the value sent for the view at index i of FONT_SIZE_IDS. Sizes go as
     * strings, so the large view sends "20".
     */
    private static final String[] FONT_SIZES = {"12", "16", "20"};
    private static final int[] FONT_SIZE_IDS = {R.id.tv_font_size_small, R.id.tv_font_size_normal, R.id.tv_font_size_large};

    private OnActionClickListener actionClickListener;
    /**
     * Null until onCreateView, which is what updateActionState checks before touching either
     * palette.
     */
    private FontColorPaletteView colorPalette;
    private BoldPaletteView boldPalette;

    public void setActionClickListener(OnActionClickListener listener) {
        this.actionClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editor_menu, container, false);
        colorPalette = view.findViewById(R.id.cpv_font_text_color);
        boldPalette = view.findViewById(R.id.bpv_font_bold);
        colorPalette.setOnColorChangeListener(new FontColorPaletteView.OnColorChangeListener() {
            @Override
            public void onColorChanged(String color) {
                // The colour string arrives from the palette and is passed on unchanged as the
                // single argument.
                dispatch(ActionType.FORE_COLOR, color);
            }
        });
        boldPalette.setOnJustifyChangeListener(new BoldPaletteView.JustifyChangeListener() {
            @Override
            public void onJustifyChanged(ActionType type) {
                // The palette supplies the ActionType itself, and it is sent with no arguments.
                dispatch(type);
            }
        });
        for (int i = 0; i < FONT_SIZE_IDS.length; i++) {
            final String size = FONT_SIZES[i];
            TextView sizeView = view.findViewById(FONT_SIZE_IDS[i]);
            sizeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captured its own size string from the loop.
                    dispatch(ActionType.SIZE, size);
                }
            });
        }
        return view;
    }

    /** The editor's state at the cursor; shown once the menu's views exist. */
    public void updateActionState(ActionType type, String value) {
        if (colorPalette == null || boldPalette == null) {
            return;
        }
        // Only FORE_COLOR and BOLD change a palette, and other types are ignored. For BOLD, the
        // selected flag is true only when value is "true" in any letter case, so null or "1"
        // clears it.
        if (type == ActionType.FORE_COLOR) {
            colorPalette.setSelectedColor(value);
            // The whole list is redrawn so the new selection shows.
            colorPalette.recyclerView.getAdapter().notifyDataSetChanged();
        } else if (type == ActionType.BOLD) {
            ((BoldPaletteView.RecyclerViewAdapter) boldPalette.recyclerView.getAdapter()).selected = "true".equalsIgnoreCase(value);
            boldPalette.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Varargs: dispatch(type) sends an empty args array, not null.
     */
    private void dispatch(ActionType type, Object... args) {
        // With no listener set, the choice is dropped.
        if (actionClickListener != null) {
            actionClickListener.onActionClick(type, args);
        }
    }
}
