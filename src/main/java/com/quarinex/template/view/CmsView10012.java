/*
 * Shows a CMS module of type 10012 as a card with a title, a right-side image and a status badge
 * that reads starting soon, replay or live now. setData accepts only a CmsModel10012 with non-null
 * data. It compares the current time with the entry's start and end times to pick the badge text,
 * then installs a click handler that repeats the time check to choose between the H5 link and the
 * plain link. Image loading, click routing and reporting all go through the CmsViewListener, so it
 * must be set before setData for the image to load.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.datachange.DataChangeListener;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.squareview.SquareImageView;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10012;

import module.ModuleInfo;

@ModuleInfo(moduleId = "10012")
public class CmsView10012 extends RelativeLayout implements CmsView {

    public CmsModel cmsModel;
    public CmsViewListener cmsViewListener;

    private ImageView mImgRightIcon;//右侧icon
    private TypeFaceTextView mTvTitle;//标题
    private SquareImageView mImgBottomIcon1;
    private TypeFaceTextView mTvBottom1;//底部左侧文字
    private TypeFaceTextView mTvBottom2;//底部文字
    private SquareImageView mImgBottomIcon2;
    private View mBottomLine;//分割线

    public CmsView10012(Context context) {
        this(context, null);
    }

    public CmsView10012(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated and its children cached
     * once, whichever constructor is used.
     */
    public CmsView10012(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bbs_cms_10012, this);
        mImgRightIcon = (ImageView) findViewById(R.id.img_right_icon);
        mTvTitle = (TypeFaceTextView) findViewById(R.id.tv_title);
        mImgBottomIcon1 = (SquareImageView) findViewById(R.id.img_bottom_icon_1);
        mTvBottom1 = (TypeFaceTextView) findViewById(R.id.tv_bottom_1);
        mTvBottom2 = (TypeFaceTextView) findViewById(R.id.tv_bottom_2);
        mImgBottomIcon2 = (SquareImageView) findViewById(R.id.img_bottom_icon_2);
        mBottomLine = findViewById(R.id.bottom_line);

        // This module uses only the title, the right icon and the first bottom text; the other
        // children of the layout stay hidden.
        mTvBottom2.setVisibility(GONE);
        mImgBottomIcon1.setVisibility(GONE);
        mImgBottomIcon2.setVisibility(GONE);
        mBottomLine.setVisibility(GONE);
        mTvBottom1.setBackgroundResource(R.drawable.bbs_rect_red2);
        mTvBottom1.setTextColor(getResources().getColor(R.color.main_red));
        setClickable(true);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener listener) {
        // Other model types are ignored without touching the field, text or click handler, so the
        // view keeps what it showed before.
        if (!(cmsModel instanceof CmsModel10012)) {
            return;
        }
        this.cmsModel = cmsModel;
        final CmsModel10012.DataEntity data = ((CmsModel10012) cmsModel).getData();
        if (data == null) {
            return;
        }
        mTvTitle.setText(data.getTitle());

        if (cmsViewListener != null) {
            cmsViewListener.onCmsViewDisplayImage(mImgRightIcon,
                    data.getImage(),
                    ImageSizeType.MIDDLE, 0);
        }

        // The badge is chosen once per bind and does not update as time passes. With start 10:00
        // and end 12:00, 09:59 gives starting soon; 10:00, 11:00 and 12:00 give live now; 12:01
        // gives replay.
        final long now = System.currentTimeMillis();
        final long startTime = CmsUtil.getDateFromString(data.getsTime()).getTime();
        final long endTime = CmsUtil.getDateFromString(data.geteTime()).getTime();
        if (now < startTime) {//还没开始
            mTvBottom1.setText("即将开始");
        } else if (now > endTime) {//已经结束
            mTvBottom1.setText("精彩回放");
        } else {
            mTvBottom1.setText("正在直播");
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 直播没开始或已结束，使用h5link跳转，否则使用link跳转
                String incrementId = data.getH5link(); // 使用h5url
                // Time is read again at click, so a card bound before the start can still open the
                // live link. The inclusive range matches the badge's live branch.
                long checkTime = System.currentTimeMillis();
                if (checkTime >= startTime && checkTime <= endTime) {
                    incrementId = data.getLink(); // 使用link
                }
                if (cmsViewListener != null) {
                    cmsViewListener.onCmsViewClickListener(cmsModel, incrementId, false);
                    cmsViewListener.onCmsReportEvent(data, 0, data.getTitle(), incrementId, "0");
                }
            }
        });
    }
}
