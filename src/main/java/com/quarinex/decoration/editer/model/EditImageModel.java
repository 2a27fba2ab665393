/*
 * Describes an editable image row: url, link, title, placeholder, corner radius, listener and the
 * sizing state that fitSize uses. fitSize sets a view's width to the item width and picks its
 * height by mode: RATIO scales by the image's own height-to-width ratio, while STYLE_HIGHT and
 * MIN_HIGHT both take containerHeight. In RATIO mode it also records the image's width, height and
 * ratio on the model, so those getters reflect the last RATIO call unless set directly.
 * handleImage is a hook on image requests that this class leaves unchanged.
 */
package com.quarinex.decoration.editer.model;

import listener.ImageListener;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.template.CmsUtil;

import log.Logger2;

public class EditImageModel extends BaseEditModel {

    /**
     * RATIO 按图片尺寸缩放
     * STYLE_HIGHT 按自定义高度
     * MIN_HIGHT 高度取containerHeight
     */
    public enum Mode {
        RATIO, STYLE_HIGHT, MIN_HIGHT
    }

    /**
     * Starts at -1 rather than 0 unless a caller sets it.
     */
    private int placeHolder = -1; // 占位图
    private String title; // 标题
    private String image; // 图片url
    private String link; // 链接
    private boolean isLinkEditable; // 链接是否可编辑
    private boolean isOmissible; // 图片是否可以为空
    private float radius; // 加载图片圆角值
    private ImageListener listener;
    private Mode mode = Mode.RATIO;
    private boolean needFitSize = true;
    private int originWidth, originHeight; //原图宽高，fitSize()计算高度的时候取值
    private int containerHeight; //容器高度宽度，fitSize()计算高度的时候取值
    /**
     * Persists between fitSize calls: if a later image reports width 0, the old ratio is reused,
     * and on a new model it is 0.
     */
    private float ratio;//高宽比，fitSize()计算高度的时候取值

    public EditImageModel() {
    }

    public EditImageModel(String image) {
        this.image = image;
    }

    /**
     * Argument order is link then image, the reverse of the three-argument constructor.
     */
    public EditImageModel(String link, String image) {
        this.link = link;
        this.image = image;
    }

    public EditImageModel(String image, String link, boolean isOmissible) {
        this.image = image;
        this.link = link;
        this.isOmissible = isOmissible;
    }

    public int getContainerHeight() {
        return containerHeight;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public ImageListener getListener() {
        return listener;
    }

    public Mode getMode() {
        return mode;
    }

    public int getOriginHeight() {
        return originHeight;
    }

    public int getOriginWidth() {
        return originWidth;
    }

    public int getPlaceHolder() {
        return placeHolder;
    }

    public float getRadius() {
        return radius;
    }

    public float getRatio() {
        return ratio;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLinkEditable() {
        return isLinkEditable;
    }

    public boolean isNeedFitSize() {
        return needFitSize;
    }

    public boolean isOmissible() {
        return isOmissible;
    }

    public void setContainerHeight(int containerHeight) {
        this.containerHeight = containerHeight;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkEditable(boolean linkEditable) {
        isLinkEditable = linkEditable;
    }

    public void setListener(ImageListener listener) {
        this.listener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setNeedFitSize(boolean needFitSize) {
        this.needFitSize = needFitSize;
    }

    public void setOmissible(boolean omissible) {
        isOmissible = omissible;
    }

    public void setOriginHeight(int originHeight) {
        this.originHeight = originHeight;
    }

    public void setOriginWidth(int originWidth) {
        this.originWidth = originWidth;
    }

    public void setPlaceHolder(int placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设备大图尺寸适应，通过比例
     */
    public void fitSize(ImageView view, int itemWidth) {
        // Fallback height: 300 passed through CmsUtil.convertPx, used only when the RATIO result
        // truncates to 0.
        int _default = CmsUtil.convertPx(UVBaseApplication.instance.getApplicationContext(), 300);
        int height = 0;
        switch (mode) {
            case RATIO:
                // With no url the method returns before touching the view, leaving its layout as
                // it was.
                if (TextUtils.isEmpty(image)) {
                    return;
                }
                // calculateWH is given only the url; element 0 is used as width and element 1 as
                // height.
                float[] whs = CmsUtil.calculateWH(image);
                float originWidth = whs[0];
                float originHeight = whs[1];
                setOriginHeight((int) originHeight);
                setOriginWidth((int) originWidth);
                // Skipping a zero width avoids dividing by zero; the ratio then keeps its previous
                // value.
                if (originWidth != 0) {
                    setRatio(originHeight / originWidth);
                }
                // Example: an image of 600x300 gives ratio 0.5, so an itemWidth of 1080 yields
                // height 540; the cast drops any fraction.
                height = (int) ((float) itemWidth * ratio);
                if (height == 0) { // 如果计算出来的结果为0，则填充一个默认值
                    height = _default;
                }
                break;
            // Both modes take containerHeight passed through CmsUtil.convertPx, whatever the
            // image; a containerHeight of 0 gives height 0, since no fallback applies here.
            case MIN_HIGHT:
            case STYLE_HIGHT:
                height = CmsUtil.convertPx(UVBaseApplication.instance.getApplicationContext(), containerHeight);
                break;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view may have no params yet; new ones are made only so height and width can be set
        // below.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = height;
        // Width is always forced to itemWidth, replacing the MATCH_PARENT default.
        layoutParams.width = itemWidth;
        Logger2.log(String.format("width=%s, height=%s", itemWidth, height));
        view.setLayoutParams(layoutParams);
    }

    /**
     * Returns the builder unchanged; EditImageSquareModel overrides it to fix the request size.
     */
    public RequestBuilder handleImage(RequestBuilder requestBuilder) {
        return requestBuilder;
    }
}
