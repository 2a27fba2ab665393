package com.quarinex.tool.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.quarinex.component.view.banner.BannerLayout;
import com.quarinex.router.Router;
import com.quarinex.tool.model.LSB2BToolsBaseModel;

import java.util.List;

import app.melvitec.ToolView;
import report.ReportListener;

/**
 * Auto-scrolling image banner of the tools page and workbench; a tap opens the banner's link.
 */
public class LSB2BToolsBannerLayout extends BannerLayout implements ToolView {

    private int index;
    private ReportListener reportClick;

    public LSB2BToolsBannerLayout(Context context) {
        super(context);
    }

    public LSB2BToolsBannerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LSB2BToolsBannerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setLSB2BToolsFragmentReportClick(ReportListener reportClick) {
        this.reportClick = reportClick;
    }

    public void setItems(List<LSB2BToolsBaseModel> models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        setBannerList(models, (container, view, position, item) -> {
            if (!TextUtils.isEmpty(item.getLink())) {
                Router.getInstance().build(item.getLink()).navigation(getContext());
            }
            if (reportClick != null) {
                // Report key is banner_index_1-position, the position 1-based.
                reportClick.onReport("banner_" + index + "_1-" + (position + 1));
            }
        });
    }
}
