/*
 * Holds one module whose data carries a single info group of products along with its cover, link,
 * corner, id and name, plus a style with a container and a layout. Unlike the pool-based modules,
 * it has no splitting and no cloning. isValid accepts it only when data, info and info's product
 * list are all present and the list is not empty.
 */
package com.quarinex.cms4.model;

import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.SettingEntity;

import java.util.List;

import module.ModuleTag;

@ModuleTag(moduleId = "36053")
public class Cms4Model36053 extends CmsBaseModel {

	private Data data;
	private Style style;

	public Data getData() {
		return data;
	}

	@Override
	public SettingEntity getSetting() {
		return setting;
	}

	public Style getStyle() {
		return style;
	}

	@Override
	public boolean isValid() {
		// Any null along data, info or products gives false, as does an empty list; one product is
		// enough for true.
		boolean isValid = false;
		if (data != null && data.info != null &&
				data.info.products != null &&
				data.info.products.size() > 0 ){
			isValid = true;
		}
		return isValid;
	}

	public void setData(Data data) {
		this.data = data;
	}

	@Override
	public void setSetting(SettingEntity setting) {
		this.setting = setting;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public static class Data {

		private Info info;

		public Info getInfo() {
			return info;
		}

		public void setInfo(Info info) {
			this.info = info;
		}

		/**
		 * A single product group; this class reads only its products field, in isValid.
		 */
		public static class Info {
			private String corner;
			private String cover;
			private String coverLink;
			private String id;
			private String link;
			private String name;
			private List<ProductEntity> products;

			public String getCorner() {
				return corner;
			}

			public String getCover() {
				return cover;
			}

			public String getCoverLink() {
				return coverLink;
			}

			public String getId() {
				return id;
			}

			public String getLink() {
				return link;
			}

			public String getName() {
				return name;
			}

			public List<ProductEntity> getProducts() {
				return products;
			}

			public void setCorner(String corner) {
				this.corner = corner;
			}

			public void setCover(String cover) {
				this.cover = cover;
			}

			public void setCoverLink(String coverLink) {
				this.coverLink = coverLink;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setLink(String link) {
				this.link = link;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setProducts(List<ProductEntity> products) {
				this.products = products;
			}
		}
	}

	public static class LayoutType {
		public final static String layoutType1 = "1";
		public final static String layoutType2 = "2";
	}

	public static class Style {

		private ContainerStyleEntity container;
		private String layout;

		public ContainerStyleEntity getContainer() {
			return container;
		}

		public String getLayout() {
			return layout;
		}

		public void setContainer(ContainerStyleEntity container) {
			this.container = container;
		}

		public void setLayout(String layout) {
			this.layout = layout;
		}

	}

	/**
	 * Adds nothing to CMS4B2BProductEntity; it only gives this module its own product type for
	 * info.products.
	 */
	public static class ProductEntity extends CMS4B2BProductEntity {
		
	}
}
