/*
 * Feeds a RecyclerView with a flat list of CashierItem rows in which each item's getOrder()
 * doubles as its view type: 0 builds a section header, 1 builds a row of up to four tool cells,
 * and one extra trailing position builds a blank spacer. setItems replaces the list, rebuilds the
 * header lookups and redraws. The setTool flag, read when holders are created, switches between a
 * selection mode, where tapping a cell toggles its check mark, and a normal mode, where a tap goes
 * to OnToolClickListener with the item's type, resource id, name and report positions. Those
 * positions come from the lists given to setReportFunctions and setReportItems.
 */
package com.quarinex.tool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralezo.bririrex.MenuTrackerImpl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.function.bririrex.model.DailyToolMenu;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.module_tool.R;
import com.quarinex.tool.model.LSToolsResponse;

import cashier.CashierItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LSToolsAdapter extends RecyclerView.Adapter<LSToolsAdapter.ViewHolder> {

    public static final int TYPE_HEADER = 0;

    public static final int TYPE_ITEM = 1;

    public static final int TYPE_SPACE = 2;

    /**
     * Number of cells per item row; ItemVH sizes its view arrays from it, while bindItem numbers
     * report positions in rows of a literal 4.
     */
    public static final int COLUMN_COUNT = 4;

    /**
     * Selection-mode flag. onCreateViewHolder reads it and copies it into each holder, so holders
     * already created keep the value they were built with.
     */
    private boolean setTool;

    private LayoutInflater inflater;

    private List<CashierItem> items;

    /**
     * Maps each header row's adapter position to its ordinal among headers; null until buildIndex
     * first runs.
     */
    private Map<Integer, Integer> indexForMap;

    private Context context;

    /**
     * Ordered function tags; an item's 1-based position in this list becomes its level-one report
     * position.
     */
    private List<String> reportFunctions;
    /**
     * All report items; bindItem iterates this list to number an item within its tag group, so it
     * is set through setReportItems before item rows bind.
     */
    private List<DailyToolMenu.DailyToolItem> reportItems;

    /**
     * Captured by each ItemVH when it is created, so setting a listener later does not reach
     * holders that already exist.
     */
    private OnToolClickListener listener;

    /**
     * Adapter positions of header rows, in list order.
     */
    private List<Integer> index;

    public LSToolsAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = new ArrayList<>();
        this.reportFunctions = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only real items are bound; the trailing position added by getItemCount has no item and
        // keeps the spacer as built.
        if (items != null && items.size() > 0 && items.size() > position) {
            holder.bind(this.context, items.get(position), position);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        ViewHolder viewHolder;
        // Cases 0 and 1 match TYPE_HEADER and TYPE_ITEM; every other type, including the 100
        // reported for the trailing position, gets a spacer.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.daily_tool_header, parent, false);
                viewHolder = new HeaderVH(view, setTool);
                break;
            case 1:
                view = inflater.inflate(R.layout.daily_tool_item, parent, false);
                viewHolder = new ItemVH(view, context, setTool, listener);
                break;
            default:
                view = new View(parent.getContext());
                int height = 420;
                String bg = "#F7F7F7";
                if (setTool) {
                    height = 460;
                    bg = "#FFFFFF";
                }
                // The spacer fills the screen height minus 420 dp, or minus 460 dp in selection
                // mode; for example a 2000 px screen at density 2 in normal mode gives 2000 - 840
                // = 1160 px.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(context) - DensityUtil.dip2px(context, height)));
                view.setBackgroundColor(Color.parseColor(bg));
                viewHolder = new ViewHolder(view);
        }
        return viewHolder;
    }

    public List<Integer> getIndex() {
        // Before buildIndex has run this hands back a new empty list that is not stored.
        return index == null ? new ArrayList<>() : index;
    }

    public Map<Integer, Integer> getIndexForMap() {
        return indexForMap;
    }

    @Override
    public int getItemCount() {
        // One more than the item count, for the trailing spacer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (items != null && items.size() > 0 && items.size() > position) {
            // The item's order is used directly as its view type.
            return items.get(position).getOrder();
        }
        // Positions past the items, that is the trailing spacer, get 100, which onCreateViewHolder
        // sends to its default case.
        return 100;
    }

    public List<CashierItem> getItems() {
        return items == null ? new ArrayList<>() : items;
    }

    /**
     * Rebuilds both header lookups from scratch. For orders [0, 1, 1, 0, 1] it yields index [0, 3]
     * and indexForMap {0=0, 3=1}; an empty list leaves both empty.
     */
    public void buildIndex() {
        index = new ArrayList<>();
        indexForMap = new HashMap<>(10);
        if (items != null && items.size() > 0) {
            int idx = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getOrder() == TYPE_HEADER) {
                    index.add(i);
                    indexForMap.put(i, idx);
                    idx++;
                }
            }
        }
    }

    public void setItems(List<CashierItem> items) {
        // A null list becomes an empty one, so getItemCount and buildIndex still work.
        this.items = items == null ? new ArrayList<>() : items;
        buildIndex();
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnToolClickListener listener) {
        this.listener = listener;
    }

    public void setReportFunctions(List<String> reportFunctions) {
        this.reportFunctions = reportFunctions == null ? new ArrayList<>() : reportFunctions;
    }

    public void setReportItems(List<DailyToolMenu.DailyToolItem> reportItems) {
        this.reportItems = reportItems == null ? new ArrayList<>() : reportItems;
    }

    public void setSetTool(boolean setTool) {
        this.setTool = setTool;
    }

    /**
     * Base holder whose bind does nothing; the spacer uses it as is, while HeaderVH and ItemVH
     * override bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(Context context, CashierItem data, int position) {
        }
    }


    /**
     * Draws a section header: the header at adapter position 0 shows a separate first-row view and
     * no title, and any later header shows its title.
     */
    public class HeaderVH extends ViewHolder {
        public int sdkVersion;
        private boolean setTool;
        private TextView title;
        private View firstView;
        private LinearLayout notFirstView;
        private View partitionView;
        private View lineView;

        public HeaderVH(View view, boolean setTool) {
            super(view);
            title = view.findViewById(R.id.title);
            firstView = view.findViewById(R.id.frist);
            notFirstView = view.findViewById(R.id.not_frist);
            sdkVersion = Build.VERSION.SDK_INT;
            partitionView = view.findViewById(R.id.view_partition);
            lineView = view.findViewById(R.id.view_line);
            this.setTool = setTool;
        }

        @Override
        public void bind(Context context, CashierItem data, int position) {
            // Data that is not a HeaderEntity leaves the views as they were.
            if (data instanceof LSToolsResponse.HeaderEntity) {
                ViewGroup.LayoutParams layoutParams = partitionView.getLayoutParams();
                // Selection mode hides the line view and uses a 0.5 dp divider; normal mode shows
                // the line and a 10 dp band.
                if (setTool) {
                    lineView.setVisibility(View.GONE);

                    partitionView.setBackgroundColor(Color.parseColor("#DBDBDB"));
                    layoutParams.height = DensityUtil.dip2px(context, 0.5f);
                    partitionView.setLayoutParams(layoutParams);
                } else {
                    lineView.setVisibility(View.VISIBLE);

                    partitionView.setBackgroundColor(Color.parseColor("#F7F7F7"));
                    layoutParams.height = DensityUtil.dip2px(context, 10);
                    partitionView.setLayoutParams(layoutParams);
                }
                LSToolsResponse.HeaderEntity headerEntity = (LSToolsResponse.HeaderEntity) data;
                if (position == 0) {
                    firstView.setVisibility(View.VISIBLE);
                    notFirstView.setVisibility(View.GONE);
                } else {
                    firstView.setVisibility(View.GONE);
                    notFirstView.setVisibility(View.VISIBLE);
                    title.setText(headerEntity.getTitle());
                }
            }
        }
    }

    /**
     * One row of up to four tool cells; the parallel arrays hold each column's views, indexed 0 to
     * 3.
     */
    public class ItemVH extends ViewHolder implements View.OnClickListener {
        public int sdkVersion;
        private LinearLayout[] itemLayouts = new LinearLayout[COLUMN_COUNT];
        private ImageView[] itemImages = new ImageView[COLUMN_COUNT];
        private TextView[] itemNames = new TextView[COLUMN_COUNT];
        private TextView[] itemTips = new TextView[COLUMN_COUNT];
        private ImageView[] itemChecks = new ImageView[COLUMN_COUNT];
        private Context context;
        private boolean setTool;
        private LinearLayout itemRoot;
        /**
         * The cells bound last; selection-mode clicks look up the tapped cell here.
         */
        private List<DailyToolMenu.DailyToolItem> items;

        private OnToolClickListener listener;

        public ItemVH(View view, Context context, boolean setTool, OnToolClickListener listener) {
            super(view);
            this.context = context;
            this.setTool = setTool;

            this.listener = listener;
            sdkVersion = Build.VERSION.SDK_INT;
            itemRoot = view.findViewById(R.id.lin_item);
            itemLayouts[0] = view.findViewById(R.id.ly_item1);
            // All four cells share this holder as click handler; onClick tells them apart by view
            // id.
            itemLayouts[0].setOnClickListener(this);
            itemImages[0] = view.findViewById(R.id.iv1);
            itemNames[0] = view.findViewById(R.id.tv1);
            itemTips[0] = view.findViewById(R.id.tip1);
            itemChecks[0] = view.findViewById(R.id.check1);

            itemLayouts[1] = view.findViewById(R.id.ly_item2);
            itemLayouts[1].setOnClickListener(this);
            itemImages[1] = view.findViewById(R.id.iv2);
            itemNames[1] = view.findViewById(R.id.tv2);
            itemTips[1] = view.findViewById(R.id.tip2);
            itemChecks[1] = view.findViewById(R.id.check2);

            itemLayouts[2] = view.findViewById(R.id.ly_item3);
            itemLayouts[2].setOnClickListener(this);
            itemImages[2] = view.findViewById(R.id.iv3);
            itemNames[2] = view.findViewById(R.id.tv3);
            itemTips[2] = view.findViewById(R.id.tip3);
            itemChecks[2] = view.findViewById(R.id.check3);

            itemLayouts[3] = view.findViewById(R.id.ly_item4);
            itemLayouts[3].setOnClickListener(this);
            itemImages[3] = view.findViewById(R.id.iv4);
            itemNames[3] = view.findViewById(R.id.tv4);
            itemTips[3] = view.findViewById(R.id.tip4);
            itemChecks[3] = view.findViewById(R.id.check4);
        }

        @Override
        public void bind(Context context, CashierItem data, int position) {

            if (data instanceof LSToolsResponse.ItemSectionEntity) {
                items = ((LSToolsResponse.ItemSectionEntity) data).getItems();
                // Only the first four items of a section are shown; any more are not drawn.
                for (int i = 0; i < COLUMN_COUNT; i++) {
                    if (i < items.size()) {
                        itemLayouts[i].setVisibility(View.VISIBLE);
                        bindItem(itemLayouts[i], itemImages[i], itemNames[i], itemTips[i], itemChecks[i], setTool, items.get(i));
                    } else {
                        // INVISIBLE rather than GONE, so an unused cell still takes its space in
                        // the row.
                        itemLayouts[i].setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            final Object tag = v.getTag();
            // The plain tag is the item's resource id set in bindItem; a cell without one does
            // nothing.
            if (tag == null) {
                return;
            }
            if (listener == null) {
                return;
            }
            // Normal mode forwards the tags bindItem wrote; the payload is the resource id as a
            // string.
            if (!setTool) {
                String tagName = v.getTag(R.id.rk_daily_tools_item_name).toString();
                DailyToolMenu.DailyToolItem dailyToolItem = (DailyToolMenu.DailyToolItem) v.getTag(R.id.ls_daily_tools_item_model);
                String lev1Pos = v.getTag(R.id.ls_daily_tools_item_lev1_pos).toString();
                String lev2Pos = v.getTag(R.id.ls_daily_tools_item_lev2_pos).toString();
                listener.onToolClick(dailyToolItem.getType(), tag.toString(), lev1Pos, lev2Pos, tagName);
            } else {
                // Selection mode maps the tapped view's id to its column.
                int num = -1;
                int id = v.getId();
                if (id == R.id.ly_item1) {
                    num = 0;
                } else if (id == R.id.ly_item2) {
                    num = 1;

                } else if (id == R.id.ly_item3) {
                    num = 2;

                } else if (id == R.id.ly_item4) {
                    num = 3;

                }
                if (num < this.items.size()) {
                    DailyToolMenu.DailyToolItem dailyToolItem = items.get(num);
                    if (dailyToolItem != null) {
                        // Toggles the selection, then redraws the check mark from
                        // isSelected().
                        dailyToolItem.setSelected(dailyToolItem.isSelected() ? 0 : 1);
                        itemChecks[num].setImageResource(dailyToolItem.isSelected() ? R.drawable.icon_tool_select : R.drawable.icon_tool_unselect);
                    }
                }
            }
        }

        /**
         * Writes every value onClick later reads as view tags, loads the icon and applies the
         * mode-specific layout.
         */
        private void bindItem(LinearLayout li, ImageView icon, TextView text, TextView tvTip, ImageView check, boolean checkVisible, DailyToolMenu.DailyToolItem item) {
            li.setTag(item.getResourceId());
            li.setTag(R.id.ls_daily_tools_item_model, item);
            li.setTag(R.id.rk_daily_tools_item_name, item.getResName());
            // Level-one position is the 1-based index of the item's tag in reportFunctions; a tag
            // not in the list gives 0.
            li.setTag(R.id.ls_daily_tools_item_lev1_pos, String.valueOf(reportFunctions.indexOf(item.getItemTag()) + 1));
            List<DailyToolMenu.DailyToolItem> tempItems = new ArrayList<>();
            // Collects the report items whose tag equals this item's tag, in report order.
            for (DailyToolMenu.DailyToolItem dailyToolItem : reportItems) {
                if (dailyToolItem.getItemTag().equals(item.getItemTag())) {
                    tempItems.add(dailyToolItem);
                }
            }
            // row-column position of the item among the report items sharing its tag
            int index = tempItems.indexOf(item);
            // With index 5 this gives row 5 / 4 + 1 = 2 and column 5 % 4 + 1 = 2, so "2-2"; an
            // item not found (index -1) gives "1-0".
            li.setTag(R.id.ls_daily_tools_item_lev2_pos, String.valueOf((index / 4 + 1) + "-" + (index % 4 + 1)));
            // The empty-menu drawable shows while the icon loads and if the load fails.
            Glide.with(context).load(item.getImageUrl())
                    .error(R.drawable.ls_empty_menu)
                    .placeholder(R.drawable.ls_empty_menu)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(icon);

            text.setText(item.getResName());
            // The shared row root is resized from each cell: 105 dp in selection mode, 85 dp
            // otherwise.
            ViewGroup.LayoutParams layoutParams = itemRoot.getLayoutParams();
            if (checkVisible) {
                li.setBackgroundResource(R.drawable.tool_item_select);
                check.setVisibility(View.VISIBLE);
                check.setImageResource(item.isSelected() ? R.drawable.icon_tool_select : R.drawable.icon_tool_unselect);
                layoutParams.height = DensityUtil.dip2px(context, 105f);
                itemRoot.setLayoutParams(layoutParams);

            } else {
                layoutParams.height = DensityUtil.dip2px(context, 85f);
                itemRoot.setLayoutParams(layoutParams);
                li.setBackground(null);
                // The tip is hidden first so a recycled cell does not keep a badge from an earlier
                // item.
                tvTip.setVisibility(View.GONE);
                // Only the item with exactly this resource name shows a badge, taken from the
                // tracker's mark count; counts above 99 read "99+", and zero or less leaves it
                // hidden.
                if (TextUtils.equals(item.getResName(), "标价签打印")) {
                    int markCount = MenuTrackerImpl.Companion.getInstance().getMarkCount();
                    if (markCount > 0) {
                        tvTip.setVisibility(View.VISIBLE);
                        if (markCount > 99) {
                            tvTip.setText("99+");
                        } else {
                            tvTip.setText(String.valueOf(markCount));
                        }
                    }
                }
                check.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives a normal-mode tap: the item's type, its resource id as payload, the level-one and
     * level-two report positions, and its resource name.
     */
    public interface OnToolClickListener {
        void onToolClick(String type, String payload, String lev1Pos, String lev2Pos, String tag);
    }
}
