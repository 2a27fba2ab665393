/*
 * Size category sent with each image display request, such as SMALL for grid icons.
 */
package com.quarinex.template.activity.view;

public enum ImageSizeType {
	SMALL, MIDDLE, LARGE, HORIZONTAL_LARGE, MENU
}
