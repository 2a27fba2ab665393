package com.quarinex.template.view;

/**
 * Size hint passed with each image request; MENU has no size comment.
 */
public enum ImageSizeType {

    SMALL,//小图
    MIDDLE,//中图
    LARGE,//大图
    HORIZONTAL_LARGE,//横版大图
    MENU
}
