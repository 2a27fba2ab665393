/*
 * Wraps a titled menu section around an embedded LSB2BToolsCustomMenuLayout, which it inflates
 * from its own layout. The setters for edit state, index, order numbers and both report listeners
 * only store their values; setItems pushes them into the inner grid. They must therefore be called
 * before setItems to take effect. The item listener and selectability are passed to the grid
 * immediately.
 */
package com.quarinex.tool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.melvitec.ToolView;

import com.quarinex.module_tool.R;
import com.quarinex.tool.model.LSB2BToolsMenuModel;

import java.util.Map;


import report.ReportListener;
import report.NewReportListener;

public class LSB2BToolsMenuLayout extends LinearLayout implements ToolView {

    private int index;
    public Context context;
    private ReportListener reportClick;
    private TextView title;
    private LSB2BToolsCustomMenuLayout customMenu;
    private View line;
    private FrameLayout frame;
    private Map<String, String> orderNumbers;
    private NewReportListener reportNewClick;

    public LSB2BToolsMenuLayout(Context context) {
        this(context, null);
    }

    public LSB2BToolsMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LSB2BToolsMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.tool_view_item_menu, this);
        title = findViewById(R.id.title);
        line = findViewById(R.id.line);
        frame = findViewById(R.id.v_frame);
        // The frame starts with no foreground; setSelectable(false) later puts the edit overlay on
        // it.
        frame.setForeground(null);
        customMenu = findViewById(R.id.menu);
        customMenu.setBackground(null);
        // Fixes the inner grid at four columns, which its padding, width and row math read back.
        customMenu.setColumnCount(4);
    }

    /**
     * Copied into the inner grid on each setItems; changing it later has no effect until setItems
     * runs again.
     */
    private boolean editState;

    @Override
    public void setLSB2BToolsFragmentReportClick(ReportListener reportClick) {
        this.reportClick = reportClick;
    }

    public void setLSB2BToolsFragmentReportNewClick(NewReportListener reportClick) {
        this.reportNewClick = reportClick;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setEditState(boolean editState) {
        this.editState = editState;
    }

    public void setOrderNumber(Map<String, String> orderNumbers) {
        this.orderNumbers = orderNumbers;
    }

    public void setOnMenuItemClick(LSB2BToolsCustomMenuLayout.MenuItemListener listener) {
        if (customMenu != null) {
            customMenu.setOnMenuItemClickListener(listener);
        }
    }

    public void setSelectable(boolean selectable) {
        if (customMenu != null) {
            // When not selectable, the whole section is covered with the edit foreground drawable;
            // when selectable, that drawable is removed.
            if (selectable) {
                frame.setForeground(null);
            } else {
                frame.setForeground(getResources().getDrawable(R.drawable.tool_b2b_tools_edit_item_foreground));
            }
            customMenu.setSelectable(selectable);
        }
    }

    public void setItems(LSB2BToolsMenuModel menuModel) {

        // Null or empty data removes the inflated title and grid from this layout entirely, not
        // just their content.
        if (menuModel == null || menuModel.isEmpty()) {
            removeAllViews();
            return;
        }

        title.setText(menuModel.getTitle());

        customMenu.setOrderNumber(orderNumbers);

        customMenu.setEditState(editState);
        customMenu.setIndex(index);
        // The key "menu" makes normal-mode taps in the grid send the JSON report through
        // reportNewClick when it is set.
        customMenu.setKey("menu");
        customMenu.setNewReportClick(reportNewClick);
        customMenu.setLSB2BToolsFragmentReportClick(reportClick);
        // The 24 dp, converted to pixels, is the horizontal space taken off the screen width
        // before the grid splits it into four columns.
        customMenu.setItems(menuModel.getItem(), util.DensityUtil.dp2px(24));
    }
}
