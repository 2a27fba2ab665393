/*
 * Shows a CMS module as one horizontal row of icon-and-title slots built by an inner adapter from
 * layout bbs_cms_10002. setData pads the model's link list to at least four entries, using "-1" as
 * a placeholder link, and hands it to the adapter. The adapter's getView sets each slot's spacing
 * from the model's values. Taps go through onItemClicked, which skips placeholders and otherwise
 * forwards navigation and a report event to the CmsViewListener.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.template.R;
import com.quarinex.template.model.CmsImageLink;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10002;

import java.util.ArrayList;

import app.datachange.DataChangeListener;
import module.ModuleInfo;

@ModuleInfo(moduleId = "10002")
public class CmsView10002 extends XLinearLayout implements CmsView, XLinearLayout.OnItemClickListener {

	public CmsModel cmsModel;
	public CmsViewListener cmsViewListener;

	public CmsView10002(Context context) {
		this(context, null);
	}

	public CmsView10002(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CmsView10002(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setOrientation(HORIZONTAL);
		this.setBackgroundColor(context.getResources().getColor(android.R.color.white));
		this.setOnItemClickListener(this);

		setAdapter(new CmsView10002Adapter(getContext(), R.layout.bbs_cms_10002));

	}

	@Override
	public void onItemClicked(View view, Object o, int position) {
		CmsImageLink cmsImageLink = (CmsImageLink) o;
		// Placeholder slots carry the link "-1" and trigger neither navigation nor a report.
		if (cmsViewListener != null && cmsImageLink != null && !TextUtils.equals("-1", cmsImageLink.getLink())) {
			cmsViewListener.onCmsViewClickListener(cmsModel, cmsImageLink.getLink(), false);
			cmsViewListener.onCmsReportEvent(cmsImageLink, position,
					cmsImageLink.getTitle(), cmsImageLink.getLink(),
					"0");
		}
	}

	@Override
	public void setCmsViewListener(CmsViewListener cmsViewListener) {
		this.cmsViewListener = cmsViewListener;
	}

	@Override
	public void setData(CmsModel cmsModel, DataChangeListener dataChangelistener) {
		// Other model types, or a missing data object or list, return early and leave the current
		// row untouched.
		if (!(cmsModel instanceof CmsModel10002)) {
			return;
		}
		// cmsModel is stored before the adapter gets data because getView casts it to read the
		// spacing values.
		this.cmsModel = cmsModel;
		CmsModel10002 model = (CmsModel10002) cmsModel;
		if (model.getData() == null) {
			return;
		}
		if (model.getData().getInfo() == null) {
			return;
		}
		ArrayList<CmsImageLink> listdata = model.getData().getInfo();
		// pad to at least four slots with placeholder links ("-1")
		while (listdata.size() < 4) {
			// Padding writes into the list the model returned; 2 links become those 2 plus 2
			// placeholders.
			CmsImageLink cmsImageLink = new CmsImageLink();
			cmsImageLink.setLink("-1");
			listdata.add(cmsImageLink);
		}
		getAdapter().setData(listdata);

	}

	public class CmsView10002Adapter extends XLinearLayoutAdapter<CmsImageLink> {

		public CmsView10002Adapter(Context context, int layoutId) {
			super(context, layoutId);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent, boolean isAttach) {
			final CmsImageLink cmsImageLink = getItem(position);
			if (cmsImageLink == null) {
				return convertView;
			}
			ImageView icon = convertView.findViewById(R.id.icon);
			TextView title = convertView.findViewById(R.id.title);
			// The cast relies on setData having stored a CmsModel10002, since setData returns
			// before storing any other type.
			CmsModel10002 model = (CmsModel10002) cmsModel;
			int toppx = model.getData().getToppx();
			int bottompx = model.getData().getBottompx();
			int centerpx = model.getData().getCenterpx();//图文
			int leftnPadding = DensityUtil.dip2px(CmsView10002.this.getContext(), 5F);
			int topPadding = DensityUtil.dip2px(CmsView10002.this.getContext(), 8F);
			int bottomPadding = DensityUtil.dip2px(CmsView10002.this.getContext(), 8F);
			int centerPadding = DensityUtil.dip2px(CmsView10002.this.getContext(), 5F);
			// A model value of 0 or more replaces the dp default and is applied as raw pixels; a
			// negative value keeps the default, so toppx of -1 keeps 8dp.
			if (toppx >= 0) {
				topPadding = toppx;
			}
			if (bottompx >= 0) {
				bottomPadding = bottompx;
			}

			if (centerpx >= 0) {
				centerPadding = centerpx;
			}
			// Left and right padding are always the fixed 5dp.
			convertView.setPadding(leftnPadding, topPadding, leftnPadding, bottomPadding);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
			layoutParams.setMargins(0, centerPadding, 0, 0);
			title.setLayoutParams(layoutParams);
			// Placeholders hide the icon and clear the title, but still pass the image and
			// INVISIBLE to the listener.
			if ("-1".equals(cmsImageLink.getLink())) {
				icon.setVisibility(INVISIBLE);
				title.setText("");
				cmsViewListener.onCmsViewDisplayImage(icon, cmsImageLink.getImage(), ImageSizeType.SMALL, INVISIBLE);
			} else {
				icon.setVisibility(VISIBLE);
				cmsViewListener.onCmsViewDisplayImage(icon, cmsImageLink.getImage(), ImageSizeType.SMALL, VISIBLE);
				title.setText(cmsImageLink.getTitle());
			}
			return convertView;
		}

		@Override
		public void recycleView(View view, ViewGroup parent) {
			try {
				ImageView icon = view.findViewById(R.id.icon);
				cmsViewListener.onCmsViewDisplayImage(icon, icon.hashCode() + "", ImageSizeType.SMALL, GONE);
			} catch (Exception ignored) {
			}
		}
	}
}
