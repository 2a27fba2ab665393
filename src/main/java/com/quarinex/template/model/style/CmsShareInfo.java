/*
 * Plain share-card data with public fields and a flag that turns sharing off.
 */
package com.quarinex.template.model.style;

import app.material.BaseModel;

/**
 * 分享组件
 */

public class CmsShareInfo implements BaseModel {
    public String title;

    public String desc;

    public String link;

    public String imgUrl;

    public String miniProgramImgUrl;

    public boolean disable;
}
