/*
 * Maps rows of the SQLite table bb_goods to GoodsDetailsModel objects and back, on top of
 * greenDAO's AbstractDao, which runs the inserts, queries and loads that call into these methods.
 * Properties fixes the column order with ordinals 0 to 40. The two bindValues overloads write the
 * entity's 41 string fields into statement parameters 1 to 41 in that order, and the two
 * readEntity methods read them back from cursor columns offset+0 to offset+40. The entity has no
 * key: the key type is Void and every key hook returns null or false. Ordinals, bind indexes and
 * cursor positions must stay in step whenever a column is added, removed or reordered.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.GoodsDetailsModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "bb_goods".
 */
public class GoodsDetailsModelDao extends AbstractDao<GoodsDetailsModel, Void> {

    /**
     * Name of the table this DAO reads and writes; every column name listed in Properties belongs
     * to this table.
     */
    public static final String TABLENAME = "bb_goods";

    /**
     * Properties of entity GoodsDetailsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the entity field name, a primary-key
         * flag and the column name. Every property here is a String with the flag false, so no
         * column serves as a key. The ordinal is the column's position: bindValues binds it at
         * ordinal+1, and readEntity reads it at offset+ordinal. For example, platform_num at
         * ordinal 0 goes to parameter 1 and is read from cursor column offset+0.
         */
        public final static Property Platform_num = new Property(0, String.class, "platform_num", false, "platform_num");
        public final static Property Skuid = new Property(1, String.class, "skuid", false, "skuid");
        public final static Property Goods_code = new Property(2, String.class, "goods_code", false, "goods_code");
        public final static Property Goods_no = new Property(3, String.class, "goods_no", false, "goods_no");
        public final static Property Goods_name = new Property(4, String.class, "goods_name", false, "goods_name");
        public final static Property Brand_code = new Property(5, String.class, "brand_code", false, "brand_code");
        /**
         * Worked example of the index rule: bar_code has ordinal 6, so it is bound as parameter 7
         * and read from cursor column offset+6, which is column 6 when the entity starts at offset
         * 0.
         */
        public final static Property Bar_code = new Property(6, String.class, "bar_code", false, "bar_code");
        public final static Property Base_unit = new Property(7, String.class, "base_unit", false, "base_unit");
        public final static Property Sale_tax_rate = new Property(8, String.class, "sale_tax_rate", false, "sale_tax_rate");
        public final static Property Goods_type = new Property(9, String.class, "goods_type", false, "goods_type");
        public final static Property Durability = new Property(10, String.class, "durability", false, "durability");
        public final static Property Category_code = new Property(11, String.class, "category_code", false, "category_code");
        public final static Property Purch_tax_rate = new Property(12, String.class, "purch_tax_rate", false, "purch_tax_rate");
        public final static Property Is_decimal_control = new Property(13, String.class, "is_decimal_control", false, "is_decimal_control");
        public final static Property Goods_spec = new Property(14, String.class, "goods_spec", false, "goods_spec");
        /**
         * Prices, like the tax rates and every other field, are held as text. Nothing in this DAO
         * parses or checks them as numbers, so callers get back exactly the string that was
         * stored.
         */
        public final static Property Purch_price = new Property(15, String.class, "purch_price", false, "purch_price");
        public final static Property Sale_price = new Property(16, String.class, "sale_price", false, "sale_price");
        public final static Property Whole_pack_rate = new Property(17, String.class, "whole_pack_rate", false, "whole_pack_rate");
        public final static Property Mesureproperty = new Property(18, String.class, "mesureproperty", false, "mesureproperty");
        public final static Property Is_gift = new Property(19, String.class, "is_gift", false, "is_gift");
        public final static Property Isperiodbatch = new Property(20, String.class, "isperiodbatch", false, "isperiodbatch");
        public final static Property Sale_mod = new Property(21, String.class, "sale_mod", false, "sale_mod");
        /**
         * The five numbered category levels alternate code and name: each code sits at an even
         * ordinal from 22 to 30 and its name at the next odd ordinal. They are apart from
         * category_code at 11 and category_name at 33.
         */
        public final static Property Category_code1 = new Property(22, String.class, "category_code1", false, "category_code1");
        public final static Property Category_name1 = new Property(23, String.class, "category_name1", false, "category_name1");
        public final static Property Category_code2 = new Property(24, String.class, "category_code2", false, "category_code2");
        public final static Property Category_name2 = new Property(25, String.class, "category_name2", false, "category_name2");
        public final static Property Category_code3 = new Property(26, String.class, "category_code3", false, "category_code3");
        public final static Property Category_name3 = new Property(27, String.class, "category_name3", false, "category_name3");
        public final static Property Category_code4 = new Property(28, String.class, "category_code4", false, "category_code4");
        public final static Property Category_name4 = new Property(29, String.class, "category_name4", false, "category_name4");
        public final static Property Category_code5 = new Property(30, String.class, "category_code5", false, "category_code5");
        public final static Property Category_name5 = new Property(31, String.class, "category_name5", false, "category_name5");
        public final static Property Brand_name = new Property(32, String.class, "brand_name", false, "brand_name");
        public final static Property Category_name = new Property(33, String.class, "category_name", false, "category_name");
        public final static Property Sku_state = new Property(34, String.class, "sku_state", false, "sku_state");
        public final static Property Workstatecode = new Property(35, String.class, "workstatecode", false, "workstatecode");
        public final static Property Circulationmodecode = new Property(36, String.class, "circulationmodecode", false, "circulationmodecode");
        public final static Property StorePrice = new Property(37, String.class, "storePrice", false, "storePrice");
        public final static Property Is_sample = new Property(38, String.class, "is_sample", false, "is_sample");
        public final static Property Is_trial = new Property(39, String.class, "is_trial", false, "is_trial");
        /**
         * Last property, ordinal 40; counting from 0 gives 41 columns, which is why bind indexes
         * run to 41 and cursor reads to offset+40. A new column would take ordinal 41, bind index
         * 42 and cursor position offset+41, and all four mapping methods would have to change
         * together.
         */
        public final static Property IsSubsidiary = new Property(40, String.class, "isSubsidiary", false, "isSubsidiary");
    }


    /**
     * Creates the DAO from a DaoConfig alone, with no DaoSession; the config goes unchanged to
     * AbstractDao.
     */
    public GoodsDetailsModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession. Both arguments go straight to AbstractDao, and
     * this class keeps no state of its own beyond what AbstractDao holds.
     */
    public GoodsDetailsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills an Android SQLiteStatement from the entity for an insert or update. Parameters are
     * 1-based, so each field goes to its Property ordinal plus one, from platform_num at 1 to
     * isSubsidiary at 41. The order must match the column order of the statement's placeholders; a
     * shifted index would silently write a value into the neighbouring column, since every column
     * takes text.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GoodsDetailsModel entity) {
        // Clears any values left from the previous row bound to this reused statement, so every
        // parameter starts as NULL. A field skipped below because its getter returned null is
        // therefore written as SQL NULL, not as the last entity's value.
        stmt.clearBindings();
 
        // Pattern repeated for all 41 fields: read the getter, and bind only when the value is
        // non-null. platform_num has ordinal 0 and so takes parameter 1.
        String platform_num = entity.getPlatform_num();
        if (platform_num != null) {
            stmt.bindString(1, platform_num);
        }
 
        String skuid = entity.getSkuid();
        if (skuid != null) {
            stmt.bindString(2, skuid);
        }
 
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(3, goods_code);
        }
 
        String goods_no = entity.getGoods_no();
        if (goods_no != null) {
            stmt.bindString(4, goods_no);
        }
 
        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(5, goods_name);
        }
 
        String brand_code = entity.getBrand_code();
        if (brand_code != null) {
            stmt.bindString(6, brand_code);
        }
 
        // bar_code, ordinal 6, binds at 7; when it is null the bind is skipped and the column
        // stays NULL from the cleared bindings.
        String bar_code = entity.getBar_code();
        if (bar_code != null) {
            stmt.bindString(7, bar_code);
        }
 
        String base_unit = entity.getBase_unit();
        if (base_unit != null) {
            stmt.bindString(8, base_unit);
        }
 
        String sale_tax_rate = entity.getSale_tax_rate();
        if (sale_tax_rate != null) {
            stmt.bindString(9, sale_tax_rate);
        }
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(10, goods_type);
        }
 
        String durability = entity.getDurability();
        if (durability != null) {
            stmt.bindString(11, durability);
        }
 
        String category_code = entity.getCategory_code();
        if (category_code != null) {
            stmt.bindString(12, category_code);
        }
 
        String purch_tax_rate = entity.getPurch_tax_rate();
        if (purch_tax_rate != null) {
            stmt.bindString(13, purch_tax_rate);
        }
 
        String is_decimal_control = entity.getIs_decimal_control();
        if (is_decimal_control != null) {
            stmt.bindString(14, is_decimal_control);
        }
 
        String goods_spec = entity.getGoods_spec();
        if (goods_spec != null) {
            stmt.bindString(15, goods_spec);
        }
 
        // Bound as text with bindString, so the column gets the entity's string unchanged, with no
        // number formatting or rounding here.
        String purch_price = entity.getPurch_price();
        if (purch_price != null) {
            stmt.bindString(16, purch_price);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(17, sale_price);
        }
 
        String whole_pack_rate = entity.getWhole_pack_rate();
        if (whole_pack_rate != null) {
            stmt.bindString(18, whole_pack_rate);
        }
 
        String mesureproperty = entity.getMesureproperty();
        if (mesureproperty != null) {
            stmt.bindString(19, mesureproperty);
        }
 
        String is_gift = entity.getIs_gift();
        if (is_gift != null) {
            stmt.bindString(20, is_gift);
        }
 
        String isperiodbatch = entity.getIsperiodbatch();
        if (isperiodbatch != null) {
            stmt.bindString(21, isperiodbatch);
        }
 
        String sale_mod = entity.getSale_mod();
        if (sale_mod != null) {
            stmt.bindString(22, sale_mod);
        }
 
        String category_code1 = entity.getCategory_code1();
        if (category_code1 != null) {
            stmt.bindString(23, category_code1);
        }
 
        String category_name1 = entity.getCategory_name1();
        if (category_name1 != null) {
            stmt.bindString(24, category_name1);
        }
 
        String category_code2 = entity.getCategory_code2();
        if (category_code2 != null) {
            stmt.bindString(25, category_code2);
        }
 
        String category_name2 = entity.getCategory_name2();
        if (category_name2 != null) {
            stmt.bindString(26, category_name2);
        }
 
        String category_code3 = entity.getCategory_code3();
        if (category_code3 != null) {
            stmt.bindString(27, category_code3);
        }
 
        String category_name3 = entity.getCategory_name3();
        if (category_name3 != null) {
            stmt.bindString(28, category_name3);
        }
 
        String category_code4 = entity.getCategory_code4();
        if (category_code4 != null) {
            stmt.bindString(29, category_code4);
        }
 
        String category_name4 = entity.getCategory_name4();
        if (category_name4 != null) {
            stmt.bindString(30, category_name4);
        }
 
        String category_code5 = entity.getCategory_code5();
        if (category_code5 != null) {
            stmt.bindString(31, category_code5);
        }
 
        String category_name5 = entity.getCategory_name5();
        if (category_name5 != null) {
            stmt.bindString(32, category_name5);
        }
 
        String brand_name = entity.getBrand_name();
        if (brand_name != null) {
            stmt.bindString(33, brand_name);
        }
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(34, category_name);
        }
 
        String sku_state = entity.getSku_state();
        if (sku_state != null) {
            stmt.bindString(35, sku_state);
        }
 
        String workstatecode = entity.getWorkstatecode();
        if (workstatecode != null) {
            stmt.bindString(36, workstatecode);
        }
 
        String circulationmodecode = entity.getCirculationmodecode();
        if (circulationmodecode != null) {
            stmt.bindString(37, circulationmodecode);
        }
 
        String storePrice = entity.getStorePrice();
        if (storePrice != null) {
            stmt.bindString(38, storePrice);
        }
 
        String is_sample = entity.getIs_sample();
        if (is_sample != null) {
            stmt.bindString(39, is_sample);
        }
 
        String is_trial = entity.getIs_trial();
        if (is_trial != null) {
            stmt.bindString(40, is_trial);
        }
 
        // Final field, ordinal 40, bound at 41; binding an index past the statement's placeholder
        // count would fail, so the statement must have at least 41 parameters.
        String isSubsidiary = entity.getIsSubsidiary();
        if (isSubsidiary != null) {
            stmt.bindString(41, isSubsidiary);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, but through greenDAO's DatabaseStatement
     * wrapper, so the DAO can run on any database the wrapper supports. Both overloads must list
     * the same fields at the same indexes, because which one runs depends on the statement type in
     * use.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GoodsDetailsModel entity) {
        // As in the other overload, this resets every parameter to NULL so that null fields need
        // no explicit bind.
        stmt.clearBindings();
 
        // platform_num, ordinal 0, at parameter 1; the indexes below climb by one per field in the
        // Properties order.
        String platform_num = entity.getPlatform_num();
        if (platform_num != null) {
            stmt.bindString(1, platform_num);
        }
 
        String skuid = entity.getSkuid();
        if (skuid != null) {
            stmt.bindString(2, skuid);
        }
 
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(3, goods_code);
        }
 
        String goods_no = entity.getGoods_no();
        if (goods_no != null) {
            stmt.bindString(4, goods_no);
        }
 
        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(5, goods_name);
        }
 
        String brand_code = entity.getBrand_code();
        if (brand_code != null) {
            stmt.bindString(6, brand_code);
        }
 
        String bar_code = entity.getBar_code();
        if (bar_code != null) {
            stmt.bindString(7, bar_code);
        }
 
        String base_unit = entity.getBase_unit();
        if (base_unit != null) {
            stmt.bindString(8, base_unit);
        }
 
        String sale_tax_rate = entity.getSale_tax_rate();
        if (sale_tax_rate != null) {
            stmt.bindString(9, sale_tax_rate);
        }
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(10, goods_type);
        }
 
        String durability = entity.getDurability();
        if (durability != null) {
            stmt.bindString(11, durability);
        }
 
        String category_code = entity.getCategory_code();
        if (category_code != null) {
            stmt.bindString(12, category_code);
        }
 
        String purch_tax_rate = entity.getPurch_tax_rate();
        if (purch_tax_rate != null) {
            stmt.bindString(13, purch_tax_rate);
        }
 
        String is_decimal_control = entity.getIs_decimal_control();
        if (is_decimal_control != null) {
            stmt.bindString(14, is_decimal_control);
        }
 
        String goods_spec = entity.getGoods_spec();
        if (goods_spec != null) {
            stmt.bindString(15, goods_spec);
        }
 
        String purch_price = entity.getPurch_price();
        if (purch_price != null) {
            stmt.bindString(16, purch_price);
        }
 
        // Prices are bound as plain strings here too, so both overloads store identical text for
        // the same entity.
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(17, sale_price);
        }
 
        String whole_pack_rate = entity.getWhole_pack_rate();
        if (whole_pack_rate != null) {
            stmt.bindString(18, whole_pack_rate);
        }
 
        String mesureproperty = entity.getMesureproperty();
        if (mesureproperty != null) {
            stmt.bindString(19, mesureproperty);
        }
 
        String is_gift = entity.getIs_gift();
        if (is_gift != null) {
            stmt.bindString(20, is_gift);
        }
 
        String isperiodbatch = entity.getIsperiodbatch();
        if (isperiodbatch != null) {
            stmt.bindString(21, isperiodbatch);
        }
 
        String sale_mod = entity.getSale_mod();
        if (sale_mod != null) {
            stmt.bindString(22, sale_mod);
        }
 
        String category_code1 = entity.getCategory_code1();
        if (category_code1 != null) {
            stmt.bindString(23, category_code1);
        }
 
        String category_name1 = entity.getCategory_name1();
        if (category_name1 != null) {
            stmt.bindString(24, category_name1);
        }
 
        String category_code2 = entity.getCategory_code2();
        if (category_code2 != null) {
            stmt.bindString(25, category_code2);
        }
 
        String category_name2 = entity.getCategory_name2();
        if (category_name2 != null) {
            stmt.bindString(26, category_name2);
        }
 
        String category_code3 = entity.getCategory_code3();
        if (category_code3 != null) {
            stmt.bindString(27, category_code3);
        }
 
        String category_name3 = entity.getCategory_name3();
        if (category_name3 != null) {
            stmt.bindString(28, category_name3);
        }
 
        String category_code4 = entity.getCategory_code4();
        if (category_code4 != null) {
            stmt.bindString(29, category_code4);
        }
 
        String category_name4 = entity.getCategory_name4();
        if (category_name4 != null) {
            stmt.bindString(30, category_name4);
        }
 
        String category_code5 = entity.getCategory_code5();
        if (category_code5 != null) {
            stmt.bindString(31, category_code5);
        }
 
        String category_name5 = entity.getCategory_name5();
        if (category_name5 != null) {
            stmt.bindString(32, category_name5);
        }
 
        String brand_name = entity.getBrand_name();
        if (brand_name != null) {
            stmt.bindString(33, brand_name);
        }
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(34, category_name);
        }
 
        String sku_state = entity.getSku_state();
        if (sku_state != null) {
            stmt.bindString(35, sku_state);
        }
 
        String workstatecode = entity.getWorkstatecode();
        if (workstatecode != null) {
            stmt.bindString(36, workstatecode);
        }
 
        String circulationmodecode = entity.getCirculationmodecode();
        if (circulationmodecode != null) {
            stmt.bindString(37, circulationmodecode);
        }
 
        String storePrice = entity.getStorePrice();
        if (storePrice != null) {
            stmt.bindString(38, storePrice);
        }
 
        String is_sample = entity.getIs_sample();
        if (is_sample != null) {
            stmt.bindString(39, is_sample);
        }
 
        String is_trial = entity.getIs_trial();
        if (is_trial != null) {
            stmt.bindString(40, is_trial);
        }
 
        // Last parameter, 41, matching the other overload and ordinal 40 in Properties.
        String isSubsidiary = entity.getIsSubsidiary();
        if (isSubsidiary != null) {
            stmt.bindString(41, isSubsidiary);
        }
    }

    /**
     * The table has no key column, so this returns null for any row and offset, in line with the
     * Void key type.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public GoodsDetailsModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing the 41 column values to the constructor in ordinal order.
        // The constructor's parameters must follow exactly this order: all are Strings, so type
        // checking would not catch a swap, and a value would land in the wrong field. offset is
        // the cursor column where this entity's columns start, so skuid comes from column 1 with
        // offset 0 and from column 42 with offset 41. Each column is tested with isNull first, so
        // SQL NULL becomes Java null.
        GoodsDetailsModel entity = new GoodsDetailsModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // platform_num
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // skuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goods_code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goods_no
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goods_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // brand_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bar_code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // base_unit
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sale_tax_rate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // goods_type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // durability
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // category_code
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // purch_tax_rate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // is_decimal_control
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // goods_spec
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // purch_price
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sale_price
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // whole_pack_rate
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // mesureproperty
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // is_gift
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // isperiodbatch
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sale_mod
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // category_code1
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // category_name1
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // category_code2
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // category_name2
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // category_code3
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // category_name3
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // category_code4
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // category_name4
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // category_code5
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // category_name5
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // brand_name
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // category_name
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // sku_state
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // workstatecode
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // circulationmodecode
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // storePrice
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // is_sample
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // is_trial
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40) // isSubsidiary
        );
        // Returns the new entity; a row whose 41 columns are all NULL still yields an entity, with
        // every field null.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GoodsDetailsModel entity, int offset) {
        // Overwrites every field of an existing entity from the same cursor positions as the
        // constructor path, offset+0 to offset+40, so the setter order and the constructor
        // argument order must agree. A NULL column sets the field to null rather than keeping its
        // old value.
        entity.setPlatform_num(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSkuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoods_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoods_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoods_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBrand_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBar_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBase_unit(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSale_tax_rate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGoods_type(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDurability(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCategory_code(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPurch_tax_rate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIs_decimal_control(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoods_spec(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPurch_price(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSale_price(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setWhole_pack_rate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMesureproperty(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIs_gift(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsperiodbatch(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSale_mod(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCategory_code1(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCategory_name1(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCategory_code2(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCategory_name2(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCategory_code3(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCategory_name3(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCategory_code4(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setCategory_name4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCategory_code5(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCategory_name5(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBrand_name(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // category_name is read from offset+33, apart from the five numbered category names at
        // offsets 23 to 31.
        entity.setCategory_name(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSku_state(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setWorkstatecode(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCirculationmodecode(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setStorePrice(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setIs_sample(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setIs_trial(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // Last column, offset+40; once this runs, every field holds the current row's value and
        // none keeps an earlier one.
        entity.setIsSubsidiary(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(GoodsDetailsModel entity, long rowId) {
        // Called with the SQLite row id after an insert. The entity has no key field, so the row
        // id is dropped and null is returned, and the inserted object gets no id back.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(GoodsDetailsModel entity) {
        // Always null, since the entity carries no key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GoodsDetailsModel entity) {
        // Reports every entity as keyless, including ones just inserted or loaded, matching getKey
        // returning null.
        return false;
    }

    /**
     * Returns true, telling AbstractDao that entities of this type are mutable rather than
     * read-only.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
