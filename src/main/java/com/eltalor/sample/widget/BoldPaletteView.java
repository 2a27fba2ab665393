/*
 * Palette strip with a single bold button, shown as a horizontal RecyclerView that does not
 * scroll. initView inflates the layout, binds recyclerView through ButterKnife and attaches the
 * adapter. The adapter sizes each item from the screen width and picks a rounded background by
 * position. Each click toggles a shared selected flag, records the action on the outer view, tells
 * the JustifyChangeListener and redraws every item.
 */
package com.eltalor.sample.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltalor.mricheditor.ActionType;
import com.eltalor.mricheditor.R;

import java.util.Arrays;
import java.util.List;

public class BoldPaletteView extends LinearLayout {
    /**
     * Filled by ButterKnife.bind in initView; the binding looks it up by id and fails if it is
     * missing or not a RecyclerView.
     */
    @BindView(4248)
    public RecyclerView recyclerView;
    
    /**
     * Items shown by the adapter; icons is read with the same position, so both lists must keep
     * the same length and order.
     */
    private List<ActionType> colors = Arrays.asList(ActionType.BOLD);
    private List<Integer> icons = Arrays.asList(R.drawable.icon_format_bold);
    
    private ActionType selectedColor;
    private JustifyChangeListener justifyChangeListener;
    private RecyclerViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Field initializers run after the LinearLayout constructor, so resources are available here.
     * Example: 1080 px wide at density 3 gives 1080 - 96 = 984.
     */
    private int contentWidth = getContentWidth();
    
    public BoldPaletteView(Context context) {
        this(context, null);
    }
    
    public BoldPaletteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public BoldPaletteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        initView(context);
    }
    
    private void initView(Context context) {
        // Attaches the inflated layout to this view, so the bound RecyclerView lives inside it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_bold_palette, this, true);
        ButterKnife.bind(this, rootView);
        
        // Scrolling stays off because the custom manager starts with scrolling disabled.
        layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerViewAdapter(getContext(), colors);
        recyclerView.setAdapter(adapter);
    }
    
    private int getContentWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        float density = dm.density;
        int padding = (int) (32 * density);
        return widthPixels - padding;
    }
    
    public ActionType getSelectedColor() {
        return selectedColor;
    }
    
    public void setOnJustifyChangeListener(JustifyChangeListener listener) {
        this.justifyChangeListener = listener;
    }
    
    public void setSelectedColor(ActionType color) {
        selectedColor = color;
    }
    
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.RecyclerHolder> {
        public final String tag = RecyclerViewAdapter.class.getSimpleName();
        private Context context;
        private List<ActionType> colors;
        /**
         * One flag shared by all items, not tracked per position, so every item shows the same
         * selected state.
         */
        public boolean selected = false;
        private RecyclerView recyclerView;
        
        public RecyclerViewAdapter(Context context, List<ActionType> colors) {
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
        public BoldPaletteView.RecyclerViewAdapter.RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_justify, parent, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A sixth of the content width, e.g. 984 / 6 = 164 px per item.
            layoutParams.width = contentWidth / 6;
            view.setLayoutParams(layoutParams);
            BoldPaletteView.RecyclerViewAdapter.RecyclerHolder holder = new BoldPaletteView.RecyclerViewAdapter.RecyclerHolder(view);
            return holder;
        }
        
        @Override
        public void onBindViewHolder(final BoldPaletteView.RecyclerViewAdapter.RecyclerHolder holder, int position) {
            ActionType c = colors.get(position);
            // Chooses the rounded background by position. A one-item list gets the single shape;
            // otherwise the first item gets the left shape, the last the right shape, and the rest
            // the middle shape.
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
            holder.icon.setImageResource(icons.get(position));
            holder.rootLayout.setSelected(selected);
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the toggle, then records the action whether the toggle is now on or
                    // off. The listener receives only the action, not the new state.
                    selected = !selected;
                    outerView().setSelectedColor(c);
                    
                    if (null != justifyChangeListener) {
                        justifyChangeListener.onJustifyChanged(c);
                    }
                    // 刷新选中样式
                    adapter.notifyDataSetChanged();
                }
            });
            
        }
        
        /**
         * Gives the inner adapter's click handler explicit access to the enclosing palette view.
         */
        private BoldPaletteView outerView() { return BoldPaletteView.this; }
        
        public class RecyclerHolder extends RecyclerView.ViewHolder {
            public RelativeLayout rootLayout;
            public ImageView icon;
            
            public RecyclerHolder(View itemView) {
                super(itemView);
                rootLayout = itemView.findViewById(R.id.ll_item_root);
                icon = itemView.findViewById(R.id.iv_img);
            }
        }
    }
    
    public interface JustifyChangeListener {
        void onJustifyChanged(ActionType i);
    }
}
