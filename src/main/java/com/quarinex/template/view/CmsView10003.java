/*
 * Shows a CMS module as a horizontal strip of equal-width images, each a SquareImageView scaled by
 * the model's rate. setData stores the model and rate, then hands the image links to an anonymous
 * adapter created in the constructor. getView reads rate at bind time, so rate must be set before
 * the data. Taps reach the constructor's click listener, which forwards navigation and a report
 * event to the CmsViewListener.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinex.component.view.squareview.SquareImageView;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.template.model.CmsImageLink;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10003;

import java.util.ArrayList;

import app.datachange.DataChangeListener;
import module.ModuleInfo;

@ModuleInfo(moduleId = "10003")
public class CmsView10003 extends XLinearLayout implements CmsView {

    public CmsModel cmsModel;
    public CmsViewListener cmsViewListener;
    /**
     * Scale value given to each SquareImageView; it stays 0 until the first setData with data.
     */
    public float rate = 0;

    public CmsView10003(Context context) {
        this(context, null);
    }

    public CmsView10003(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView10003(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        this.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClicked(View view, Object object, int position) {
                if (object instanceof CmsImageLink) {
                    CmsImageLink cmsImageLink = (CmsImageLink) object;
                    if (cmsViewListener != null && cmsImageLink != null) {
                        cmsViewListener.onCmsViewClickListener(cmsModel, cmsImageLink.getLink(), false);
                        cmsViewListener.onCmsReportEvent(cmsImageLink, position,
                                cmsImageLink.getTitle(), cmsImageLink.getLink(),
                                "0");
                    }
                }
            }
        });
        // Layout id 0 is passed because getView builds its image views in code.
        setAdapter(new XLinearLayoutAdapter<CmsImageLink>(context, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent, boolean isAttach) {
                final CmsImageLink dataEntity = getItem(position);
                if (dataEntity == null) {
                    return convertView;
                }
                SquareImageView backgroundImage;
                // A new view is built when there is none to reuse or isAttach is set. Zero width
                // with weight 1 makes every image take an equal share of the row.
                if (convertView == null || isAttach) {
                    backgroundImage = new SquareImageView(context);
                    backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    backgroundImage.setScale(0, rate);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.weight = 1;
                    backgroundImage.setLayoutParams(params);
                } else {
                    // A reused view takes the current rate through the three-argument setScale.
                    backgroundImage = (SquareImageView) convertView;
                    backgroundImage.setScale(0, rate, true);
                }
                if (cmsViewListener != null) {
                    // Image size depends on item count: 3 or more items use MIDDLE, since both of
                    // the first two branches pass the same size, and 1 or 2 items use LARGE.
                    int count = getCount();
                    if (count > 3) {
                        cmsViewListener.onCmsViewDisplayImage(backgroundImage, dataEntity.getImage(), ImageSizeType.MIDDLE, VISIBLE);
                    } else if (count > 2) {
                        cmsViewListener.onCmsViewDisplayImage(backgroundImage, dataEntity.getImage(), ImageSizeType.MIDDLE, VISIBLE);
                    } else {
                        cmsViewListener.onCmsViewDisplayImage(backgroundImage, dataEntity.getImage(), ImageSizeType.LARGE, VISIBLE);
                    }
                }
                return backgroundImage;
            }

            @Override
            public void recycleView(View view, ViewGroup parent) {
                // Recycled image views are passed to the listener with their hash code as the
                // image string and GONE.
                if (view instanceof SquareImageView) {
                    SquareImageView backgroundImage = (SquareImageView) view;
                    cmsViewListener.onCmsViewDisplayImage(backgroundImage, backgroundImage.hashCode() + "",
                            ImageSizeType.SMALL, GONE);
                }
            }
        });
    }

    @Override
    public void setCmsViewListener(CmsViewListener baseViewListener) {
        this.cmsViewListener = baseViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangelistener) {
        // Other model types, or a missing data object or list, return early and leave the strip
        // unchanged.
        if (!(cmsModel instanceof CmsModel10003)) {
            return;
        }
        this.cmsModel = cmsModel;
        CmsModel10003.DataEntity data = ((CmsModel10003) cmsModel).getData();
        if (data == null) {
            return;
        }
        if (data.getInfo() == null) {
            return;
        }
        // rate is updated before the adapter gets data so that views bound next use the new value.
        rate = data.getRate();

        ArrayList<CmsImageLink> infoEntitis = data.getInfo();
        getAdapter().setData(infoEntitis);

    }
}
