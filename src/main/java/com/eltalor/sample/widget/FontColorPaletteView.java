/*
 * Palette of eight font colors shown as a fixed, non-scrolling horizontal RecyclerView. initView
 * inflates the layout, binds recyclerView through ButterKnife and attaches the adapter. The
 * adapter gives each swatch an eighth of the content width, so the colors fill one row. Clicking a
 * swatch stores it as the selected color, notifies the OnColorChangeListener and redraws every
 * swatch. The selected color is compared with each entry to set the highlighted state.
 */
package com.eltalor.sample.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltalor.mricheditor.R;

import java.util.Arrays;
import java.util.List;

import util.DensityUtil;

public class FontColorPaletteView extends LinearLayout {
    @BindView(4248)
    public RecyclerView recyclerView;

    /**
     * Entries are uppercase "#RRGGBB" strings; setSelectedColor uppercases its input so equals in
     * onBindViewHolder can match. Example: "#ff0100" is stored as "#FF0100" and highlights the
     * second swatch.
     */
    private List<String> colors = Arrays.asList("#000000", "#FF0100", "#FF7702", "#FFD900", "#A3E042", "#35D9F0", "#4DA8EE", "#956FE7");

    private String selectedColor;
    private OnColorChangeListener colorChangeListener;
    private RecyclerViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Computed during field initialization, after the LinearLayout constructor has run: the screen
     * width minus the pixel value DensityUtil gives for 36dp.
     */
    private int width = getContentWidth();

    public FontColorPaletteView(Context context) {
        this(context, null);
    }

    public FontColorPaletteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontColorPaletteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_color_palette2, this, true);
        ButterKnife.bind(this, rootView);

        layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps the strip from taking part in a parent's nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new RecyclerViewAdapter(getContext(), colors);
        recyclerView.setAdapter(adapter);
    }

    private int getContentWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        return widthPixels - DensityUtil.dp2px(36.0F);
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.colorChangeListener = listener;
    }

    public void setSelectedColor(String color) {
        // Null or empty input is ignored, so the previous selection is kept.
        if (TextUtils.isEmpty(color)) {
            return;
        }
        // A value not in the list is still stored, but then no swatch is highlighted.
        selectedColor = color.toUpperCase();
    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.RecyclerHolder> {
        public final String tag = RecyclerViewAdapter.class.getSimpleName();
        private Context context;
        private List<String> colors;
        private RecyclerView recyclerView;

        public RecyclerViewAdapter(Context context, List<String> colors) {
            this.context = context;
            this.colors = colors;
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        @Override
        public FontColorPaletteView.RecyclerViewAdapter.RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_rect_item, parent, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Eight entries at an eighth each fill the row; e.g. width 1000 gives 125 px per
            // swatch.
            layoutParams.width = width / 8;
            view.setLayoutParams(layoutParams);
            FontColorPaletteView.RecyclerViewAdapter.RecyclerHolder holder = new RecyclerHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerHolder holder, int position) {
            final String color = colors.get(position);
            // Same background choice by position as the bold palette: single, left, middle or
            // right shape.
            if (position == 0 && colors.size() == 1) {
                holder.rootLayout.setBackgroundResource(R.drawable.round_rectangle_single);
            }
            if (position == 0 && colors.size() > 1) {
                holder.rootLayout.setBackgroundResource(R.drawable.round_rectangle_left);
            }
            if (position > 0 && position < colors.size() - 1) {
                holder.rootLayout.setBackgroundResource(R.drawable.round_rectangle_middle);
            }
            if (position > 0 && position == colors.size() - 1) {
                holder.rootLayout.setBackgroundResource(R.drawable.round_rectangle_right);
            }
            // Color.parseColor throws IllegalArgumentException for a malformed string, so any
            // entry added to the list must be a valid color.
            holder.colorView.setBackgroundColor(Color.parseColor(color));
            holder.rootLayout.setSelected(color.equals(getSelectedColor()));
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the color first, so the rebind triggered below highlights the swatch
                    // just clicked.
                    setSelectedColor(color);
                    if (null != colorChangeListener) {
                        colorChangeListener.onColorChanged(color);
                    }

                    // 刷新选中样式
                    adapter.notifyDataSetChanged();
                }
            });
        }

        public class RecyclerHolder extends RecyclerView.ViewHolder {
            public LinearLayout rootLayout;
            public TextView colorView;

            public RecyclerHolder(View itemView) {
                super(itemView);
                rootLayout = itemView.findViewById(R.id.ll_item_root);
                colorView = itemView.findViewById(R.id.tv_color);
            }
        }
    }

    public interface OnColorChangeListener {
        void onColorChanged(String color);
    }
}
