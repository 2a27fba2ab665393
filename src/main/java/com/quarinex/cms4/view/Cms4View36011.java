/*
 * A profile header block that inflates a fixed layout into itself. setData fills it from a
 * matching model: a circle-cropped avatar, a top background image, a container background color,
 * and the name, mobile and company texts. Clicking the user-detail area sends the model and the
 * profile's link to the listener given through setCmsViewListener, and clicks do nothing while no
 * listener is set. getCurrentAnchor reports the anchor from the last accepted model's setting.
 */
package com.quarinex.cms4.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.cms4.R;
import com.quarinex.cms4.model.Cms4Model36011;
import com.quarinex.component.util.AppUtil;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import bitmap.TopBgTransformation;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

@ModuleInfo(moduleId = "36011")
public class Cms4View36011 extends LinearLayout implements CmsView, View.OnClickListener, IAnchorListener {


    private ImageView userimg;
    private ImageView topBgImage;
    private View viewHead;
    /**
     * The last model accepted by setData. The click handler and getCurrentAnchor both read it.
     */
    private Cms4Model36011 model36011;
    private CmsViewListener cmsViewListener;
    private LinearLayout mLinBgColor;
    private TextView username;
    private TextView userMobile;
    private TextView companyname;
    private RelativeLayout mRelUserDetail;
    /**
     * Set when the package check in setData matches, and then selects the alternate placeholder
     * for the top background.
     */
    private boolean isCat;


    public Cms4View36011(Context context) {
        this(context,null);
    }

    public Cms4View36011(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public Cms4View36011(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {

        // Inflating with this view as root attaches the layout's views directly to this
        // LinearLayout, so the lookups below can use the returned view.
        viewHead = LayoutInflater.from(context).inflate(R.layout.cms_mine_item_36011, this);
        userimg = viewHead.findViewById(R.id.userAvatar);
        topBgImage = viewHead.findViewById(R.id.topBgImage);
        username = viewHead.findViewById(R.id.userName);
        userMobile = viewHead.findViewById(R.id.userMobile);
        companyname = viewHead.findViewById(R.id.companyname);
        mLinBgColor = viewHead.findViewById(R.id.ll_layout);
        mRelUserDetail = viewHead.findViewById(R.id.userdetialinfo);
    }

    @Override
    public void onClick(View v) {


    }


    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel model, DataChangeListener dataChangeListener) {
        // A null model, or one of another type, returns early and leaves whatever was bound before
        // on screen. Only a matching model replaces model36011.
        if (model == null) {
            return;
        }

        if (model instanceof Cms4Model36011) {
            model36011 = (Cms4Model36011) model;
        } else {
            return;
        }

        final Cms4Model36011.Profile profile = model36011.getData();
        // Without profile data nothing is loaded, although model36011 already points to the new
        // model.
        if (profile == null) {
            return;
        }

        // The avatar shows a placeholder while it loads and is cropped to a circle.
        // DiskCacheStrategy.ALL keeps both the source and the transformed images on disk.
        Glide.with(getContext())
                .load(profile.getAvatar())
                .dontAnimate()
                .placeholder(R.drawable.icon_user_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .into(userimg);
       String topbgImage = profile.getTopBgImage();
       // When the app's package name equals this literal, the thumbnail variant of the top image
       // is used instead.
       if(TextUtils.equals("com.dralezo.zhzdapp",AppUtil.getPackageName(getContext()))){
           topbgImage = profile.getTopBgImageThb();
           isCat = true;
        }
        Glide.with(getContext())
                .load(topbgImage)
                .transform(new TopBgTransformation())
                .dontAnimate()
                .placeholder(isCat ? R.drawable.ls_mine_bg_cat : R.drawable.ls_mine_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(topBgImage);

        // The color stays null unless the style, its container and a non-empty color string are
        // all present. CmsUtil.convertColor is then given Color.TRANSPARENT as the fallback.
        String bg_color = null;

        if (model36011.getStyle() != null &&
                model36011.getStyle().getContainer() != null &&
                !TextUtils.isEmpty(model36011.getStyle().getContainer().getBackgroundColor())) {
            bg_color = model36011.getStyle().getContainer().getBackgroundColor();
        }
        mLinBgColor.setBackgroundColor(CmsUtil.convertColor(bg_color,Color.TRANSPARENT));


        // An empty link is replaced with a default route inside the profile object itself, so the
        // click handler below has a value to send.
        if (TextUtils.isEmpty(profile.getLink())) {
            profile.setLink("lsuserinfo");
        }
        mRelUserDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding is still
                // used. The last argument is passed as false.
                if (cmsViewListener != null) {
                    //点击已登陆头像
                    cmsViewListener.onCmsViewClickListener(model36011, profile.getLink(), false);
                }
            }
        });
        companyname.setText(profile.getCompanyName());
        username.setText(profile.getName());
        userMobile.setText(profile.getMobile());
    }


    @Override
    public String getCurrentAnchor() {
        // Returns null until a model that has a setting has been bound.
        if (model36011 != null && model36011.getSetting() != null) {
            return model36011.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }



}
