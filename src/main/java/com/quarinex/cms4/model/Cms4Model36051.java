/*
 * Holds one product-list module whose products arrive either directly in data.products or grouped
 * in pools. isValid counts products from both sources. splitList first merges every pool's
 * products into data.products and stamps pool details on each one. It then picks a column count
 * from the style layout and hands the list to CmsUtil.splitList. Each sublist it returns becomes
 * one clone of this model, marked first or last and with a row-column label on every product. The
 * clone deep-copies setting and style but starts each copy with an empty Data, so a copy only ever
 * holds its own chunk.
 */
package com.quarinex.cms4.model;

import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsSplit;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.SettingEntity;

import java.util.ArrayList;
import java.util.List;

import module.ModuleTag;

@ModuleTag(moduleId = "36051")
public class Cms4Model36051 extends CmsBaseModel
		implements CmsSplit, Cloneable {

	/**
	 * Holds both the direct products and the pools; each split copy gets its own Data holding one
	 * chunk.
	 */
	private Data data;
	private String link;
	private Style style;

	/**
	 * Only splitList sets these, on its copies: the first chunk gets isFirst and the last gets
	 * isLast, and a single chunk gets both.
	 */
	private boolean isFirst = false;
	private boolean isLast = false;

	public Data getData() {
		return data;
	}

	public String getLink() {
		return link;
	}

	@Override
	public SettingEntity getSetting() {
		return setting;
	}

	public Style getStyle() {
		return style;
	}

	public boolean isFirst() {
		return isFirst;
	}

	public boolean isLast() {
		return isLast;
	}

	@Override
	public boolean isValid() {

		// Counts products in every pool with a non-null list plus the direct list, before any
		// merge. For example, pools of 0 and 2 products and no direct list total 2, so the result
		// is true; null data gives false.
		boolean isValid = false;
		int num = 0;
		if (data != null) {
			int poolsNum = 0;
			if (data.pools != null) {
				for (Data.Pool pool : data.pools) {
					List<ProductEntity> list = pool.products;
					if (list != null) {
						poolsNum = poolsNum + list.size();
					}
				}
			}
			num += poolsNum;
			int pNum = 0;
			if (data.products != null) {
				pNum = data.products.size();
			}
			num += pNum;
			if (num > 0) {
				isValid = true;
			}
		}
		return isValid;
	}

	// 返回拆分后的列表
	@Override
	public ArrayList<CmsModel> splitList() {
		// 合并pools
		mergePools();
		// After the merge this holds any direct products first, then each pool's products in pool
		// order.
		List<ProductEntity> list = data.getProudcts();
		ArrayList<CmsModel> temp = new ArrayList<>();
		// The list size only matters for layout 6.
		int column = getColumn(list.size());
		// Each sublist returned here becomes one cloned model below.
		List<List<ProductEntity>> result = CmsUtil.splitList(list, column);
		for (int i = 0; i < result.size(); i++) {
			List<ProductEntity> list1 = result.get(i);
			try {
				// The clone starts with a fresh Data, so setting the chunk on it leaves this
				// model's list alone. The ProductEntity objects are shared, so the labels written
				// below land on the same objects this model still holds.
				Cms4Model36051 item = this.clone();

				item.getData().setProudcts(list1);
				// Row and column are 1-based and come from the index within the pool; the left
				// side is integer arithmetic before the concatenation. With column 2, index 3
				// gives 3/2+1=2 and 3%2+1=2, so "2-2"; index 0 gives "1-1". Direct products keep
				// whatever index they already carried.
				for (ProductEntity entity : list1) {
					entity.setRow_column(
							entity.index / column + 1 + "-" + (entity.index % column + 1));
				}

				temp.add(item);
				// Flags follow the chunk's position in result, so a result with one chunk marks it
				// both first and last.
				item.setFirst(i == 0);
				item.setLast(i == result.size() - 1);

			} catch (Exception e) {
				// A chunk whose clone throws is left out of the output after its trace is printed,
				// and the loop goes on with the next chunk.
				e.printStackTrace();
			}
		}
		return temp;
	}

	//根据布局设置列数
	private int getColumn(int size){
		// The default of 1 covers a missing style, a missing layout and any unlisted code. The
		// null check is needed because a switch on a null String throws NullPointerException.
		int column = 1;
		if (style != null && style.getLayout() != null) {
			switch (style.getLayout()) {
				case LayoutType.layoutType1:
				case LayoutType.layoutType9:
					column = 1;
					break;
				case LayoutType.layoutType2:
				case LayoutType.layoutType3:
				case LayoutType.layoutType4:
				case LayoutType.layoutType7:
				case LayoutType.layoutType8:
					column = 2;
					break;
				case LayoutType.layoutType5:
					column = 3;
					break;
				case LayoutType.layoutType6:
					// All products go into one chunk. For example, 7 products give column 7 and
					// labels "1-1" to "1-7" for pool indexes 0 to 6.
					column = size;
					break;
			}
		}
		return column;
	}

	//将Data中的pools合并到products里
	private void mergePools(){
		// Appends each pool's products, in pool order, after any already in data.products. Each
		// product is stamped with its pool's link, corner and categoryIds, and with its position
		// in that pool.
		if (data != null){
			if (data.pools != null && data.pools.size() != 0) {
				// Products can be null after setProudcts(null), so it is recreated before
				// appending.
				if (data.products == null) {
					data.products = new ArrayList<>();
				}
				for (Data.Pool pool : data.pools) {
					String link = pool.link;
					List<ProductEntity> products = pool.products;
					if (products != null && products.size() != 0) {
						int i = 0;
						for (ProductEntity product : products) {
							product.setH5Link(link);
							// The index restarts at 0 for each pool: pools of 2 and 3 give
							// 0,1,0,1,2. The row_column label therefore reflects the position
							// inside a pool, not inside the merged list.
							product.setIndex(i);
							product.setCorner(pool.corner);
							product.setCategoryIds(pool.categoryIds);
							data.products.add(product);
							i++;
						}
					}
				}
			}
		}
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setFirst(boolean first) {
		isFirst = first;
	}

	public void setLast(boolean last) {
		isLast = last;
	}

	public void setLink(String link) {
		this.link = link;
	}

	@Override
	public void setSetting(SettingEntity setting) {
		this.setting = setting;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	/**
	 * Pools start null and products starts as an empty list.
	 */
	public static class Data implements Cloneable{

		private List<Pool> pools;
		private List<ProductEntity> products = new ArrayList<>();

		public List<Pool> getPools() {
			return pools;
		}

		public List<ProductEntity> getProudcts() {
			return products;
		}

		public void setPools(List<Pool> pools) {
			this.pools = pools;
		}

		public void setProudcts(List<ProductEntity> products) {
			this.products = products;
		}

		/**
		 * Returns an empty Data, with null pools and no products, instead of a copy; splitList
		 * then sets the chunk on it.
		 */
		@Override
		public Data clone() {
			return new Data();
		}

		/**
		 * A group of products whose link, corner and categoryIds mergePools copies onto each of
		 * them.
		 */
		public static class Pool implements Cloneable {
			private String categoryIds;
			private String corner;
			private String cover;
			private String coverLink;
			private String link;
			private String name;
			private List<ProductEntity> products;
			private String type;

			public String getCategoryIds() {
				return categoryIds;
			}

			public String getCorner() {
				return corner;
			}

			public String getCover() {
				return cover;
			}

			public String getCoverLink() {
				return coverLink;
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

			public String get__type() {
				return type;
			}

			public void setCategoryIds(String categoryIds) {
				this.categoryIds = categoryIds;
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

			public void setLink(String link) {
				this.link = link;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setProducts(List<ProductEntity> products) {
				this.products = products;
			}

			public void set__type(String type) {
				this.type = type;
			}
		}
	}

	/**
	 * Layout codes that getColumn matches against Style.layout.
	 */
	public static class LayoutType {
		public final static String layoutType1 = "1";
		public final static String layoutType2 = "2";
		public final static String layoutType3 = "3";
		public final static String layoutType4 = "4";
		public final static String layoutType5 = "5";
		public final static String layoutType6 = "6";
		public final static String layoutType7 = "7";
		public final static String layoutType8 = "8";
		public final static String layoutType9 = "9";
	}

	public static class Style implements Cloneable{
		private ButtonStyle button;
		private ContainerStyleEntity container;
		private String layout;
		private PriceStyle price;

		public ButtonStyle getButton() {
			return button;
		}

		public ContainerStyleEntity getContainer() {
			return container;
		}

		public String getLayout() {
			return layout;
		}

		public PriceStyle getPrice() {
			return price;
		}

		public void setButton(ButtonStyle button) {
			this.button = button;
		}

		public void setContainer(ContainerStyleEntity container) {
			this.container = container;
		}

		public void setLayout(String layout) {
			this.layout = layout;
		}

		public void setPrice(PriceStyle price) {
			this.price = price;
		}

		public static class PriceStyle implements Cloneable{
			private String color;
			private String desc;

			public String getColor() {
				return color;
			}

			public String getDesc() {
				return desc;
			}

			public void setColor(String color) {
				this.color = color;
			}

			public void setDesc(String desc) {
				this.desc = desc;
			}

			@Override
			public PriceStyle clone() throws CloneNotSupportedException {
				return (PriceStyle) super.clone();
			}
		}

		public static class ButtonStyle implements Cloneable{
			private String backgroundColor;
			private String color;
			private String text;

			public String getBackgroundColor() {
				return backgroundColor;
			}

			public String getColor() {
				return color;
			}

			public String getText() {
				return text;
			}

			public void setBackgroundColor(String backgroundColor) {
				this.backgroundColor = backgroundColor;
			}

			public void setColor(String color) {
				this.color = color;
			}

			public void setText(String text) {
				this.text = text;
			}

			@Override
			public ButtonStyle clone() throws CloneNotSupportedException {
				return (ButtonStyle) super.clone();
			}
		}

		@Override
		public Style clone() throws CloneNotSupportedException {
			// The super.clone call copies fields shallowly, and the layout String is shared.
			// Container, button and price are then replaced by their own clones so each copy has
			// distinct style objects.
			Style result = (Style) super.clone();
			if (container != null) {
				result.container = container.clone();
			}
			if (button != null) {
				result.button = button.clone();
			}
			if (price != null) {
				result.price = price.clone();
			}
			return result;
		}
	}

	/**
	 * The pool fields and index are filled by mergePools; row_column is filled only once splitList
	 * has run.
	 */
	public static class ProductEntity extends CMS4B2BProductEntity {

		private String h5Link;
		private int index;
		private String corner;
		private String categoryIds;
		private String keyStr;
		private String row_column;

		public String getH5Link() {
			return h5Link;
		}

		public int getIndex() {
			return index;
		}

		public String getCorner() {
			return corner;
		}

		public String getCategoryIds() {
			return categoryIds;
		}

		public String getKeyStr() {
			return keyStr;
		}

		public String getRow_column(){
			return row_column;
		}

		public void setH5Link(String h5Link) {
			this.h5Link = h5Link;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		public void setCorner(String corner) {
			this.corner = corner;
		}

		public void setCategoryIds(String categoryIds) {
			this.categoryIds = categoryIds;
		}

		public void setKeyStr(String keyStr) {
			this.keyStr = keyStr;
		}

		public void setRow_column(String row_column){
			this.row_column = row_column;
		}

	}

	@Override
	public Cms4Model36051 clone() throws CloneNotSupportedException {
		// Data is replaced by an empty Data, while setting and style are replaced by their own
		// clones; any of them that is null stays null.
		Cms4Model36051 cms = (Cms4Model36051) super.clone();
		if (data != null) {
			cms.setData(data.clone());
		}
		if (setting != null) {
			cms.setSetting(setting.clone());
		}
		if (style != null) {
			cms.setStyle(style.clone());
		}
		return cms;
	}
}
