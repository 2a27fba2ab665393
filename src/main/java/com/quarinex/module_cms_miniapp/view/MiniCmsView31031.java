/*
 * Shows a title and a four-column icon grid by delegating the grid to Cms4ViewVertical20013.
 * setData adjusts the margins depending on decorate mode and hides the title when it is missing.
 * convertObject then copies each item's title and icon into a new Cms4Model20013 with fixed style
 * values, and that model goes to the inner view together with this view's listener. Any model that
 * is not a MiniCmsModel31031, or that has no data, leaves the view exactly as it was.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.module_cms_miniapp.R;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31031;
import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;
import com.quarinex.template.view.Cms4ViewVertical20013;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import app.datachange.DataChangeListener;

import java.util.ArrayList;
import java.util.List;

import module.ModuleInfo;

@ModuleInfo(moduleId = "31031")
public class MiniCmsView31031 extends LinearLayout implements CmsView {
    private CmsViewListener cmsViewListener;
    private LinearLayout llRoot;
    private TypeFaceTextView tvTitle;
    private Cms4ViewVertical20013 llList;
    private View view;

    public MiniCmsView31031(Context context) {
        this(context, null);
    }

    public MiniCmsView31031(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCmsView31031(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with this view as root, so the inner views are children of this LinearLayout
        // and keep their params from the layout file.
        view = LayoutInflater.from(context).inflate(R.layout.mini_cms_mine_view_31031, this);
        llRoot = view.findViewById(R.id.ll_root_view);
        tvTitle = view.findViewById(R.id.tv_title);
        llList = view.findViewById(R.id.items);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        if (cmsModel == null) {
            return;
        }
        if (!(cmsModel instanceof MiniCmsModel31031)) {
            return;
        }
        MiniCmsModel31031 miniCmsModel = (MiniCmsModel31031) cmsModel;
        MiniCmsModel31031.Data data = miniCmsModel.getData();
        if (data == null) return;
        boolean isDecorateMode = miniCmsModel.isDecorateMode();
        MiniCmsModel31031.Data.Info info = data.getInfo();
        List<MiniCmsModel31031.Data.Item> list = data.getList();

        // Each branch changes different params: decorate mode clears the inner root's side
        // margins, while normal mode sets this view's own margins. Switching modes therefore does
        // not undo the other branch's values.
        if (isDecorateMode) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llRoot.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            llRoot.setLayoutParams(layoutParams);
        } else {
            // The parent must have given margin params or none at all; any other type fails this
            // cast.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            if (params == null) {
                params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.topMargin = DensityUtil.dip2px(getContext(), 10.0F);
            params.leftMargin = DensityUtil.dip2px(getContext(), 12.0F);
            params.rightMargin = DensityUtil.dip2px(getContext(), 12.0F);
            setLayoutParams(params);
        }

        if (info == null || TextUtils.isEmpty(info.getTitle())) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(info.getTitle());
        }

        // Only a null list hides the grid; an empty list is still passed on, leaving the rendering
        // to the inner view.
        if (list == null) {
            llList.setVisibility(GONE);
        } else {
            llList.setVisibility(VISIBLE);
            // The listener is copied at each setData, so setCmsViewListener has to be called
            // before setData for grid clicks to reach it.
            llList.setCmsViewListener(cmsViewListener);
            llList.setData(convertObject(list), null);
        }
    }

    /**
     * Builds a fresh model on every call. The style values are fixed: 4 columns, title font size
     * 24 with top padding 20, item top and bottom padding 20, and icon height 40. Each item keeps
     * only its title and icon, in list order.
     */
    private CmsModel convertObject(List<MiniCmsModel31031.Data.Item> list) {
        Cms4Model20013 model = new Cms4Model20013();

        Cms4Model20013.DataEntity data = new Cms4Model20013.DataEntity();
        model.setData(data);
        ArrayList<Cms4Model20013.DataEntity.ImageEntity> imageEntities = new ArrayList<>();
        // The list is attached before it is filled; the loop at the end adds entries to this same
        // ArrayList instance.
        data.setList(imageEntities);

        Cms4Model20013.StyleEntity styleEntity = new Cms4Model20013.StyleEntity();
        ContainerStyleEntity containerStyleEntity = new ContainerStyleEntity();
        containerStyleEntity.setColumn(4);
        styleEntity.setContainer(containerStyleEntity);

        Cms4Model20013.StyleEntity.TitleEntity titleEntity = new Cms4Model20013.StyleEntity.TitleEntity();
        titleEntity.setFontSize(24);
        titleEntity.setPaddingTop(20);
        styleEntity.setTitle(titleEntity);

        ItemStyleEntity itemStyleEntity = new ItemStyleEntity();
        itemStyleEntity.setPaddingTop(20);
        itemStyleEntity.setPaddingBottom(20);
        styleEntity.setItem(itemStyleEntity);

        Cms4Model20013.StyleEntity.IconEntity iconEntity = new Cms4Model20013.StyleEntity.IconEntity();
        iconEntity.setHeight(40);
        styleEntity.setIcon(iconEntity);

        model.setStyle(styleEntity);

        for (MiniCmsModel31031.Data.Item item : list) {
            Cms4Model20013.DataEntity.ImageEntity imageEntity = new Cms4Model20013.DataEntity.ImageEntity();
            imageEntity.setTitle(item.getTitle());
            imageEntity.setIcon(item.getIcon());
            imageEntities.add(imageEntity);
        }
        return model;
    }
}
