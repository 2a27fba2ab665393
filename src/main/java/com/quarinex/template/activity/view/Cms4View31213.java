/*
 * Shows a horizontal row of image tabs, using an XLinearLayout and an adapter that inflates one
 * item layout per ImageEntity. setData stores the model, applies the container margins and
 * background, then gives the image list to the adapter. When binding, the adapter reads the stored
 * model's pageUrl and the listener to choose the selected or normal icon. Taps reach
 * onItemClicked, which forwards the link to the listener as a tab click and a report event. The
 * listener must be set before data is bound, because getView calls it directly.
 */
package com.quarinex.template.activity.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.datachange.DataChangeListener;

import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.template.R;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.activity.model.Cms4Model31213;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import java.util.ArrayList;

import module.ModuleInfo;

@ModuleInfo(moduleId = "10031213")
public class Cms4View31213 extends XLinearLayout<Cms4Model31213.DataEntity.ImageEntity> implements CmsView, XLinearLayout.OnItemClickListener {

    public CmsViewListener listener;
    /**
     * Read by the adapter during binding to compare pageUrl with each tab link, so it is assigned
     * before the list is handed over.
     */
    public Cms4Model31213 model;

    public Cms4View31213(Context context) {
        this(context, null);
    }

    public Cms4View31213(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View31213(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        // The adapter is attached once here; setData only replaces its items.
        setOnItemClickListener(this);
        setAdapter(new CmsView31213Adapter(context, R.layout.activity_cms_template_31213_item));
    }

    @Override
    public void onItemClicked(View view, Object object, int position) {
        if (object != null && object instanceof Cms4Model31213.DataEntity.ImageEntity) {
            Cms4Model31213.DataEntity.ImageEntity imageEntity = (Cms4Model31213.DataEntity.ImageEntity) object;
            if (listener != null) {
                listener.onCmsFixedTabClick(imageEntity.getLink());
                // The report passes the tapped position, an empty title and the string "0"
                // alongside the link.
                listener.onCmsReportEvent(imageEntity,position,"",imageEntity.getLink(),"0");
            }
        }
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.listener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        // A wrong model type or an empty list returns before any change, so the previous items and
        // styling stay visible.
        if (!(cmsModel instanceof Cms4Model31213)) {
            return;
        }
        this.model = (Cms4Model31213) cmsModel;

        Cms4Model31213.DataEntity data = model.getData();
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            return;
        }
        ContainerStyleEntity container = null;
        if (model.getStyle() != null) {
            container = model.getStyle().getContainer();
        }
        if (container != null) {
            // Reuses the existing params when present, and the cast throws if they are not
            // MarginLayoutParams. The margins are applied as given, without pixel conversion.
            MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
            if (lp == null) {
                lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            lp.topMargin = container.getMarginTop();
            lp.bottomMargin = container.getMarginBottom();
            setLayoutParams(lp);
            // A background color that cannot be converted falls back to white.
            setBackgroundColor(CmsUtil.convertColor(container.getBackgroundColor(), Color.WHITE));
        } else {
            if (getLayoutParams() == null) {
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            setBackgroundColor(Color.WHITE);
        }
        ArrayList<Cms4Model31213.DataEntity.ImageEntity> imageList = data.getList();
        getAdapter().setData(imageList);
    }

    public class CmsView31213Adapter extends XLinearLayoutAdapter<Cms4Model31213.DataEntity.ImageEntity> {

        public CmsView31213Adapter(Context context, int itemLayoutId) {
            super(context, itemLayoutId);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent, boolean isHasConvertView) {
            Cms4Model31213.DataEntity.ImageEntity imageEntity = (Cms4Model31213.DataEntity.ImageEntity) getItem(position);
            if (imageEntity == null) {
                return convertView;
            }
            ImageView iconView = (ImageView) convertView.findViewById(R.id.iv_tab_icon);
            iconView.setVisibility(View.VISIBLE);
            // A tab counts as selected when the page URL equals its link or its own flag is set;
            // for example, pageUrl equal to the link shows getIconSelected().
            boolean isSelected = TextUtils.equals(model.pageUrl, imageEntity.getLink()) || imageEntity.isIsSelected();
            listener.onCmsViewDisplayImage(iconView,
                    isSelected ? imageEntity.getIconSelected() : imageEntity.getIcon(),
                    ImageSizeType.MIDDLE, 0);
            return convertView;
        }

        @Override
        public void recycleView(View convertView, ViewGroup parent) {
            try {
                ImageView iconView = (ImageView) convertView.findViewById(R.id.iv_tab_icon);
                // Passes the icon view's hash code as a string for the image source and View.GONE
                // as the last argument; any exception thrown here is caught and ignored.
                listener.onCmsViewDisplayImage(iconView, iconView.hashCode() + "", ImageSizeType.MIDDLE, View.GONE);
            } catch (Exception e) {
            }
        }
    }
}
