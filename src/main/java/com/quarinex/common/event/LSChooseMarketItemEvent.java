/*
 * A plain data holder describing a chosen item: id, name, token, type and subtype, a price, and a
 * nested extension with cover images, a link, an original price and tags. Unlike the other events
 * in this package it implements BaseModel rather than extending BaseEvent, so it carries no event
 * type. Every setter assigns directly, with no validation or defaulting, and unset fields keep the
 * Java defaults (null, 0).
 */
package com.quarinex.common.event;

import model.BaseModel;

import java.util.List;

public class LSChooseMarketItemEvent implements BaseModel {

	/**
	 * Null unless set, so callers must check it before reading images, link or tags.
	 */
	private ObjExtendBean obj_extend;
	private String obj_id;
	private String obj_name;
	/**
	 * Held as a long, and no unit or scale is applied here.
	 */
	private long obj_price;
	private int obj_sub_type;
	private String obj_token;
	private int obj_type;

	public ObjExtendBean getObj_extend() {
		return obj_extend;
	}

	public String getObj_id() {
		return obj_id;
	}

	public String getObj_name() {
		return obj_name;
	}

	public long getObj_price() {
		return obj_price;
	}

	public int getObj_sub_type() {
		return obj_sub_type;
	}

	public String getObj_token() {
		return obj_token;
	}

	public int getObj_type() {
		return obj_type;
	}

	public void setObj_extend(ObjExtendBean obj_extend) {
		this.obj_extend = obj_extend;
	}

	public void setObj_id(String obj_id) {
		this.obj_id = obj_id;
	}

	public void setObj_name(String obj_name) {
		this.obj_name = obj_name;
	}

	public void setObj_price(long obj_price) {
		this.obj_price = obj_price;
	}

	public void setObj_sub_type(int obj_sub_type) {
		this.obj_sub_type = obj_sub_type;
	}

	public void setObj_token(String obj_token) {
		this.obj_token = obj_token;
	}

	public void setObj_type(int obj_type) {
		this.obj_type = obj_type;
	}

	/**
	 * Nested extra details for the item, also a BaseModel holder.
	 */
	public static class ObjExtendBean implements BaseModel {
		/**
		 * The list reference is stored and returned as is, so changes made through a getter's
		 * result show up in this object.
		 */
		private List<CoverImgBeanX> cover_img;
		private String link;
		/**
		 * A second long price alongside obj_price, with no relation between the two enforced here.
		 */
		private long original_price;
		private List<String> tag_list;

		public List<CoverImgBeanX> getCover_img() {
			return cover_img;
		}

		public String getLink() {
			return link;
		}

		public long getOriginal_price() {
			return original_price;
		}

		public List<String> getTag_list() {
			return tag_list;
		}

		public void setCover_img(List<CoverImgBeanX> cover_img) {
			this.cover_img = cover_img;
		}

		public void setLink(String link) {
			this.link = link;
		}

		public void setOriginal_price(long original_price) {
			this.original_price = original_price;
		}

		public void setTag_list(List<String> tag_list) {
			this.tag_list = tag_list;
		}

		/**
		 * Size and address of one cover image; width and height default to 0 when unset.
		 */
		public static class CoverImgBeanX implements BaseModel {
			private int height;
			private String url;
			private int width;

			public int getHeight() {
				return height;
			}

			public String getUrl() {
				return url;
			}

			public int getWidth() {
				return width;
			}

			public void setHeight(int height) {
				this.height = height;
			}

			public void setUrl(String url) {
				this.url = url;
			}

			public void setWidth(int width) {
				this.width = width;
			}
		}
	}
}
