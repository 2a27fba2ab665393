/*
 * Shows a CMS block made of an optional title row above a vertical menu grid, and all of it is
 * driven by setData. setData accepts only a Cms4Model36013 and hides the whole view when the model
 * has no data. Otherwise it copies the container margins onto this view and fills or hides the
 * title row from the header. It then converts the model to a Cms4Model20013 and hands it to the
 * embedded Cms4ViewVertical20013. Call setCmsViewListener before setData, because setData passes
 * the listener field to the grid at that moment and the title click uses it directly.
 */
package com.quarinex.cms4.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.datachange.DataChangeListener;

import com.quarinex.cms4.R;
import com.quarinex.cms4.model.Cms4Model36013;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.Cms4ViewVertical20013;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import java.util.List;

import module.ModuleInfo;

@ModuleInfo(moduleId = "36013")
public class Cms4View36013 extends LinearLayout implements CmsView,IAnchorListener {

    /**
     * Holds what View.inflate returns with this view as root, which is this view itself, so its
     * layout params are the ones this view has in its parent.
     */
    private View rootView;
    private LinearLayout llTitle;
    private TextView titlename;
    private TextView tv_more;
    private Cms4ViewVertical20013 usermenugv;
    private TextView empty_text;
    private CmsViewListener cmsViewListener;
    private Cms4Model36013 cms4Model36013;

    public Cms4View36013(Context context) {
        this(context, null);
    }

    public Cms4View36013(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View36013(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        init(context);
    }

    private void init(Context context) {
        // Attaches the layout's children to this view; the lookups below find nothing unless these
        // ids exist in cms_template_36013.
        rootView = LinearLayout.inflate(context, R.layout.cms_template_36013, this);
        usermenugv = findViewById(R.id.usermeungv);
        empty_text = findViewById(R.id.empty_text);
        llTitle = findViewById(R.id.rl_title);
        titlename = findViewById(R.id.titlename);
        tv_more = findViewById(R.id.tv_more);
    }

    /**
     * Binds a title click that navigates to the header link and reports it with position 1 and
     * fixed row and column "1-1", using a fixed label when the title is empty.
     */
    private void setClickListener(View itemView, String title) {
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the model when the click happens, not when it is bound, so the latest
                // setData decides the link; with no data, header or link the click does nothing.
                if (cms4Model36013 == null || cms4Model36013.getData() == null
                        || cms4Model36013.getData().getHeader() == null
                        || TextUtils.isEmpty(cms4Model36013.getData().getHeader().getLink())) {
                    return;
                }
                if (R.id.rl_title == itemView.getId()) {
                    cmsViewListener.onCmsViewClickListener(cms4Model36013, cms4Model36013.getData().getHeader().getLink(), false);
                    String hName = TextUtils.isEmpty(title) ? "标题" : title;
                    String params = CmsUtil.getReportParams(String.valueOf(cms4Model36013.getModuleId()), cms4Model36013.get_id(), String.valueOf(cms4Model36013.getIndex()), "1-1", hName, null);
                    cmsViewListener.onCmsReportEvent(cms4Model36013, 1, hName, cms4Model36013.getData().getHeader().getLink(), params);
                }
            }
        });
    }

    @Override
    public String getCurrentAnchor() {
        // Returns null when no model has been set or the model has no setting.
        return cms4Model36013 != null && cms4Model36013.getSetting() != null ? cms4Model36013.getSetting().getAnchor() : null;
    }

    @Override
    public void setCurrentAnchor(String anchor) { }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.cmsViewListener = listener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        if (!(cmsModel instanceof Cms4Model36013)) {
            return;
        }
        cms4Model36013 = (Cms4Model36013) cmsModel;
        // With no data the view is hidden; a later setData with data shows it again.
        if (cms4Model36013.getData() == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // The constructor sets LinearLayout.LayoutParams, which extend MarginLayoutParams, so this
        // cast relies on no parent having swapped in params of another type.
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) rootView.getLayoutParams();
        if (cms4Model36013.getStyle() != null && cms4Model36013.getStyle().getContainer() != null) {
            // Margins are applied as given, with no dp conversion; without a style container the
            // margins from an earlier bind are kept.
            layoutParams.leftMargin = cms4Model36013.getStyle().getContainer().getMarginLeft();
            layoutParams.topMargin = cms4Model36013.getStyle().getContainer().getMarginTop();
            layoutParams.rightMargin = cms4Model36013.getStyle().getContainer().getMarginRight();
            layoutParams.bottomMargin = cms4Model36013.getStyle().getContainer().getMarginBottom();
        }
        rootView.setLayoutParams(layoutParams);
        Cms4Model36013.Data.Header header = cms4Model36013.getData().getHeader();
        // The title row is shown only when a header exists and isInVaildHead returns false.
        if (header != null && !header.isInVaildHead()) {
            String backgroundColor = null;
            if (cms4Model36013.getStyle() != null && cms4Model36013.getStyle().getContainer() != null) {
                backgroundColor = cms4Model36013.getStyle().getContainer().getBackgroundColor();
            }
            // The second argument is -1, which as an ARGB color int is opaque white.
            llTitle.setBackgroundColor(CmsUtil.convertColor(backgroundColor, -1));
            titlename.setText(header.getTitle());
            tv_more.setText(header.getSubTitle());
            // Both branches set the padding and the drawable, so a rebind without a link removes
            // the arrow left by an earlier bind that had one.
            if (TextUtils.isEmpty(header.getLink())) {
                tv_more.setCompoundDrawablePadding(DensityUtil.dp2px(getContext(), 0));
                tv_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
            }else {
                tv_more.setCompoundDrawablePadding(DensityUtil.dp2px(getContext(), 10));
                tv_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.title_right_arrow, 0);
            }
            // Binding again replaces the previous listener, so each setData refreshes the title it
            // reports.
            setClickListener(llTitle,header.getTitle());
            llTitle.setVisibility(View.VISIBLE);
        } else {
            llTitle.setVisibility(View.GONE);
        }
        List<Cms4Model20013.DataEntity.ImageEntity> mList = cms4Model36013.getData().getList();
        if (mList != null && mList.size() > 0) {
            // The grid takes the 20013 model shape, so the list is converted before it is handed
            // on; the grid gets the current listener as well.
            Cms4Model20013 cms4Model20013 = cms4Model36013.convert();
            empty_text.setVisibility(View.GONE);
            usermenugv.setVisibility(View.VISIBLE);
            usermenugv.setCmsViewListener(cmsViewListener);
            usermenugv.setData(cms4Model20013, dataChangeListener);
        } else {
            // The empty text stays hidden in both branches; an empty or null list only hides the
            // grid.
            empty_text.setVisibility(View.GONE);
            usermenugv.setVisibility(View.GONE);
        }

    }
}
