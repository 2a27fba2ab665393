/*
 * Scrolls notice titles through an UpMarqueeView and opens the notice on screen when it is tapped.
 * setItems copies each model's text into the marquee and registers listeners that share the same
 * model list, so a position from the marquee indexes straight into it. The index-change listener
 * shows the arrow only for notices that have a link. A tap routes to that link, sends a position
 * report and passes a JSON summary to reportNotice.
 */
package com.quarinex.tool.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.melvitec.ToolView;

import com.quarinex.component.view.UpMarqueeView;
import com.quarinex.module_tool.R;
import com.quarinex.router.Router;
import com.quarinex.tool.model.LSB2BToolsBaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import report.ReportListener;

public class LSB2BToolsNoticeLayout extends LinearLayout implements ToolView {

    private int index;
    public Context context;
    private UpMarqueeView marquee;
    private ImageView arrow;
    private ReportListener reportClick;

    public LSB2BToolsNoticeLayout(Context context) {
        this(context, null);
    }

    public LSB2BToolsNoticeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LSB2BToolsNoticeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tool_view_item_notice, this);
        marquee = findViewById(R.id.marquee);
        arrow = findViewById(R.id.iv_arrow);
    }

    @Override public void setLSB2BToolsFragmentReportClick(ReportListener reportClick) {
        this.reportClick = reportClick;
    }

    @Override public void setIndex(int index) {
        this.index = index;
    }

    public void setItems(List<LSB2BToolsBaseModel> models) {
        ArrayList<String> strings = new ArrayList<>();
        // Titles are added in list order, so marquee position n maps to models.get(n).
        for (LSB2BToolsBaseModel model : models) {
            strings.add(model.getText());
        }
        marquee.setMarqueeText(strings);
        marquee.setOnIndexChangeListener(new UpMarqueeView.OnIndexChangeListener() {
            @Override public void onIndexChanged(int position) {
                // Positions past the end of the list are ignored, and the arrow keeps its current
                // state.
                if (position >= models.size()) {
                    return;
                }
                LSB2BToolsBaseModel model = models.get(position);
                // The arrow is visible only when the notice has a non-empty link; INVISIBLE keeps
                // the arrow's space in the row.
                if (model != null && !TextUtils.isEmpty(model.getLink())) {
                    arrow.setVisibility(VISIBLE);
                } else {
                    arrow.setVisibility(INVISIBLE);
                }
            }
        });
        marquee.setOnClickListener(v -> onNoticeClick(models, v));
    }

    private void onNoticeClick(List<LSB2BToolsBaseModel> models, View v) {
        // The marquee's current position decides which notice a tap opens; a position past the end
        // stops before any navigation or report.
        int currentIndex = marquee.getCurrentIndex();
        if (currentIndex >= models.size()) {
            return;
        }
        LSB2BToolsBaseModel model = models.get(currentIndex);
        // Navigation is attempted whatever the link holds; the arrow state is not checked here.
        Router.getInstance().build(model.getLink()).navigation(context);
        if (reportClick != null) {
            // Format is notice_index_1-position_text with a 1-based position; for example, index 3
            // and a second notice titled Sale give "notice_3_1-2_Sale".
            reportClick.onReport("notice_" + index + "_1-" + (currentIndex + 1) + "_" + models.get(currentIndex).getText());
        }
        // JSON with the keys noname (the title) and noticeid (the limit id); a JSONException is
        // only printed, and reportNotice is skipped in that case.
        JSONObject obj = new JSONObject();
        try {
            obj.put("noname", models.get(currentIndex).getText());
            obj.put("noticeid",models.get(currentIndex).getLimitId());
            reportNotice(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the JSON summary built in onNoticeClick after each tap.
     */
    public void reportNotice(String content){

    }
}
