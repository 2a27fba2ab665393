/*
 * Shows a module-10004 row: an optional icon and a list of titles that scrolls vertically in an
 * UpMarqueeView. setData keeps only the entries that have a non-empty title and hands those titles
 * to the marquee. On a tap, the marquee's current index is mapped back into that filtered list,
 * and the entry's link and a report event are forwarded through the CmsViewListener. The listener
 * must be set before setData for the icon image to load. The text color comes from the last titled
 * entry, and the bottom divider shows only when the bottom-line flag is "1".
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinex.component.view.UpMarqueeView;
import com.quarinex.template.R;
import com.quarinex.template.model.CmsImageLink;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10004;

import app.datachange.DataChangeListener;

import java.util.ArrayList;

import module.ModuleInfo;

/**
 * 上垂滚动文字标题，支持左侧icon
 */
@ModuleInfo(moduleId = "10004")
public class CmsView10004 extends LinearLayout implements CmsView {


    public ImageView icon;
    public View line;
    public UpMarqueeView upTextView;
    public CmsViewListener cmsViewListener;
    public CmsModel cmsModel;
    /**
     * Copy of the bound model's info entries; cleared at the start of every accepted setData so
     * rebinding a recycled view does not accumulate entries.
     */
    private ArrayList<CmsImageLink> infoList = new ArrayList<>();
    /**
     * Titles handed to the marquee, cleared together with infoList; holds only non-empty titles,
     * in info order.
     */
    private ArrayList<String> strList = new ArrayList<>();
    public View bottomline;

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }


    public CmsView10004(Context context) {
        this(context, null);
    }

    public CmsView10004(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView10004(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public Context context;

    /**
     * Called once from the three-argument constructor, which the other two chain to; inflating
     * with this as root attaches the layout's children directly to this view.
     */
    public void init(Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        from.inflate(R.layout.bbs_cms_10004, this);
        icon = findViewById(R.id.cms04_icon);
        line = findViewById(R.id.cms04_line);
        bottomline = findViewById(R.id.cms04_bottom_line);
        upTextView = findViewById(R.id.cms04_upmarquee);
        this.context = context;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {

        // A model of any other type is ignored, and whatever was bound before stays on screen.
        if (!(cmsModel instanceof CmsModel10004)) {
            return;
        }
        infoList.clear();
        strList.clear();
        this.cmsModel = cmsModel;
        CmsModel10004.DataEntity data = ((CmsModel10004) cmsModel).getData();
        if (data == null) {
            return;
        }

        final CmsImageLink imageLink = data.getImage();
        if (imageLink != null) {
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(icon, imageLink.getImage(), ImageSizeType.SMALL, 0);
            }
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(cmsViewListener != null && imageLink != null) {
                        cmsViewListener.onCmsViewClickListener(cmsModel, imageLink.getLink(), false);
                        cmsViewListener.onCmsReportEvent(imageLink, 0, imageLink.getTitle(), imageLink.getLink(), "0");
                    }
                }
            });

        }

        ArrayList<CmsImageLink> info = data.getInfo();

        // Built fresh on every bind and captured by the marquee click listener, so each listener
        // only ever sees the entries of its own bind; it lines up index for index with strList.
        final ArrayList<CmsImageLink> titledList = new ArrayList<>();
        // Ends as the color of the last entry that has a title: entries A("x", "#FF0000"), B("",
        // "#00FF00"), C("y", null) leave null, so no color is applied.
        String str_color = null;
        if (info != null) {
            infoList.addAll(info);
            for (CmsImageLink li : infoList) {
                // Untitled entries are skipped so that marquee indexes match titledList: info [A,
                // B(no title), C] gives strList ["A","C"], and marquee index 1 resolves to C.
                if (TextUtils.isEmpty(li.getTitle())) continue;
                str_color = li.getTitleColor();
                strList.add(li.getTitle());
                titledList.add(li);
            }

        }
        upTextView.setMarqueeText(strList);
        upTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marquee index counts only titled entries, so it is used on titledList, which
                // holds the same entries in the same order.
                int index = upTextView.getCurrentIndex();
                // The bounds check covers an empty list, or an index past the last titled entry,
                // by doing nothing.
                if (titledList != null && index < titledList.size()) {
                    CmsImageLink imageLink = titledList.get(index);
                    String link = imageLink.getLink();
                    // Titled entries without a link are shown but ignore taps.
                    if (TextUtils.isEmpty(link)) {
                        return;
                    }
                    if (cmsViewListener != null && link != null) {
                        cmsViewListener.onCmsViewClickListener(cmsModel, link, false);
                        // The marquee index is passed as the report position, unlike the icon
                        // click, which always passes 0.
                        cmsViewListener.onCmsReportEvent(imageLink, index, imageLink.getTitle(), link, "0");
                    }
                }

            }
        });

        // Color.parseColor throws IllegalArgumentException on a string it cannot read; the
        // exception is swallowed and the marquee keeps its current color.
        if (!TextUtils.isEmpty(str_color)) {
            try {
                upTextView.setTextColor(Color.parseColor(str_color));
            } catch (Exception e) {

            }
        }

        // Only the exact string "1" shows the divider; null or any other value hides it and frees
        // its space.
        if (TextUtils.equals("1", data.getBottomLine())) {
            bottomline.setVisibility(View.VISIBLE);
        } else {
            bottomline.setVisibility(View.GONE);
        }
    }

}
