/*
 * Maps RePlayTaskModel objects to rows of the RE_PLAY_TASK_MODEL SQLite table through greenDAO's
 * AbstractDao, which calls the methods here when it inserts, updates, loads and refreshes rows.
 * Properties fixes each field's ordinal and column name, and createTable lays the columns out in
 * that same order. The two bindValues methods write each field to bind slot ordinal + 1, and the
 * two readEntity methods read it back from cursor column offset + ordinal, so all five must change
 * together. Null fields stay NULL in the table, Booleans are stored as 0 or 1, and the two list
 * fields pass through the converter fields as text. After an insert, the new row id is written
 * back into the entity.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.RePlayTaskBatch_Converter;
import com.telvivio.model_offline_check.daomodel.RePlayTaskLoction_Converter;
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel;
import com.telvivio.model_offline_check.model.BatchGoodsDTO;
import com.telvivio.model_offline_check.model.LocationArchivesListDTO;

import session.DaoSession;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RE_PLAY_TASK_MODEL".
*/
public class RePlayTaskModelDao extends AbstractDao<RePlayTaskModel, Long> {

    /**
     * The DDL strings in createTable and dropTable spell the table name out literally instead of
     * using this constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "RE_PLAY_TASK_MODEL";

    /**
     * Properties of entity RePlayTaskModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor column index relative to offset, and one less than the
         * bind index used in bindValues. Id is the only property flagged as the key, and it maps
         * to the _id column rather than an upper-cased name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * vatRate has ordinal 1, so bindValues binds it at index 2 and readEntity reads it from
         * column offset + 1; with offset 0 that is the second column of the row.
         */
        public final static Property VatRate = new Property(1, String.class, "vatRate", false, "VAT_RATE");
        public final static Property UnitRate = new Property(2, String.class, "unitRate", false, "UNIT_RATE");
        public final static Property IsBatchNum = new Property(3, String.class, "isBatchNum", false, "IS_BATCH_NUM");
        public final static Property CategoryName3 = new Property(4, String.class, "categoryName3", false, "CATEGORY_NAME3");
        public final static Property CategoryName4 = new Property(5, String.class, "categoryName4", false, "CATEGORY_NAME4");
        public final static Property CategoryName1 = new Property(6, String.class, "categoryName1", false, "CATEGORY_NAME1");
        public final static Property WsPrice = new Property(7, String.class, "wsPrice", false, "WS_PRICE");
        public final static Property CategoryName2 = new Property(8, String.class, "categoryName2", false, "CATEGORY_NAME2");
        public final static Property TaskState = new Property(9, String.class, "taskState", false, "TASK_STATE");
        /**
         * Column names are the field names split at each capital and upper-cased, e.g. dwSkuWeight
         * becomes DW_SKU_WEIGHT; raw SQL written against this table has to use these column names,
         * not the field names.
         */
        public final static Property DwSkuWeight = new Property(10, String.class, "dwSkuWeight", false, "DW_SKU_WEIGHT");
        public final static Property CategoryName5 = new Property(11, String.class, "categoryName5", false, "CATEGORY_NAME5");
        /**
         * Declared Boolean, but createTable gives the column INTEGER type, and bindValues and
         * readEntity translate between the two as 1/0.
         */
        public final static Property IsMaster = new Property(12, Boolean.class, "isMaster", false, "IS_MASTER");
        public final static Property GoodsName = new Property(13, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property SkuId = new Property(14, String.class, "skuId", false, "SKU_ID");
        public final static Property BrandCode = new Property(15, String.class, "brandCode", false, "BRAND_CODE");
        public final static Property BrandName = new Property(16, String.class, "brandName", false, "BRAND_NAME");
        public final static Property CategoryCode2 = new Property(17, String.class, "categoryCode2", false, "CATEGORY_CODE2");
        public final static Property CategoryCode1 = new Property(18, String.class, "categoryCode1", false, "CATEGORY_CODE1");
        public final static Property IsExpirateDate = new Property(19, String.class, "isExpirateDate", false, "IS_EXPIRATE_DATE");
        public final static Property SkuDurability = new Property(20, String.class, "skuDurability", false, "SKU_DURABILITY");
        public final static Property SaleMod = new Property(21, String.class, "saleMod", false, "SALE_MOD");
        public final static Property StateDescribe = new Property(22, String.class, "stateDescribe", false, "STATE_DESCRIBE");
        public final static Property CategoryCode4 = new Property(23, String.class, "categoryCode4", false, "CATEGORY_CODE4");
        public final static Property CategoryCode3 = new Property(24, String.class, "categoryCode3", false, "CATEGORY_CODE3");
        public final static Property GoodsSpec = new Property(25, String.class, "goodsSpec", false, "GOODS_SPEC");
        public final static Property BarCode = new Property(26, String.class, "barCode", false, "BAR_CODE");
        public final static Property CategoryCode5 = new Property(27, String.class, "categoryCode5", false, "CATEGORY_CODE5");
        public final static Property GoodsType = new Property(28, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property TaxRate = new Property(29, String.class, "taxRate", false, "TAX_RATE");
        public final static Property IsDecimalControl = new Property(30, String.class, "isDecimalControl", false, "IS_DECIMAL_CONTROL");
        public final static Property IsProductDate = new Property(31, String.class, "isProductDate", false, "IS_PRODUCT_DATE");
        public final static Property IsCategorycode = new Property(32, String.class, "isCategorycode", false, "IS_CATEGORYCODE");
        public final static Property LocationCode = new Property(33, String.class, "locationCode", false, "LOCATION_CODE");
        public final static Property CategoryName = new Property(34, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property DistPrice = new Property(35, String.class, "distPrice", false, "DIST_PRICE");
        public final static Property IsBatchGood = new Property(36, String.class, "isBatchGood", false, "IS_BATCH_GOOD");
        public final static Property TaskType = new Property(37, String.class, "taskType", false, "TASK_TYPE");
        /**
         * The column is named ROW and is quoted in the DDL like every other column name, which
         * keeps the name usable in the CREATE statement whatever SQLite treats as a keyword.
         */
        public final static Property Row = new Property(38, String.class, "row", false, "ROW");
        public final static Property IsStringidityCode = new Property(39, String.class, "isStringidityCode", false, "IS_STRINGIDITY_CODE");
        public final static Property GoodsNo = new Property(40, String.class, "goodsNo", false, "GOODS_NO");
        public final static Property LocationName = new Property(41, String.class, "locationName", false, "LOCATION_NAME");
        public final static Property SalePrice = new Property(42, String.class, "salePrice", false, "SALE_PRICE");
        public final static Property OldTaskState = new Property(43, String.class, "oldTaskState", false, "OLD_TASK_STATE");
        public final static Property TaskManCode = new Property(44, String.class, "taskManCode", false, "TASK_MAN_CODE");
        public final static Property BasicUnit = new Property(45, String.class, "basicUnit", false, "BASIC_UNIT");
        public final static Property CategoryCode = new Property(46, String.class, "categoryCode", false, "CATEGORY_CODE");
        public final static Property StoreAmount = new Property(47, String.class, "storeAmount", false, "STORE_AMOUNT");
        public final static Property OriginalAmount = new Property(48, String.class, "originalAmount", false, "ORIGINAL_AMOUNT");
        public final static Property GoodsCode = new Property(49, String.class, "goodsCode", false, "GOODS_CODE");
        public final static Property PurchPrice = new Property(50, String.class, "purchPrice", false, "PURCH_PRICE");
        public final static Property Amount = new Property(51, String.class, "amount", false, "AMOUNT");
        public final static Property EntryTime = new Property(52, String.class, "entryTime", false, "ENTRY_TIME");
        /**
         * isSelect, isNewAdd and isNewAddExist are, together with isMaster, the four Boolean
         * properties; each is stored as INTEGER 0 or 1.
         */
        public final static Property IsSelect = new Property(53, Boolean.class, "isSelect", false, "IS_SELECT");
        public final static Property IsNewAdd = new Property(54, Boolean.class, "isNewAdd", false, "IS_NEW_ADD");
        public final static Property IsNewAddExist = new Property(55, Boolean.class, "isNewAddExist", false, "IS_NEW_ADD_EXIST");
        /**
         * Typed String because the column holds the text that batchGoodsConverter produces, even
         * though the entity's own field is an ArrayList of BatchGoodsDTO.
         */
        public final static Property BatchGoods = new Property(56, String.class, "batchGoods", false, "BATCH_GOODS");
        /**
         * Ordinal 57 is the last one, so the table has 58 columns and the highest bind index used
         * in bindValues is 58.
         */
        public final static Property LocationArchivesList = new Property(57, String.class, "locationArchivesList", false, "LOCATION_ARCHIVES_LIST");
    }

    /**
     * Turns the entity's ArrayList of BatchGoodsDTO into column text and back; the same instance
     * serves both bindValues overloads and both readEntity overloads of this DAO.
     */
    private final RePlayTaskBatch_Converter batchGoodsConverter = new RePlayTaskBatch_Converter();
    /**
     * Plays the same role for the ArrayList of LocationArchivesListDTO stored in the
     * LOCATION_ARCHIVES_LIST column.
     */
    private final RePlayTaskLoction_Converter locationArchivesConverter = new RePlayTaskLoction_Converter();

    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession passed to AbstractDao.
     */
    public RePlayTaskModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to AbstractDao, which ties this DAO to the session that created
     * it.
     */
    public RePlayTaskModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing; with false, a
        // second call raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must follow the Properties ordinals, because readEntity reads by
        // position. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a NULL id gets a
        // fresh rowid higher than any used before. No column is NOT NULL, so every field may be
        // absent.
        db.execSQL("CREATE TABLE " + constraint + "\"RE_PLAY_TASK_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VAT_RATE\" TEXT," + // 1: vatRate
                "\"UNIT_RATE\" TEXT," + // 2: unitRate
                "\"IS_BATCH_NUM\" TEXT," + // 3: isBatchNum
                "\"CATEGORY_NAME3\" TEXT," + // 4: categoryName3
                "\"CATEGORY_NAME4\" TEXT," + // 5: categoryName4
                "\"CATEGORY_NAME1\" TEXT," + // 6: categoryName1
                "\"WS_PRICE\" TEXT," + // 7: wsPrice
                "\"CATEGORY_NAME2\" TEXT," + // 8: categoryName2
                "\"TASK_STATE\" TEXT," + // 9: taskState
                "\"DW_SKU_WEIGHT\" TEXT," + // 10: dwSkuWeight
                "\"CATEGORY_NAME5\" TEXT," + // 11: categoryName5
                "\"IS_MASTER\" INTEGER," + // 12: isMaster
                "\"GOODS_NAME\" TEXT," + // 13: goodsName
                "\"SKU_ID\" TEXT," + // 14: skuId
                "\"BRAND_CODE\" TEXT," + // 15: brandCode
                "\"BRAND_NAME\" TEXT," + // 16: brandName
                "\"CATEGORY_CODE2\" TEXT," + // 17: categoryCode2
                "\"CATEGORY_CODE1\" TEXT," + // 18: categoryCode1
                "\"IS_EXPIRATE_DATE\" TEXT," + // 19: isExpirateDate
                "\"SKU_DURABILITY\" TEXT," + // 20: skuDurability
                "\"SALE_MOD\" TEXT," + // 21: saleMod
                "\"STATE_DESCRIBE\" TEXT," + // 22: stateDescribe
                "\"CATEGORY_CODE4\" TEXT," + // 23: categoryCode4
                "\"CATEGORY_CODE3\" TEXT," + // 24: categoryCode3
                "\"GOODS_SPEC\" TEXT," + // 25: goodsSpec
                "\"BAR_CODE\" TEXT," + // 26: barCode
                "\"CATEGORY_CODE5\" TEXT," + // 27: categoryCode5
                "\"GOODS_TYPE\" TEXT," + // 28: goodsType
                "\"TAX_RATE\" TEXT," + // 29: taxRate
                "\"IS_DECIMAL_CONTROL\" TEXT," + // 30: isDecimalControl
                "\"IS_PRODUCT_DATE\" TEXT," + // 31: isProductDate
                "\"IS_CATEGORYCODE\" TEXT," + // 32: isCategorycode
                "\"LOCATION_CODE\" TEXT," + // 33: locationCode
                "\"CATEGORY_NAME\" TEXT," + // 34: categoryName
                "\"DIST_PRICE\" TEXT," + // 35: distPrice
                "\"IS_BATCH_GOOD\" TEXT," + // 36: isBatchGood
                "\"TASK_TYPE\" TEXT," + // 37: taskType
                "\"ROW\" TEXT," + // 38: row
                "\"IS_STRINGIDITY_CODE\" TEXT," + // 39: isStringidityCode
                "\"GOODS_NO\" TEXT," + // 40: goodsNo
                "\"LOCATION_NAME\" TEXT," + // 41: locationName
                "\"SALE_PRICE\" TEXT," + // 42: salePrice
                "\"OLD_TASK_STATE\" TEXT," + // 43: oldTaskState
                "\"TASK_MAN_CODE\" TEXT," + // 44: taskManCode
                "\"BASIC_UNIT\" TEXT," + // 45: basicUnit
                "\"CATEGORY_CODE\" TEXT," + // 46: categoryCode
                "\"STORE_AMOUNT\" TEXT," + // 47: storeAmount
                "\"ORIGINAL_AMOUNT\" TEXT," + // 48: originalAmount
                "\"GOODS_CODE\" TEXT," + // 49: goodsCode
                "\"PURCH_PRICE\" TEXT," + // 50: purchPrice
                "\"AMOUNT\" TEXT," + // 51: amount
                "\"ENTRY_TIME\" TEXT," + // 52: entryTime
                "\"IS_SELECT\" INTEGER," + // 53: isSelect
                "\"IS_NEW_ADD\" INTEGER," + // 54: isNewAdd
                "\"IS_NEW_ADD_EXIST\" INTEGER," + // 55: isNewAddExist
                "\"BATCH_GOODS\" TEXT," + // 56: batchGoods
                "\"LOCATION_ARCHIVES_LIST\" TEXT);"); // 57: locationArchivesList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this builds DROP TABLE IF EXISTS "RE_PLAY_TASK_MODEL", which succeeds
        // even when the table is missing; without it a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RE_PLAY_TASK_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into the prepared insert or update statement through
     * greenDAO's DatabaseStatement wrapper. Slot n receives the property with ordinal n - 1, so
     * the order here must match Properties and the column order of the statement AbstractDao
     * prepares.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, RePlayTaskModel entity) {
        // Prepared statements are reused from one entity to the next; clearing first makes every
        // slot skipped below NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, and the AUTOINCREMENT key then assigns a new row id on
        // insert; a set id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every String field follows this pattern: a null value is skipped, so it stays NULL from
        // clearBindings, and any other value, including an empty string, is bound as text.
        String vatRate = entity.getVatRate();
        if (vatRate != null) {
            stmt.bindString(2, vatRate);
        }
 
        String unitRate = entity.getUnitRate();
        if (unitRate != null) {
            stmt.bindString(3, unitRate);
        }
 
        String isBatchNum = entity.getIsBatchNum();
        if (isBatchNum != null) {
            stmt.bindString(4, isBatchNum);
        }
 
        String categoryName3 = entity.getCategoryName3();
        if (categoryName3 != null) {
            stmt.bindString(5, categoryName3);
        }
 
        String categoryName4 = entity.getCategoryName4();
        if (categoryName4 != null) {
            stmt.bindString(6, categoryName4);
        }
 
        String categoryName1 = entity.getCategoryName1();
        if (categoryName1 != null) {
            stmt.bindString(7, categoryName1);
        }
 
        String wsPrice = entity.getWsPrice();
        if (wsPrice != null) {
            stmt.bindString(8, wsPrice);
        }
 
        String categoryName2 = entity.getCategoryName2();
        if (categoryName2 != null) {
            stmt.bindString(9, categoryName2);
        }
 
        // taskState goes to slot 10 and oldTaskState to slot 44; they are independent columns, and
        // nothing here copies one into the other.
        String taskState = entity.getTaskState();
        if (taskState != null) {
            stmt.bindString(10, taskState);
        }
 
        String dwSkuWeight = entity.getDwSkuWeight();
        if (dwSkuWeight != null) {
            stmt.bindString(11, dwSkuWeight);
        }
 
        String categoryName5 = entity.getCategoryName5();
        if (categoryName5 != null) {
            stmt.bindString(12, categoryName5);
        }
 
        // Booleans become integers: true binds 1L and false binds 0L at slot 13, and null stays
        // NULL, so the column can hold three states.
        Boolean isMaster = entity.getIsMaster();
        if (isMaster != null) {
            stmt.bindLong(13, isMaster ? 1L: 0L);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(14, goodsName);
        }
 
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(15, skuId);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(16, brandCode);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(17, brandName);
        }
 
        String categoryCode2 = entity.getCategoryCode2();
        if (categoryCode2 != null) {
            stmt.bindString(18, categoryCode2);
        }
 
        String categoryCode1 = entity.getCategoryCode1();
        if (categoryCode1 != null) {
            stmt.bindString(19, categoryCode1);
        }
 
        String isExpirateDate = entity.getIsExpirateDate();
        if (isExpirateDate != null) {
            stmt.bindString(20, isExpirateDate);
        }
 
        String skuDurability = entity.getSkuDurability();
        if (skuDurability != null) {
            stmt.bindString(21, skuDurability);
        }
 
        String saleMod = entity.getSaleMod();
        if (saleMod != null) {
            stmt.bindString(22, saleMod);
        }
 
        String stateDescribe = entity.getStateDescribe();
        if (stateDescribe != null) {
            stmt.bindString(23, stateDescribe);
        }
 
        String categoryCode4 = entity.getCategoryCode4();
        if (categoryCode4 != null) {
            stmt.bindString(24, categoryCode4);
        }
 
        String categoryCode3 = entity.getCategoryCode3();
        if (categoryCode3 != null) {
            stmt.bindString(25, categoryCode3);
        }
 
        String goodsSpec = entity.getGoodsSpec();
        if (goodsSpec != null) {
            stmt.bindString(26, goodsSpec);
        }
 
        // barCode, goodsCode, goodsNo and skuId are all bound as plain text with no check for
        // format or uniqueness; the table sets no UNIQUE constraint on them.
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(27, barCode);
        }
 
        String categoryCode5 = entity.getCategoryCode5();
        if (categoryCode5 != null) {
            stmt.bindString(28, categoryCode5);
        }
 
        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(29, goodsType);
        }
 
        String taxRate = entity.getTaxRate();
        if (taxRate != null) {
            stmt.bindString(30, taxRate);
        }
 
        String isDecimalControl = entity.getIsDecimalControl();
        if (isDecimalControl != null) {
            stmt.bindString(31, isDecimalControl);
        }
 
        String isProductDate = entity.getIsProductDate();
        if (isProductDate != null) {
            stmt.bindString(32, isProductDate);
        }
 
        String isCategorycode = entity.getIsCategorycode();
        if (isCategorycode != null) {
            stmt.bindString(33, isCategorycode);
        }
 
        String locationCode = entity.getLocationCode();
        if (locationCode != null) {
            stmt.bindString(34, locationCode);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(35, categoryName);
        }
 
        String distPrice = entity.getDistPrice();
        if (distPrice != null) {
            stmt.bindString(36, distPrice);
        }
 
        String isBatchGood = entity.getIsBatchGood();
        if (isBatchGood != null) {
            stmt.bindString(37, isBatchGood);
        }
 
        String taskType = entity.getTaskType();
        if (taskType != null) {
            stmt.bindString(38, taskType);
        }
 
        // row is ordinal 38 and binds at slot 39; its column is ROW.
        String row = entity.getRow();
        if (row != null) {
            stmt.bindString(39, row);
        }
 
        String isStringidityCode = entity.getIsStringidityCode();
        if (isStringidityCode != null) {
            stmt.bindString(40, isStringidityCode);
        }
 
        String goodsNo = entity.getGoodsNo();
        if (goodsNo != null) {
            stmt.bindString(41, goodsNo);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(42, locationName);
        }
 
        String salePrice = entity.getSalePrice();
        if (salePrice != null) {
            stmt.bindString(43, salePrice);
        }
 
        String oldTaskState = entity.getOldTaskState();
        if (oldTaskState != null) {
            stmt.bindString(44, oldTaskState);
        }
 
        String taskManCode = entity.getTaskManCode();
        if (taskManCode != null) {
            stmt.bindString(45, taskManCode);
        }
 
        String basicUnit = entity.getBasicUnit();
        if (basicUnit != null) {
            stmt.bindString(46, basicUnit);
        }
 
        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(47, categoryCode);
        }
 
        // Amounts, prices and rates are all String fields and are stored as text exactly as given,
        // with no numeric parsing or rounding in this class.
        String storeAmount = entity.getStoreAmount();
        if (storeAmount != null) {
            stmt.bindString(48, storeAmount);
        }
 
        String originalAmount = entity.getOriginalAmount();
        if (originalAmount != null) {
            stmt.bindString(49, originalAmount);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(50, goodsCode);
        }
 
        String purchPrice = entity.getPurchPrice();
        if (purchPrice != null) {
            stmt.bindString(51, purchPrice);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(52, amount);
        }
 
        // entryTime is stored as whatever string the entity holds; no date conversion happens
        // here.
        String entryTime = entity.getEntryTime();
        if (entryTime != null) {
            stmt.bindString(53, entryTime);
        }
 
        // isSelect, isNewAdd and isNewAddExist, at slots 54 to 56, use the same true to 1L, false
        // to 0L mapping as isMaster.
        Boolean isSelect = entity.getIsSelect();
        if (isSelect != null) {
            stmt.bindLong(54, isSelect ? 1L: 0L);
        }
 
        Boolean isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindLong(55, isNewAdd ? 1L: 0L);
        }
 
        Boolean isNewAddExist = entity.getIsNewAddExist();
        if (isNewAddExist != null) {
            stmt.bindLong(56, isNewAddExist ? 1L: 0L);
        }
 
        // Only a null list leaves slot 57 NULL. An empty list is not null, so it still goes
        // through batchGoodsConverter, and the stored text is whatever the converter returns for
        // it.
        ArrayList<BatchGoodsDTO> batchGoods = entity.getBatchGoods();
        if (batchGoods != null) {
            stmt.bindString(57, batchGoodsConverter.convertToDatabaseValue(batchGoods));
        }
 
        // Slot 58 is the last bind index, matching ordinal 57 in Properties; adding a column means
        // extending this sequence, both readEntity methods and createTable together.
        ArrayList<LocationArchivesListDTO> locationArchivesList = entity.getLocationArchivesList();
        if (locationArchivesList != null) {
            stmt.bindString(58, locationArchivesConverter.convertToDatabaseValue(locationArchivesList));
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but binds straight into an Android
     * SQLiteStatement. The two overloads must stay identical slot for slot, or rows would differ
     * depending on which statement type AbstractDao uses.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RePlayTaskModel entity) {
        // Cleared for the same reason as in the other overload: a reused statement would otherwise
        // carry the previous entity's values into slots skipped for null fields.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL so the database assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // As in the other overload, each String field is bound only when non-null, at the slot one
        // above its ordinal.
        String vatRate = entity.getVatRate();
        if (vatRate != null) {
            stmt.bindString(2, vatRate);
        }
 
        String unitRate = entity.getUnitRate();
        if (unitRate != null) {
            stmt.bindString(3, unitRate);
        }
 
        String isBatchNum = entity.getIsBatchNum();
        if (isBatchNum != null) {
            stmt.bindString(4, isBatchNum);
        }
 
        String categoryName3 = entity.getCategoryName3();
        if (categoryName3 != null) {
            stmt.bindString(5, categoryName3);
        }
 
        String categoryName4 = entity.getCategoryName4();
        if (categoryName4 != null) {
            stmt.bindString(6, categoryName4);
        }
 
        String categoryName1 = entity.getCategoryName1();
        if (categoryName1 != null) {
            stmt.bindString(7, categoryName1);
        }
 
        String wsPrice = entity.getWsPrice();
        if (wsPrice != null) {
            stmt.bindString(8, wsPrice);
        }
 
        String categoryName2 = entity.getCategoryName2();
        if (categoryName2 != null) {
            stmt.bindString(9, categoryName2);
        }
 
        String taskState = entity.getTaskState();
        if (taskState != null) {
            stmt.bindString(10, taskState);
        }
 
        String dwSkuWeight = entity.getDwSkuWeight();
        if (dwSkuWeight != null) {
            stmt.bindString(11, dwSkuWeight);
        }
 
        String categoryName5 = entity.getCategoryName5();
        if (categoryName5 != null) {
            stmt.bindString(12, categoryName5);
        }
 
        // Bound as 1L for true and 0L for false at slot 13; readEntity maps any non-zero stored
        // value back to true.
        Boolean isMaster = entity.getIsMaster();
        if (isMaster != null) {
            stmt.bindLong(13, isMaster ? 1L: 0L);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(14, goodsName);
        }
 
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(15, skuId);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(16, brandCode);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(17, brandName);
        }
 
        String categoryCode2 = entity.getCategoryCode2();
        if (categoryCode2 != null) {
            stmt.bindString(18, categoryCode2);
        }
 
        String categoryCode1 = entity.getCategoryCode1();
        if (categoryCode1 != null) {
            stmt.bindString(19, categoryCode1);
        }
 
        String isExpirateDate = entity.getIsExpirateDate();
        if (isExpirateDate != null) {
            stmt.bindString(20, isExpirateDate);
        }
 
        String skuDurability = entity.getSkuDurability();
        if (skuDurability != null) {
            stmt.bindString(21, skuDurability);
        }
 
        String saleMod = entity.getSaleMod();
        if (saleMod != null) {
            stmt.bindString(22, saleMod);
        }
 
        String stateDescribe = entity.getStateDescribe();
        if (stateDescribe != null) {
            stmt.bindString(23, stateDescribe);
        }
 
        String categoryCode4 = entity.getCategoryCode4();
        if (categoryCode4 != null) {
            stmt.bindString(24, categoryCode4);
        }
 
        String categoryCode3 = entity.getCategoryCode3();
        if (categoryCode3 != null) {
            stmt.bindString(25, categoryCode3);
        }
 
        String goodsSpec = entity.getGoodsSpec();
        if (goodsSpec != null) {
            stmt.bindString(26, goodsSpec);
        }
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(27, barCode);
        }
 
        String categoryCode5 = entity.getCategoryCode5();
        if (categoryCode5 != null) {
            stmt.bindString(28, categoryCode5);
        }
 
        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(29, goodsType);
        }
 
        String taxRate = entity.getTaxRate();
        if (taxRate != null) {
            stmt.bindString(30, taxRate);
        }
 
        String isDecimalControl = entity.getIsDecimalControl();
        if (isDecimalControl != null) {
            stmt.bindString(31, isDecimalControl);
        }
 
        String isProductDate = entity.getIsProductDate();
        if (isProductDate != null) {
            stmt.bindString(32, isProductDate);
        }
 
        String isCategorycode = entity.getIsCategorycode();
        if (isCategorycode != null) {
            stmt.bindString(33, isCategorycode);
        }
 
        String locationCode = entity.getLocationCode();
        if (locationCode != null) {
            stmt.bindString(34, locationCode);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(35, categoryName);
        }
 
        String distPrice = entity.getDistPrice();
        if (distPrice != null) {
            stmt.bindString(36, distPrice);
        }
 
        String isBatchGood = entity.getIsBatchGood();
        if (isBatchGood != null) {
            stmt.bindString(37, isBatchGood);
        }
 
        // taskType, slot 38, is bound as text just before row at slot 39; keep this order in sync
        // with the DDL.
        String taskType = entity.getTaskType();
        if (taskType != null) {
            stmt.bindString(38, taskType);
        }
 
        String row = entity.getRow();
        if (row != null) {
            stmt.bindString(39, row);
        }
 
        String isStringidityCode = entity.getIsStringidityCode();
        if (isStringidityCode != null) {
            stmt.bindString(40, isStringidityCode);
        }
 
        String goodsNo = entity.getGoodsNo();
        if (goodsNo != null) {
            stmt.bindString(41, goodsNo);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(42, locationName);
        }
 
        String salePrice = entity.getSalePrice();
        if (salePrice != null) {
            stmt.bindString(43, salePrice);
        }
 
        String oldTaskState = entity.getOldTaskState();
        if (oldTaskState != null) {
            stmt.bindString(44, oldTaskState);
        }
 
        String taskManCode = entity.getTaskManCode();
        if (taskManCode != null) {
            stmt.bindString(45, taskManCode);
        }
 
        String basicUnit = entity.getBasicUnit();
        if (basicUnit != null) {
            stmt.bindString(46, basicUnit);
        }
 
        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(47, categoryCode);
        }
 
        String storeAmount = entity.getStoreAmount();
        if (storeAmount != null) {
            stmt.bindString(48, storeAmount);
        }
 
        String originalAmount = entity.getOriginalAmount();
        if (originalAmount != null) {
            stmt.bindString(49, originalAmount);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(50, goodsCode);
        }
 
        String purchPrice = entity.getPurchPrice();
        if (purchPrice != null) {
            stmt.bindString(51, purchPrice);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(52, amount);
        }
 
        String entryTime = entity.getEntryTime();
        if (entryTime != null) {
            stmt.bindString(53, entryTime);
        }
 
        // The last three Boolean fields occupy slots 54, 55 and 56, the same as in the
        // DatabaseStatement overload.
        Boolean isSelect = entity.getIsSelect();
        if (isSelect != null) {
            stmt.bindLong(54, isSelect ? 1L: 0L);
        }
 
        Boolean isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindLong(55, isNewAdd ? 1L: 0L);
        }
 
        Boolean isNewAddExist = entity.getIsNewAddExist();
        if (isNewAddExist != null) {
            stmt.bindLong(56, isNewAddExist ? 1L: 0L);
        }
 
        // Converted to text by the shared batchGoodsConverter; a null list is skipped and stays
        // NULL.
        ArrayList<BatchGoodsDTO> batchGoods = entity.getBatchGoods();
        if (batchGoods != null) {
            stmt.bindString(57, batchGoodsConverter.convertToDatabaseValue(batchGoods));
        }
 
        // Converted by locationArchivesConverter into slot 58; a null list leaves the column NULL.
        ArrayList<LocationArchivesListDTO> locationArchivesList = entity.getLocationArchivesList();
        if (locationArchivesList != null) {
            stmt.bindString(58, locationArchivesConverter.convertToDatabaseValue(locationArchivesList));
        }
    }

    /**
     * Reads only the primary key of the row the cursor is on, taking it from the first of this
     * entity's columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0; with offset 0 that is _id, and a NULL there yields a null
        // key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new RePlayTaskModel from the cursor's current row, reading the columns that start
     * at offset. offset is non-zero when the query puts other columns before this table's; with
     * offset 3, id comes from column 3 and locationArchivesList from column 60.
     */
    @Override
    public RePlayTaskModel readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match the entity constructor's
        // parameters exactly. Swapping two String columns would still compile but would put values
        // into the wrong fields. Each column is checked with isNull first, so NULL becomes a null
        // field.
        RePlayTaskModel entity = new RePlayTaskModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vatRate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unitRate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isBatchNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // categoryName3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // categoryName4
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // categoryName1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // wsPrice
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // categoryName2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // taskState
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dwSkuWeight
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // categoryName5
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isMaster
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // goodsName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // skuId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // brandCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // brandName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // categoryCode2
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // categoryCode1
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // isExpirateDate
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // skuDurability
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // saleMod
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // stateDescribe
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // categoryCode4
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // categoryCode3
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // goodsSpec
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // barCode
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // categoryCode5
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // goodsType
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // taxRate
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // isDecimalControl
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // isProductDate
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // isCategorycode
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // locationCode
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // categoryName
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // distPrice
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // isBatchGood
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // taskType
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // row
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // isStringidityCode
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // goodsNo
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // locationName
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // salePrice
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // oldTaskState
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // taskManCode
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // basicUnit
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // categoryCode
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // storeAmount
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // originalAmount
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // goodsCode
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // purchPrice
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // amount
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // entryTime
            cursor.isNull(offset + 53) ? null : cursor.getShort(offset + 53) != 0, // isSelect
            cursor.isNull(offset + 54) ? null : cursor.getShort(offset + 54) != 0, // isNewAdd
            cursor.isNull(offset + 55) ? null : cursor.getShort(offset + 55) != 0, // isNewAddExist
            cursor.isNull(offset + 56) ? null : batchGoodsConverter.convertToEntityProperty(cursor.getString(offset + 56)), // batchGoods
            cursor.isNull(offset + 57) ? null : locationArchivesConverter.convertToEntityProperty(cursor.getString(offset + 57)) // locationArchivesList
        );
        // The entity comes back with its id set from the row; AbstractDao, not this method,
        // decides whether it is cached.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row instead of creating a new
     * object, so the caller's reference stays the same. Column positions follow the same offset +
     * ordinal rule as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, RePlayTaskModel entity, int offset) {
        // A NULL _id sets the id to null; otherwise getLong supplies the stored key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVatRate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnitRate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsBatchNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategoryName3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategoryName4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategoryName1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWsPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCategoryName2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTaskState(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDwSkuWeight(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCategoryName5(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // getShort(...) != 0 turns the stored integer into a Boolean: 1 gives true, 0 gives false,
        // and any other non-zero value also gives true. NULL gives null.
        entity.setIsMaster(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setGoodsName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSkuId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBrandCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBrandName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCategoryCode2(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCategoryCode1(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsExpirateDate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSkuDurability(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSaleMod(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStateDescribe(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCategoryCode4(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCategoryCode3(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setGoodsSpec(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBarCode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCategoryCode5(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setGoodsType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setTaxRate(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIsDecimalControl(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIsProductDate(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setIsCategorycode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setLocationCode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setCategoryName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setDistPrice(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setIsBatchGood(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setTaskType(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRow(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setIsStringidityCode(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setGoodsNo(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setLocationName(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSalePrice(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setOldTaskState(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setTaskManCode(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setBasicUnit(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setCategoryCode(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setStoreAmount(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setOriginalAmount(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setGoodsCode(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setPurchPrice(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setAmount(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setEntryTime(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        // isSelect, isNewAdd and isNewAddExist are read with the same non-zero test from columns
        // offset + 53 to offset + 55.
        entity.setIsSelect(cursor.isNull(offset + 53) ? null : cursor.getShort(offset + 53) != 0);
        entity.setIsNewAdd(cursor.isNull(offset + 54) ? null : cursor.getShort(offset + 54) != 0);
        entity.setIsNewAddExist(cursor.isNull(offset + 55) ? null : cursor.getShort(offset + 55) != 0);
        // The converter runs only when the column is not NULL, so a NULL column gives a null list
        // rather than whatever the converter would make of missing text.
        entity.setBatchGoods(cursor.isNull(offset + 56) ? null : batchGoodsConverter.convertToEntityProperty(cursor.getString(offset + 56)));
        // The last column, offset + 57, is decoded by locationArchivesConverter; its isNull guard
        // works the same way as the one for batchGoods.
        entity.setLocationArchivesList(cursor.isNull(offset + 57) ? null : locationArchivesConverter.convertToEntityProperty(cursor.getString(offset + 57)));
     }
    
    /**
     * Called after an insert with the rowid SQLite reports, so an entity inserted with a null id
     * ends up holding its new key.
     */
    @Override
    public final Long updateKeyAfterInsert(RePlayTaskModel entity, long rowId) {
        // Storing rowId in the entity lets later updates and deletes find the row by this key;
        // without it the object would keep a null id.
        entity.setId(rowId);
        // Returns the same value as a Long so AbstractDao can use it as the key.
        return rowId;
    }
    
    /**
     * Returns the entity's primary key. A null entity and an entity with no id both give null.
     */
    @Override
    public Long getKey(RePlayTaskModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity carries an id, as after updateKeyAfterInsert or a load. Unlike getKey,
     * there is no null check, so the entity passed in must not be null.
     */
    @Override
    public boolean hasKey(RePlayTaskModel entity) {
        return entity.getId() != null;
    }

    /**
     * Always true: it tells AbstractDao that entities of this type may be written back to the
     * table after they are loaded.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
