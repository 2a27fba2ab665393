/*
 * Shows an article card with a cover image, a title, the column name and icon, and a read count,
 * all taken from the first article of a CmsModel10007. The interface setData picks element 0 and
 * delegates to the overload. The overload fills the views and installs a click listener that
 * passes the article's URL and id through onArticleClick to the CmsViewListener. The cmsModel
 * field is set by the interface setData and read only when the card is clicked.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.template.R;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10007;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "10007")
public class CmsView10007 extends RelativeLayout implements CmsView {

    public ImageView mImgChannelIcon;
    public TypeFaceTextView mTvChannel;
    public TypeFaceTextView mTvDesc;
    public TypeFaceTextView mTvReadCount;
    public ImageView mImgIcon;

    public CmsViewListener cmsViewListener;

    public CmsModel cmsModel;

    public RelativeLayout mRlArticle;

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }


    public CmsView10007(Context context) {
        this(context, null);
    }

    public CmsView10007(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView10007(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * inflate with a non-null root attaches the layout to this view and returns this view itself,
     * so rootView.findViewById searches the children that were just inflated.
     */
    public void init(Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        View rootView = from.inflate(R.layout.bbs_cms_10007, this);
        mRlArticle = (RelativeLayout) rootView.findViewById(R.id.rl_article);
        mImgIcon = (ImageView) rootView.findViewById(R.id.img_icon);
        mTvDesc = (TypeFaceTextView) rootView.findViewById(R.id.tv_desc);
        mImgChannelIcon = (ImageView) rootView.findViewById(R.id.img_channel_icon);
        mTvChannel = (TypeFaceTextView) rootView.findViewById(R.id.tv_channel);
        mTvReadCount = (TypeFaceTextView) rootView.findViewById(R.id.tv_read_count);
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        if (!(cmsModel instanceof CmsModel10007)) {
            return;
        }
        this.cmsModel = cmsModel;
        CmsModel10007 data = (CmsModel10007) cmsModel;
        // A null or empty list leaves the previous article on screen; of a list of three, only the
        // first is shown.
        if (data.getData() != null && data.getData().size() > 0) {
            //取第一个数据展示
            CmsModel10007.CmsArticleInfo cmsArticleInfo = data.getData().get(0);
            setData(cmsArticleInfo);
        }
    }

    /**
     * Can be called directly, but the click then reports against whichever cmsModel the interface
     * setData last stored, which is null if it never ran.
     */
    public void setData(final CmsModel10007.CmsArticleInfo articleInfo) {
        String channelName ;
        String channelIcon ;
        // The column_info object takes priority over the flat column_name and column_icon fields,
        // even when its name is empty; the flat fields are used only when the object is null.
        if(articleInfo.getColumn_info() != null) {
            CmsModel10007.CmsArticleInfo.ArticleColumn column = articleInfo.getColumn_info();
            channelName = column.getName();
            channelIcon = column.getImage();
        } else {
            channelName = articleInfo.getColumn_name();
            channelIcon = articleInfo.getColumn_icon();
        }
        String desc = articleInfo.getTitle_text();
        String readCount = articleInfo.getRead_num();
        String imgUrl = articleInfo.getCover_path();
        final String artUrl = articleInfo.getArt_url();
        final String artId = articleInfo.getArt_id();
        // The listener captures the final locals artUrl and artId, so each bind's listener acts on
        // its own article.
        mRlArticle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onArticleClick(artUrl,artId);
            }
        });
        mTvChannel.setText(channelName);
        // The channel icon is hidden when its URL is empty. If it is visible but no listener is
        // set, no image is requested.
        if (!TextUtils.isEmpty(channelIcon)) {
            mImgChannelIcon.setVisibility(VISIBLE);
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(mImgChannelIcon, channelIcon, ImageSizeType.SMALL, 0);
            }
        } else {
            mImgChannelIcon.setVisibility(GONE);
        }
        mTvDesc.setText(desc);
        // The read count is shown exactly as received, and hidden when it is empty.
        if (!TextUtils.isEmpty(readCount)) {
            mTvReadCount.setVisibility(VISIBLE);
            mTvReadCount.setText(readCount);
        } else {
            mTvReadCount.setVisibility(GONE);
        }
        if (cmsViewListener != null) {
            // The cover is requested at MIDDLE size even when its URL is empty.
            cmsViewListener.onCmsViewDisplayImage(mImgIcon, imgUrl, ImageSizeType.MIDDLE, 0);
        }
    }

    private void onArticleClick(String artUrl, String artId) {
        if (cmsViewListener != null) {
            cmsViewListener.onCmsViewClickListener(cmsModel, artUrl, false);
            // The report passes artUrl in the first argument and artId in the title slot, and uses
            // "2" where the other rows use "0".
            cmsViewListener.onCmsReportEvent(artUrl, 0, artId,artUrl, "2");
        }
    }

}
