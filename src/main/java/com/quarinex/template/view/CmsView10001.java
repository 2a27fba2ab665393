/*
 * Shows a CMS banner module by passing a CmsModel10001's image links to BannerLayout. setData
 * sizes the banner from the screen width and the model's rate and sets the indicator position. It
 * then hands over the list with this view as the item click handler, which forwards navigation and
 * report events to the CmsViewListener.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.view.banner.BannerItemClickListener;
import com.quarinex.component.view.banner.BannerLayout;
import com.quarinex.component.view.banner.CircleIndicator;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsImageLink;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10001;

import app.datachange.DataChangeListener;
import module.ModuleInfo;

@ModuleInfo(moduleId = "10001")
public class CmsView10001 extends BannerLayout implements CmsView, BannerItemClickListener<CmsImageLink> {

	public CmsModel cmsModel;
	public CmsViewListener cmsViewListener;

	public CmsView10001(Context context) {
		this(context, null);
	}

	public CmsView10001(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CmsView10001(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Reads the indicator as an ordinal of CircleIndicator.Gravity. An empty, non-numeric,
	 * negative or out-of-range value falls back to RIGHT, because parse and index errors are
	 * caught.
	 */
	private CircleIndicator.Gravity getGravity(String indicator) {
		if (TextUtils.isEmpty(indicator)) {
			return CircleIndicator.Gravity.RIGHT;
		}
		try {
			int parlent = Integer.parseInt(indicator);
			return CircleIndicator.Gravity.values()[parlent];
		} catch (Exception ex) {

		}
		return CircleIndicator.Gravity.RIGHT;
	}

	/**
	 * Last height applied; setContentHeight is called only when the computed height changes.
	 */
	private float height;

	@Override
	public void setCmsViewListener(CmsViewListener cmsViewListener) {
		this.cmsViewListener = cmsViewListener;
	}

	@Override
	public void setData(CmsModel cmsModel, DataChangeListener dataChangelistener) {
		// A model of another type, or one without data, clears the banner.
		if (!(cmsModel instanceof CmsModel10001)) {
			removeAllViews();
			return;
		}
		this.cmsModel = cmsModel;
		CmsModel10001 model = (CmsModel10001) cmsModel;
		CmsModel10001.DataEntity datas = model.getData();
		if (datas == null) {
			removeAllViews();
            return;
        }
		// Height is proportional to screen width, so a width of 1080 at rate 0.4 gives 432.
		float h = CmsUtil.getScreenWidth(getContext()) * datas.getRate();
		if (height != h) {
			setContentHeight((int) h);
			height = h;
		}
		setIndicatorLayoutGravity(getGravity(datas.getIndicator()));
		setBannerList(datas.getInfo(), this);
	}

	@Override
	public void onItemClick(ViewGroup parent, View convertView, int position, CmsImageLink cmsImageLink) {
		if (cmsViewListener != null && cmsImageLink != null) {
			cmsViewListener.onCmsViewClickListener(cmsModel, cmsImageLink.getLink(), false);
			// The report passes the banner position and a fixed "0" as the last argument.
			cmsViewListener.onCmsReportEvent(cmsImageLink, position,
					cmsImageLink.getTitle(), cmsImageLink.getLink(),
					"0");
		}
	}

}
