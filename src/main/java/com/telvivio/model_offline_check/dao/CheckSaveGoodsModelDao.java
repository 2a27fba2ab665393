/*
 * Stores CheckSaveGoodsModel records in the SQLite table CHECK_SAVE_GOODS_MODEL through greenDAO,
 * and reads them back. Properties gives each field an ordinal, and createTable lays the columns
 * out in that same order. The bindValues methods write field N to statement parameter N+1, and the
 * readEntity methods read field N from cursor column offset+N, so all four must stay in step when
 * a column is added or moved. Every field except the numeric id goes to a TEXT column. The batch
 * list is packed into one text column by a GoodsBatch_Converter held by the DAO, and unpacked by
 * the same converter.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsBatchModel;
import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsModel;
import com.telvivio.model_offline_check.daomodel.GoodsBatch_Converter;

import session.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long type argument is the primary key type, backed by the Id property and the _id column.
 */
public class CheckSaveGoodsModelDao extends AbstractDao<CheckSaveGoodsModel, Long> {

    /**
     * createTable and dropTable write this table name as their own quoted literals instead of
     * using this constant, so a rename must change all three.
     */
    public static final String TABLENAME = "CHECK_SAVE_GOODS_MODEL";

    /**
     * Properties of entity CheckSaveGoodsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, property name, primary-key flag and column name;
         * Id is the only one flagged as primary key, and "_id" is the key column name Android's
         * cursor adapters expect.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GoodsCode = new Property(1, String.class, "goodsCode", false, "GOODS_CODE");
        public final static Property GoodsName = new Property(2, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property SkuId = new Property(3, String.class, "skuId", false, "SKU_ID");
        public final static Property BarCode = new Property(4, String.class, "barCode", false, "BAR_CODE");
        public final static Property GoodsNo = new Property(5, String.class, "goodsNo", false, "GOODS_NO");
        public final static Property BrandCode = new Property(6, String.class, "brandCode", false, "BRAND_CODE");
        public final static Property BrandName = new Property(7, String.class, "brandName", false, "BRAND_NAME");
        public final static Property CategoryCode = new Property(8, String.class, "categoryCode", false, "CATEGORY_CODE");
        public final static Property CategoryName = new Property(9, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property LocationCode = new Property(10, String.class, "locationCode", false, "LOCATION_CODE");
        public final static Property LocationName = new Property(11, String.class, "locationName", false, "LOCATION_NAME");
        /**
         * Amount, prices, rates and stock are stored as text, so a query ordering on them compares
         * strings: "10" sorts before "9", and callers must parse values before doing arithmetic.
         */
        public final static Property Amount = new Property(12, String.class, "amount", false, "AMOUNT");
        public final static Property PurchPrice = new Property(13, String.class, "purchPrice", false, "PURCH_PRICE");
        public final static Property BasicUnit = new Property(14, String.class, "basicUnit", false, "BASIC_UNIT");
        public final static Property GoodsSpec = new Property(15, String.class, "goodsSpec", false, "GOODS_SPEC");
        public final static Property SaleMod = new Property(16, String.class, "saleMod", false, "SALE_MOD");
        public final static Property UnitRate = new Property(17, String.class, "unitRate", false, "UNIT_RATE");
        public final static Property TaxRate = new Property(18, String.class, "taxRate", false, "TAX_RATE");
        public final static Property IsDecimalControl = new Property(19, String.class, "isDecimalControl", false, "IS_DECIMAL_CONTROL");
        public final static Property CommodityStocks = new Property(20, String.class, "commodityStocks", false, "COMMODITY_STOCKS");
        public final static Property SalePrice = new Property(21, String.class, "salePrice", false, "SALE_PRICE");
        public final static Property EntryTime = new Property(22, String.class, "entryTime", false, "ENTRY_TIME");
        /**
         * The entity holds a list here, but the column is declared as String because it stores the
         * converter's text form of that list.
         */
        public final static Property BatchGoods = new Property(23, String.class, "batchGoods", false, "BATCH_GOODS");
    }

    /**
     * One converter instance serves both directions: bindValues uses it when writing, and both
     * readEntity methods use it when reading.
     */
    private final GoodsBatch_Converter goodsBatchConverter = new GoodsBatch_Converter();

    /**
     * Builds the DAO without a session.
     */
    public CheckSaveGoodsModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with a DaoSession passed to the base class.
     */
    public CheckSaveGoodsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row. The column order below
        // matches the Property ordinals 0 to 23.
        db.execSQL("CREATE TABLE " + constraint + "\"CHECK_SAVE_GOODS_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GOODS_CODE\" TEXT," + // 1: goodsCode
                "\"GOODS_NAME\" TEXT," + // 2: goodsName
                "\"SKU_ID\" TEXT," + // 3: skuId
                "\"BAR_CODE\" TEXT," + // 4: barCode
                "\"GOODS_NO\" TEXT," + // 5: goodsNo
                "\"BRAND_CODE\" TEXT," + // 6: brandCode
                "\"BRAND_NAME\" TEXT," + // 7: brandName
                "\"CATEGORY_CODE\" TEXT," + // 8: categoryCode
                "\"CATEGORY_NAME\" TEXT," + // 9: categoryName
                "\"LOCATION_CODE\" TEXT," + // 10: locationCode
                "\"LOCATION_NAME\" TEXT," + // 11: locationName
                "\"AMOUNT\" TEXT," + // 12: amount
                "\"PURCH_PRICE\" TEXT," + // 13: purchPrice
                "\"BASIC_UNIT\" TEXT," + // 14: basicUnit
                "\"GOODS_SPEC\" TEXT," + // 15: goodsSpec
                "\"SALE_MOD\" TEXT," + // 16: saleMod
                "\"UNIT_RATE\" TEXT," + // 17: unitRate
                "\"TAX_RATE\" TEXT," + // 18: taxRate
                "\"IS_DECIMAL_CONTROL\" TEXT," + // 19: isDecimalControl
                "\"COMMODITY_STOCKS\" TEXT," + // 20: commodityStocks
                "\"SALE_PRICE\" TEXT," + // 21: salePrice
                "\"ENTRY_TIME\" TEXT," + // 22: entryTime
                "\"BATCH_GOODS\" TEXT);"); // 23: batchGoods
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_SAVE_GOODS_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity into a greenDAO statement. Parameter indexes are 1-based, so each field's
     * ordinal plus one gives its parameter: GoodsCode, ordinal 1, binds to parameter 2, and
     * BatchGoods, ordinal 23, binds to 24.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CheckSaveGoodsModel entity) {
        // The statement is reused for many entities. Because null fields are skipped rather than
        // bound, clearing first makes them bind as NULL; without it, a null field would keep the
        // value left over from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, and SQLite then assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(2, goodsCode);
        }

        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(3, goodsName);
        }

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(4, skuId);
        }

        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(5, barCode);
        }

        String goodsNo = entity.getGoodsNo();
        if (goodsNo != null) {
            stmt.bindString(6, goodsNo);
        }

        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(7, brandCode);
        }

        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(8, brandName);
        }

        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(9, categoryCode);
        }

        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(10, categoryName);
        }

        String locationCode = entity.getLocationCode();
        if (locationCode != null) {
            stmt.bindString(11, locationCode);
        }

        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(12, locationName);
        }

        // The amount is bound exactly as the entity holds it; no number check happens here.
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(13, amount);
        }

        String purchPrice = entity.getPurchPrice();
        if (purchPrice != null) {
            stmt.bindString(14, purchPrice);
        }

        String basicUnit = entity.getBasicUnit();
        if (basicUnit != null) {
            stmt.bindString(15, basicUnit);
        }

        String goodsSpec = entity.getGoodsSpec();
        if (goodsSpec != null) {
            stmt.bindString(16, goodsSpec);
        }

        String saleMod = entity.getSaleMod();
        if (saleMod != null) {
            stmt.bindString(17, saleMod);
        }

        String unitRate = entity.getUnitRate();
        if (unitRate != null) {
            stmt.bindString(18, unitRate);
        }

        String taxRate = entity.getTaxRate();
        if (taxRate != null) {
            stmt.bindString(19, taxRate);
        }

        String isDecimalControl = entity.getIsDecimalControl();
        if (isDecimalControl != null) {
            stmt.bindString(20, isDecimalControl);
        }

        String commodityStocks = entity.getCommodityStocks();
        if (commodityStocks != null) {
            stmt.bindString(21, commodityStocks);
        }

        String salePrice = entity.getSalePrice();
        if (salePrice != null) {
            stmt.bindString(22, salePrice);
        }

        String entryTime = entity.getEntryTime();
        if (entryTime != null) {
            stmt.bindString(23, entryTime);
        }

        // A null list leaves the column NULL. Any non-null list, including an empty one, goes
        // through the converter, and its text is stored.
        List<CheckSaveGoodsBatchModel> batchGoods = entity.getBatchGoods();
        if (batchGoods != null) {
            stmt.bindString(24, goodsBatchConverter.convertToDatabaseValue(batchGoods));
        }
    }

    /**
     * Same mapping as the method above, but for Android's own SQLiteStatement. Any change to one
     * method must be made in both, or the two write paths will store different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CheckSaveGoodsModel entity) {
        // Clearing is needed here for the same reason: a skipped null must not inherit the
        // previous entity's binding.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(2, goodsCode);
        }

        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(3, goodsName);
        }

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(4, skuId);
        }

        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(5, barCode);
        }

        String goodsNo = entity.getGoodsNo();
        if (goodsNo != null) {
            stmt.bindString(6, goodsNo);
        }

        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(7, brandCode);
        }

        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(8, brandName);
        }

        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(9, categoryCode);
        }

        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(10, categoryName);
        }

        String locationCode = entity.getLocationCode();
        if (locationCode != null) {
            stmt.bindString(11, locationCode);
        }

        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(12, locationName);
        }

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(13, amount);
        }

        String purchPrice = entity.getPurchPrice();
        if (purchPrice != null) {
            stmt.bindString(14, purchPrice);
        }

        String basicUnit = entity.getBasicUnit();
        if (basicUnit != null) {
            stmt.bindString(15, basicUnit);
        }

        String goodsSpec = entity.getGoodsSpec();
        if (goodsSpec != null) {
            stmt.bindString(16, goodsSpec);
        }

        String saleMod = entity.getSaleMod();
        if (saleMod != null) {
            stmt.bindString(17, saleMod);
        }

        String unitRate = entity.getUnitRate();
        if (unitRate != null) {
            stmt.bindString(18, unitRate);
        }

        String taxRate = entity.getTaxRate();
        if (taxRate != null) {
            stmt.bindString(19, taxRate);
        }

        String isDecimalControl = entity.getIsDecimalControl();
        if (isDecimalControl != null) {
            stmt.bindString(20, isDecimalControl);
        }

        String commodityStocks = entity.getCommodityStocks();
        if (commodityStocks != null) {
            stmt.bindString(21, commodityStocks);
        }

        String salePrice = entity.getSalePrice();
        if (salePrice != null) {
            stmt.bindString(22, salePrice);
        }

        String entryTime = entity.getEntryTime();
        if (entryTime != null) {
            stmt.bindString(23, entryTime);
        }

        // Uses the same converter call as the other bindValues, so both write paths store the same
        // text form.
        List<CheckSaveGoodsBatchModel> batchGoods = entity.getBatchGoods();
        if (batchGoods != null) {
            stmt.bindString(24, goodsBatchConverter.convertToDatabaseValue(batchGoods));
        }
    }

    /**
     * Column offset+0 holds the id. The offset is greater than zero when this entity's columns
     * follow other columns in a joined cursor. A NULL column gives a null key rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CheckSaveGoodsModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 24 columns in ordinal order to the constructor, so
        // the argument order must match that constructor's parameter order. Each column is checked
        // with isNull first, so a NULL becomes null instead of 0 or an empty string. A NULL batch
        // column stays null and is never passed to the converter.
        CheckSaveGoodsModel entity = new CheckSaveGoodsModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goodsCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodsName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // skuId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // barCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // goodsNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // brandCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // brandName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // categoryCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // categoryName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // locationCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // locationName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // amount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // purchPrice
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // basicUnit
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // goodsSpec
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // saleMod
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // unitRate
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // taxRate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // isDecimalControl
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // commodityStocks
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // salePrice
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // entryTime
            cursor.isNull(offset + 23) ? null : goodsBatchConverter.convertToEntityProperty(cursor.getString(offset + 23)) // batchGoods
        );
        // The returned entity is a new object each call; this method does no caching.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CheckSaveGoodsModel entity, int offset) {
        // Fills an existing entity in place from the same column layout. Every setter is called,
        // so a NULL column overwrites a value that was already in the entity with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSkuId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBarCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGoodsNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBrandCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBrandName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCategoryCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCategoryName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocationCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLocationName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAmount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPurchPrice(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBasicUnit(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGoodsSpec(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSaleMod(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUnitRate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTaxRate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsDecimalControl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCommodityStocks(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSalePrice(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setEntryTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // The batch list is replaced by a newly converted list, not merged with the list the
        // entity held before.
        entity.setBatchGoods(cursor.isNull(offset + 23) ? null : goodsBatchConverter.convertToEntityProperty(cursor.getString(offset + 23)));
     }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CheckSaveGoodsModel entity, long rowId) {
        // Stores the row id SQLite assigned on insert, so a later update or delete of this same
        // object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CheckSaveGoodsModel entity) {
        // A null entity gives a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CheckSaveGoodsModel entity) {
        // Unlike getKey, this reads the id directly, so the entity must not be null. An entity
        // with a null id counts as not yet inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true declares that these entities can be changed in place, which the in-place
        // readEntity above relies on.
        return true;
    }

}
