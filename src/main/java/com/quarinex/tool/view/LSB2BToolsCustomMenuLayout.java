/*
 * Lays out tool menu entries as a four-column grid of icon-and-title cells. It reuses existing
 * child views by position and inflates only the cells it lacks. Callers set the key, index, edit
 * state, selectability, order-number badges and listeners through the setters, then call setItems,
 * which reads that state while building each cell and captures it in click handlers. In normal
 * mode a tap sends a report and then calls MenuItemListener.onItemClick; in edit mode a tap only
 * asks canSelect and redraws the check icon. Placeholder models are added so that the last row is
 * filled out to the column count.
 */
package com.quarinex.tool.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import app.melvitec.ToolView;

import com.dralezo.bririrex.MenuTrackerImpl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.module_tool.R;
import com.quarinex.tool.model.LSB2BToolsBaseModel;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;
import java.util.Map;

import report.ReportListener;
import report.NewReportListener;

public class LSB2BToolsCustomMenuLayout extends GridLayout implements ToolView {

    private ReportListener reportClick;
    public MenuItemListener menuItemListener;
    /**
     * Picks the editable or the plain cell layout, with its own sizes and margins, and decides
     * whether a tap selects or opens; it is read only inside setItems and the click handlers it
     * creates.
     */
    private boolean editState;

    /**
     * canSelect decides whether a tap counts in edit mode, and onItemClick is called only outside
     * edit mode.
     */
    public interface MenuItemListener {
        void onItemClick(View view, LSB2BToolsBaseModel model);
        boolean canSelect(LSB2BToolsBaseModel model);
    }

    /**
     * When false in edit mode, unselected cells show their foreground overlay; when true, the
     * overlay is hidden on every cell.
     */
    public boolean selectable;

    private int index;
    /**
     * Report prefix: the value "menu" sends normal-mode taps to the NewReportListener JSON report
     * when one is set, and an empty key is replaced for each item by "custom" or "channel".
     */
    private String key;
    public Context context;
    /**
     * Maps a model's limit id to a badge count string; only all-digit strings with a positive
     * value produce a badge.
     */
    private Map<String, String> orderNumbers;
    private NewReportListener newReportClick;

    public LSB2BToolsCustomMenuLayout(Context context) {
        this(context, null);
    }

    public LSB2BToolsCustomMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LSB2BToolsCustomMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.context = context;

        // setItems reads this back through getColumnCount, so changing it here changes the
        // padding, cell widths and row math together.
        setColumnCount(4);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setEditState(boolean editState) {
        this.editState = editState;
    }

    public void setOrderNumber(Map<String, String> orderNumbers) {
        this.orderNumbers = orderNumbers;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setOnMenuItemClickListener(MenuItemListener listener) {
        this.menuItemListener = listener;
    }

    /**
     * Binds models to cells in order; hspace is extra horizontal space in pixels that is taken off
     * the screen width before the width is split among the columns. Placeholder models are
     * appended to the list that is passed in.
     */
    public void setItems(List<LSB2BToolsBaseModel> models, int hspace) {

        // A null or empty list removes every cell, so the next non-empty call inflates all cells
        // again.
        if (models == null || models.size() == 0) {
            removeAllViews();
            return;
        }

        int columnCount = getColumnCount();

        // 补全空item
        int count = getChildCount();
        // Example: 6 models in 4 columns give m = 2 and diff = 2, so two placeholders are appended
        // and size becomes 8; with 8 models m = 0 and nothing is added.
        int size = models.size();
        int m = size % columnCount;
        int diff = m == 0 ? 0 : columnCount - m;
        for (int i = 0; i < diff; i++) {
            LSB2BToolsBaseModel iModel = new LSB2BToolsBaseModel();
            iModel.setInventedItem(true);
            models.add(iModel);
        }
        size = models.size();

        // Cells left over from a longer earlier list are hidden with GONE instead of being
        // removed, so a later call can reuse them.
        for (int i = count - 1; i > size - 1; i--) {
            View item = getChildAt(i);
            item.setVisibility(GONE);
        }

        // Edit mode sets aside 51 dp instead of 25 dp. Example: on a 1080 px screen with a 75 px
        // reserve and hspace 72, each cell is (1080 - 75 - 72) / 4 = 233 px after integer
        // division.
        int itemWidth = editState ? (ScreenUtil.getScreenWidth() - DensityUtil.dp2px(context, 51) - hspace) / columnCount : (ScreenUtil.getScreenWidth() - DensityUtil.dp2px(context, 25) - hspace) / columnCount;
        int bottom1 = DensityUtil.dp2px(context, 15);
        int horizontalMargin = DensityUtil.dp2px(context, 12);
        int editTopMargin = DensityUtil.dp2px(context, 10);
        int editRightMargin = DensityUtil.dp2px(context, 9);
        int normalMargin = DensityUtil.dp2px(context, 5);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Row count rounded up. Because the list was padded to a multiple of the column count,
        // this equals size / columnCount, for example 8 / 4 = 2.
        int rowSize = size / columnCount + (size % columnCount == 0 ? 0 : 1);

        for (int i = 0; i < size; i++) {

            // A null entry is bound as an empty model instead of being skipped, so the items after
            // it keep their positions.
            LSB2BToolsBaseModel model = models.get(i) == null ? new LSB2BToolsBaseModel() : models.get(i);
            int orderNumber = 0;
            if (orderNumbers != null && orderNumbers.containsKey(model.getLimitId())) {
                String number = orderNumbers.get(model.getLimitId());
                // The digits-only check keeps signs, spaces and text away from parseInt. "0"
                // leaves the count at 0, so no badge appears. A digit string beyond the int range
                // still makes parseInt throw NumberFormatException.
                if( number != null && number.matches("[0-9]+") && Integer.parseInt(number) > 0){
                    orderNumber = Integer.parseInt(number);
                }
            }

            // Cell i goes to row i / columnCount and column i % columnCount; for example, i = 5
            // lands in row 1, column 1.
            int row = i / columnCount;

            int col = i % columnCount;

            Spec rowSpec = spec(row);
            Spec columnSpec = spec(col);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
            params.width = itemWidth;

            // Edit cells are square, with 12 dp on the outer edges and a 9 dp right gap between
            // inner cells. Normal cells get a 5 dp left and top margin, a 5 dp right margin only
            // in the last column, and a 15 dp bottom margin only on the last row.
            if (editState) {
                params.height = itemWidth;
                params.topMargin = editTopMargin;
                params.leftMargin = col == 0 ? horizontalMargin : 0;
                params.rightMargin = col == (columnCount - 1) ? horizontalMargin : editRightMargin;
            } else {
                params.leftMargin = normalMargin;
                params.rightMargin = col == (columnCount - 1) ? normalMargin : 0;
                params.topMargin = normalMargin;
                params.bottomMargin = row == (rowSize - 1) ? bottom1 : 0;
            }

            View item;
            // Existing children are reused by position and made visible again; the layout resource
            // is chosen only when a new cell has to be inflated.
            if (count > i) {
                item = getChildAt(i);
                item.setLayoutParams(params);
                item.setVisibility(VISIBLE);
            } else {
                item = inflater.inflate(editState ? R.layout.tool_view_item_editable_menu : R.layout.tool_view_item_custom_menu, null);
                addView(item, params);
            }

            if (editState) {
                item.setBackgroundResource(R.drawable.tool_b2b_tools_edit_item_background);

            } else {
                item.setBackground(null);
            }

            ImageView icon = item.findViewById(R.id.icon);
            TextView title = item.findViewById(R.id.title);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            
            String text = model.getText(); 
            // Titles longer than six characters keep their first six followed by an ellipsis, so
            // "ABCDEFGH" becomes "ABCDEF...".
            if(!TextUtils.isEmpty(text) && text.length() > 6){
                text = text.substring(0,6) + "...";
            }
            title.setText(text);

            ImageView selectIcon = null;
            
            if (editState) {
                selectIcon = item.findViewById(R.id.select_icon);
                View foreground = item.findViewById(R.id.v_foreground);
                selectIcon.setImageResource(model.isSelected() ? R.drawable.bzui_icon_item_choose_on : R.drawable.bzui_icon_item_choose_nor);
                if (!selectable) {
                    foreground.setVisibility(model.isSelected() ? View.GONE : View.VISIBLE);
                } else {
                    foreground.setVisibility(View.GONE);
                }
            } else {
                ImageView newicon = item.findViewById(R.id.newicon);

                TextView orderNumberView = item.findViewById(R.id.order_number);
                LinearLayout ll_order_number = (LinearLayout) item.findViewById(R.id.ll_order_number);
                // Badge priority: a positive order number first (shown as "99+" above 99), then
                // the new-icon image URL, otherwise no badge.
                if(orderNumber > 0){
                    ll_order_number.setVisibility(View.VISIBLE);
                    newicon.setVisibility(View.GONE);
                    orderNumberView.setText(orderNumber > 99 ? "99+" : "" + orderNumber);
                }else if(!TextUtils.isEmpty(model.getIsnewicon())){
                    ll_order_number.setVisibility(View.GONE);
                    newicon.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(model.getIsnewicon())
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(newicon);

                }else {
                    ll_order_number.setVisibility(View.GONE);
                    newicon.setVisibility(View.GONE);
                }
                // this entry shows the pending mark count as its badge
                if(TextUtils.equals(model.getText(),"标价签打印")){
                    // Replaces the badge chosen above only when the count is positive; a zero
                    // count leaves the earlier badge in place.
                    int markCount = MenuTrackerImpl.Companion.getInstance().getMarkCount();
                    if (markCount > 0){
                        ll_order_number.setVisibility(View.VISIBLE);
                        newicon.setVisibility(View.GONE);
                        orderNumberView.setText(markCount > 99 ? "99+" : "" + markCount);
                    }
                }
            }

            ImageView finalSelectIcon = selectIcon;
            // Placeholder cells are INVISIBLE, so they still take up their grid slot; they get no
            // icon and no click listener.
            if (model.isInvented()) {
                item.setVisibility(View.INVISIBLE);
            } else {
                item.setVisibility(VISIBLE);
                // A positive local drawable id takes precedence over the remote image. The bitmap
                // and background are cleared first so that a reused cell keeps nothing from an
                // earlier Glide load.
                if (model.getLocalImageRes() > 0) {
                    icon.setImageBitmap(null);
                    icon.setBackground(null);
                    icon.setScaleType(ImageView.ScaleType.FIT_XY);
                    icon.setImageResource(model.getLocalImageRes());
                } else {
                    Glide.with(context)
                            .load(model.getImage())
                            .transform(new CenterCrop())
                            .dontAnimate()
                            .placeholder(R.drawable.ls_empty_menu)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(icon);
                }

                int finalRow = row;
                int finalCol = col;
                View finalItem = item;

                item.setOnClickListener(v -> {
                    // Without a listener a tap does nothing, not even a report.
                    if (menuItemListener == null) {
                        return;
                    }

                    // After canSelect approves, the icon is redrawn from isSelected, so it shows
                    // whatever selection state the model holds at that moment.
                    if (editState && finalSelectIcon != null) {
                        if (!menuItemListener.canSelect(model)) {
                            return;
                        }

                        finalSelectIcon.setImageResource(model.isSelected() ? R.drawable.bzui_icon_item_choose_on : R.drawable.bzui_icon_item_choose_nor);
                    }

                    String modelKey = key;
                    if (!editState) {
                        // If the key is "menu" but no NewReportListener is set, the tap falls
                        // through to the ReportListener path and keeps the key "menu".
                        if (TextUtils.equals(modelKey,"menu") && newReportClick != null) {
                            String mLoggingBatteryRecords = "{\"platform\":\""+LoginSessionCache.getInstance().getPlatformNum()+"\",\"menuid\":\""+model.getLimitId()+"\",\"menuname\":\""+model.getText()+"\"}";
                            newReportClick.onNewReport(mLoggingBatteryRecords);
                        }else {
                            if (reportClick != null) {
                                if (TextUtils.isEmpty(modelKey)) {
                                    modelKey = model.getLocalImageRes() > 0 ? "custom" : "channel";
                                }
                                // Format is key_index_row-col_text with 1-based row and column.
                                // For example, an empty key, a local drawable, index 2, row 0,
                                // column 2 and the title Scan give "custom_2_1-3_Scan".
                                reportClick.onReport(modelKey + "_" + index + "_" + (finalRow + 1) + "-" + (finalCol + 1) + "_" + model.getText());
                            }
                        }
                    }
                    if (!editState) {
                        menuItemListener.onItemClick(finalItem, model);
                    }
                });
            }
        }
    }

    @Override public void setLSB2BToolsFragmentReportClick(ReportListener reportClick) {
        this.reportClick = reportClick;
    }

    public void setNewReportClick(NewReportListener reportClick) {
        this.newReportClick = reportClick;
    }
}
