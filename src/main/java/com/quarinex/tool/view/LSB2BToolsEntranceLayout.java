/*
 * Shows up to four resident entrance shortcuts as equal-width cells in a horizontal row, each with
 * a remote icon and a title. The four cells are inflated once in the constructor and kept in
 * holders. setItems only changes their visibility and binds new content to them. A tap sends the
 * title to the ReportListener when one is set, then navigates through Router to the model's link,
 * attaching a tracking model built from the model's limit id.
 */
package com.quarinex.tool.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.melvitec.ToolView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.function.bririrex.BririRexModel;
import com.quarinex.module_tool.R;
import com.quarinex.router.Router;
import com.quarinex.tool.model.LSB2BToolsBaseModel;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

import report.ReportListener;

public class LSB2BToolsEntranceLayout extends LinearLayout implements ToolView {

    /**
     * Optional color string applied to every title through Color.parseColor, which throws
     * IllegalArgumentException if the value cannot be parsed.
     */
    private String entranceColor;
    /**
     * Holds one holder per inflated cell, filled by initHolders; its size limits how many models
     * setItems can show.
     */
    private List<EntranceHolder> holders = new ArrayList<>();
    private int index = 0;
    private ReportListener reportClick;
    private Context context;

    public LSB2BToolsEntranceLayout(Context context) {
        this(context, null);
    }

    public LSB2BToolsEntranceLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LSB2BToolsEntranceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.context = context;
        initHolders();
    }

    private void initHolders() {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < 4; i++) {
            View itemView = inflater.inflate(R.layout.tool_view_item_resident_entrance, null);
            // Zero width with weight 1 splits the row width equally among the four cells.
            LinearLayout.LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            addView(itemView, params);
            holders.add(new EntranceHolder(itemView));
        }

    }

    @Override public void setLSB2BToolsFragmentReportClick(ReportListener reportClick) {
        this.reportClick = reportClick;
    }

    @Override public void setIndex(int index) {
        this.index = index;
    }

    public void setEntranceColor(String entranceColor) {
        this.entranceColor = entranceColor;
    }

    public void setItems(List<LSB2BToolsBaseModel> models) {
        // Every cell is hidden first, so a shorter or empty list leaves the extra cells gone
        // instead of showing old entries.
        for (EntranceHolder holder : holders) {
            holder.itemView.setVisibility(GONE);
        }
        if (models == null || models.isEmpty()) {
            return;
        }
        int size = holders.size();
        int modelsSize = models.size();
        for (int i = 0; i < modelsSize; i++) {
            // Models after the fourth are ignored.
            if (i > size - 1) {
                break;
            }
            LSB2BToolsBaseModel model = models.get(i);
            EntranceHolder holder = holders.get(i);
            holder.itemView.setVisibility(VISIBLE);
            // Each bind replaces the cell's click listener, so a tap opens the model bound most
            // recently.
            holder.itemView.setOnClickListener(v -> {
                onEntranceClick(model, v);
            });
            Glide.with(context)
                    .load(model.getImage())
                    .transform(new CenterCrop())
                    .dontAnimate()
                    .placeholder(R.drawable.ls_empty_menu)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.icon);
            holder.title.setText(model.getText());
            // An empty color leaves the title's current text color in place, including a color set
            // by an earlier bind.
            if (!TextUtils.isEmpty(entranceColor)) {
                holder.title.setTextColor(Color.parseColor(entranceColor));
            }
        }
    }

    private void onEntranceClick(LSB2BToolsBaseModel model, View view) {
        if (reportClick != null) {
            // The report string is built from the track_value format resource, filled with the
            // literal "Tabname" and the item title.
            reportClick.onReport(String.format(getContext().getString(R.string.track_value), "Tabname", model.getText()));
        }
        BririRexModel bririRexModel = null;
        // With no limit id, no tracking model is built and null is passed as the parcelable.
        if (!TextUtils.isEmpty(model.getLimitId())) {
            bririRexModel = new BririRexModel("打开", model.getLimitId(), model.getLimitId());
        }
        Router.getInstance().build(model.getLink()).withParcelable("behavior_track_model", bririRexModel).navigation(context);
    }

    public class EntranceHolder {

        private View itemView;
        private ImageView icon;
        private TextView title;

        public EntranceHolder(View itemView) {
            this.itemView = itemView;
            this.icon = itemView.findViewById(R.id.img_entrance_icon);
            this.title = itemView.findViewById(R.id.tv_entrance_title);
        }
    }
}
