/*
 * Holds one product-list module fed by direct products and by pools of products. isValid counts
 * both sources. splitList merges pool products into data.products, stamping each with its pool's
 * link, corner, id and position in the pool. It then picks a column count from the style layout
 * and uses CmsUtil.splitList to cut the list. Each sublist becomes one clone of this model, marked
 * first or last, whose products carry a row-column label. Cloning deep-copies setting and style
 * but gives each copy an empty Data, which splitList fills with that copy's chunk.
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

@ModuleTag(moduleId = "36052")
public class Cms4Model36052 extends CmsBaseModel
		implements CmsSplit, Cloneable {

	/**
	 * Holds direct products and pools; in a split copy it holds only that copy's chunk.
	 */
	private Data data;
	private String link;
	private Style style;

	/**
	 * Set on split copies only; when there is just one chunk, both are true.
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

		// Totals products across all non-null pool lists plus the direct list, read before any
		// merge. For example, one pool of 3 and a direct list of 1 give 4 and true; null data
		// gives false.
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

	// 返回拆分后的列表
	@Override
	public ArrayList<CmsModel> splitList() {

		// 合并pools
		mergePools();
		// Direct products come first, then the merged pool products in pool order.
		List<ProductEntity> list = data.getProudcts();
		ArrayList<CmsModel> temp = new ArrayList<>();
		// The list size only affects layout 6.
		int column = getColumn(list.size());
		List<List<ProductEntity>> result = CmsUtil.splitList(list, column);
		for (int i = 0; i < result.size(); i++) {
			List<ProductEntity> list1 = result.get(i);
			try {
				// The copy has a fresh Data, so replacing its products does not change this
				// model's list. The ProductEntity objects are the same ones, though, so the labels
				// below are visible through both.
				Cms4Model36052 item = this.clone();

				item.getData().setProudcts(list1);
				// The label is "row-column", both 1-based, from the product's index in its pool;
				// the integer part is computed before the string is joined. With column 3, index 4
				// gives 4/3+1=2 and 4%3+1=2, so "2-2".
				for (ProductEntity entity : list1) {
					entity.setRow_column(
							entity.getIndex() / column + 1 + "-" + (entity.getIndex() % column + 1));
				}

				temp.add(item);
				// Flags come from the position in result rather than from how many copies
				// succeeded.
				item.setFirst(i == 0);
				item.setLast(i == result.size() - 1);

			} catch (Exception e) {
				// If cloning fails, the stack trace is printed and that chunk is missing from the
				// returned list.
				e.printStackTrace();
			}
		}
		return temp;
	}

	//根据布局设置列数
	private int getColumn(int size){
		// Stays 1 when style or layout is absent or the code matches no case. Without the null
		// check, switching on a null String would throw.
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
					// With layout 6, one chunk holds every product. For example, 4 products give
					// column 4.
					column = size;
					break;
			}
		}
		return column;
	}

	//将Data中的pools合并到products里
	private void mergePools(){
		// Appends every pool's products after the existing direct products. Each product gets its
		// pool's link, corner and id, and its 0-based position within that pool.
		if (data != null){
			if (data.pools != null && data.pools.size() != 0) {
				// Products may have been set to null, so it is replaced by an empty list before
				// appending.
				if (data.products == null) {
					data.products = new ArrayList<>();
				}
				for (Data.Pool pool : data.pools) {
					List<ProductEntity> products = pool.products;
					String link = pool.getLink();
					if (products != null && products.size() != 0) {
						int i = 0;
						for (ProductEntity product : products) {
							product.setH5Link(link);
							// The counter resets per pool, so two pools of 2 give indexes 0,1,0,1.
							product.setIndex(i);
							product.setCorner(pool.getCorner());
							// Unlike categoryIds in the sibling module, this carries the pool's id
							// onto each product.
							product.setPoolId(pool.getId());
							data.products.add(product);
							i++;
						}
					}
				}
			}
		}
	}

	/**
	 * Pools are null until set, and products starts as an empty list.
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
		 * Gives back an empty Data, not a copy; each split copy then gets its own chunk set on it.
		 */
		@Override
		public Data clone() {
			return new Data();
		}

		/**
		 * A product group whose link, corner and id mergePools writes onto each of its products.
		 */
		public static class Pool implements Cloneable {
			private String corner;
			private String cover;
			private String coverLink;
			private String id;
			private String link;
			private String name;
			private List<ProductEntity> products;
			private String type;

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

			public String get__type() {
				return type;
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

			public void set__type(String type) {
				this.type = type;
			}
		}
	}

	/**
	 * Codes that getColumn compares with Style.layout.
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

	/**
	 * Button, container, layout and price settings; its clone copies the nested objects too.
	 */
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
			// The super.clone copy is shallow, and the immutable layout String is shared.
			// Container, button and price are cloned so copies do not share those objects.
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
	 * Adds pool link, corner, id and pool index from mergePools, plus the row_column label from
	 * splitList.
	 */
	public static class ProductEntity extends CMS4B2BProductEntity {

		private String corner;
		private String h5Link;
		private int index;
		private String poolId;
		private String row_column;

		public String getCorner() {
			return corner;
		}

		public String getH5Link() {
			return h5Link;
		}

		public int getIndex() {
			return index;
		}

		public String getPoolId() {
			return poolId;
		}

		public String getRow_column() {
			return row_column;
		}

		public void setCorner(String corner) {
			this.corner = corner;
		}

		public void setH5Link(String h5Link) {
			this.h5Link = h5Link;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		public void setPoolId(String poolId) {
			this.poolId = poolId;
		}

		public void setRow_column(String row_column) {
			this.row_column = row_column;
		}

	}

	@Override
	public Cms4Model36052 clone() throws CloneNotSupportedException {
		// Data becomes an empty Data, while setting and style become their own clones; null parts
		// are left null.
		Cms4Model36052 cms = (Cms4Model36052) super.clone();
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
