/*
 * Maps StocksBatchModel objects to and from rows of the bb_stocks_batch table through greenDAO,
 * which calls the bindValues overloads when writing and the readEntity overloads when reading. All
 * fourteen columns hold text, and a single ordering ties the methods together: the column with
 * Property ordinal n is read from cursor column offset + n and written to 1-based statement
 * parameter n + 1. The table has no primary key, so the key type is Void, the key methods return
 * null or false, and greenDAO cannot find or identify a stored row by key.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.StocksBatchModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table {@link StocksBatchModel}
 */
public class StocksBatchModelDao extends AbstractDao<StocksBatchModel, Void> {

    /**
     * Table name.
     */
    public static final String TABLENAME = "bb_stocks_batch";

    /**
     * Properties of entity StocksBatchModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name;
         * the flag is false on every one, matching the Void key type, and each ordinal must equal
         * its bind index minus one and its readEntity column offset.
         */
        public final static Property Plan_billnum = new Property(0, String.class, "plan_billnum", false, "plan_billnum");

        public final static Property Dept_code = new Property(1, String.class, "dept_code", false, "dept_code");

        public final static Property Goods_code = new Property(2, String.class, "goods_code", false, "goods_code");

        public final static Property Batch_num = new Property(3, String.class, "batch_num", false, "batch_num");

        public final static Property Product_date = new Property(4, String.class, "product_date", false, "product_date");

        public final static Property Expirate_date = new Property(5, String.class, "expirate_date", false, "expirate_date");

        /**
         * Ordinal 6 means amount is bound at parameter 7 and read back from cursor column offset +
         * 6; shifting any ordinal here without changing both bindValues and both readEntity
         * methods would move values into the wrong fields.
         */
        public final static Property Amount = new Property(6, String.class, "amount", false, "amount");

        public final static Property Location_code = new Property(7, String.class, "location_code", false, "location_code");
        
        public final static Property Location_name = new Property(8, String.class, "location_name", false, "location_name");

        public final static Property Validity_bar_code = new Property(9, String.class, "validity_bar_code", false, "validity_bar_code");

        public final static Property Vali_batch_num = new Property(10, String.class, "vali_batch_num", false, "vali_batch_num");

        public final static Property Create_time = new Property(11, String.class, "create_time", false, "create_time");

        public final static Property Update_time = new Property(12, String.class, "update_time", false, "update_time");

        /**
         * Ordinal 13 is the last column, so a row from this table spans columns offset through
         * offset + 13.
         */
        public final static Property Mtenant_id = new Property(13, String.class, "mtenant_id", false, "mtenant_id");
    }

    /**
     * Creates the DAO from its table configuration alone, with no session passed to greenDAO; the
     * two-argument form below supplies one.
     */
    public StocksBatchModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session type is DaoSession, passed through to greenDAO as the DAO session for this
     * table.
     */
    public StocksBatchModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Copies an entity's fields into greenDAO's statement wrapper in Properties order, parameter n
     * + 1 for ordinal n, so the statement's column list and this order must agree.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, StocksBatchModel entity) {
        // Clearing first matters because null fields are skipped below; a reused statement would
        // otherwise keep the previous entity's value for any field that is null in this one.
        stmt.clearBindings();
 
        String plan_billnum = entity.getPlan_billnum();
        // A null field is left unbound, which SQLite treats as NULL, so readEntity later gives
        // null back for it.
        if (plan_billnum != null) {
            stmt.bindString(1, plan_billnum);
        }
 
        String dept_code = entity.getDept_code();
        if (dept_code != null) {
            stmt.bindString(2, dept_code);
        }
 
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(3, goods_code);
        }
 
        String batch_num = entity.getBatch_num();
        if (batch_num != null) {
            stmt.bindString(4, batch_num);
        }
 
        String product_date = entity.getProduct_date();
        if (product_date != null) {
            stmt.bindString(5, product_date);
        }
 
        String expirate_date = entity.getExpirate_date();
        if (expirate_date != null) {
            stmt.bindString(6, expirate_date);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(7, amount);
        }
 
        String location_code = entity.getLocation_code();
        if (location_code != null) {
            stmt.bindString(8, location_code);
        }
        
        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(9, location_name);
        }
 
        String validity_bar_code = entity.getValidity_bar_code();
        if (validity_bar_code != null) {
            stmt.bindString(10, validity_bar_code);
        }
 
        String vali_batch_num = entity.getVali_batch_num();
        if (vali_batch_num != null) {
            stmt.bindString(11, vali_batch_num);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(12, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(13, update_time);
        }
 
        String mtenant_id = entity.getMtenant_id();
        if (mtenant_id != null) {
            // mtenant_id goes to parameter 14, the last one, matching Property ordinal 13.
            stmt.bindString(14, mtenant_id);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but on Android's SQLiteStatement; any change
     * to columns or their order has to be made in both overloads and in both readEntity methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, StocksBatchModel entity) {
        // Cleared for the same reason as above: skipped null fields must not inherit an earlier
        // binding.
        stmt.clearBindings();
 
        String plan_billnum = entity.getPlan_billnum();
        if (plan_billnum != null) {
            stmt.bindString(1, plan_billnum);
        }
 
        String dept_code = entity.getDept_code();
        if (dept_code != null) {
            stmt.bindString(2, dept_code);
        }
 
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(3, goods_code);
        }
 
        String batch_num = entity.getBatch_num();
        if (batch_num != null) {
            stmt.bindString(4, batch_num);
        }
 
        String product_date = entity.getProduct_date();
        if (product_date != null) {
            stmt.bindString(5, product_date);
        }
 
        String expirate_date = entity.getExpirate_date();
        if (expirate_date != null) {
            stmt.bindString(6, expirate_date);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(7, amount);
        }
 
        String location_code = entity.getLocation_code();
        if (location_code != null) {
            stmt.bindString(8, location_code);
        }
        
        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(9, location_name);
        }
 
        String validity_bar_code = entity.getValidity_bar_code();
        if (validity_bar_code != null) {
            stmt.bindString(10, validity_bar_code);
        }
 
        String vali_batch_num = entity.getVali_batch_num();
        if (vali_batch_num != null) {
            stmt.bindString(11, vali_batch_num);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(12, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(13, update_time);
        }
 
        String mtenant_id = entity.getMtenant_id();
        if (mtenant_id != null) {
            stmt.bindString(14, mtenant_id);
        }
    }

    /**
     * With no primary key there is no key column, so null is returned whatever the offset.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public StocksBatchModel readEntity(Cursor cursor, int offset) {
        // Passes the fourteen column values in Properties order, so the entity constructor's
        // parameter order must match; offset is where this table's columns begin in the row, e.g.
        // offset 0 reads plan_billnum from column 0 and mtenant_id from 13, while offset 5 reads
        // them from 5 and 18, and each isNull check keeps a SQL NULL as Java null.
        StocksBatchModel entity = new StocksBatchModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // plan_billnum
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dept_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goods_code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // batch_num
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // product_date
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // expirate_date
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // amount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // location_code
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // location_name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // validity_bar_code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // vali_batch_num
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // create_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // update_time
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // mtenant_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StocksBatchModel entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructor
        // form, overwriting every field, with null wherever the column is NULL.
        entity.setPlan_billnum(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDept_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoods_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBatch_num(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProduct_date(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExpirate_date(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAmount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocation_code(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocation_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setValidity_bar_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVali_batch_num(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreate_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdate_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMtenant_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(StocksBatchModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(StocksBatchModel entity) {
        // No key field exists, so every entity reports a null key.
        return null;
    }

    @Override
    public boolean hasKey(StocksBatchModel entity) {
        // False for every entity, since none carries a primary key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type may be updated.
        return true;
    }
    
}
