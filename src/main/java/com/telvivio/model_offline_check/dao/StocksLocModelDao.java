/*
 * Maps StocksLocModel objects to and from rows of the bb_stocks_loc table through greenDAO, using
 * nine text columns and no primary key. Writing goes through the two bindValues overloads and
 * reading through the two readEntity overloads, and all four rely on one order: Property ordinal n
 * is statement parameter n + 1 and cursor column offset + n. Because the key type is Void, the key
 * methods return null or false and rows cannot be looked up by key.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.StocksLocModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table {@link StocksLocModel}
 */
public class StocksLocModelDao extends AbstractDao<StocksLocModel, Void> {

    /**
     * Table name.
     */
    public static final String TABLENAME = "bb_stocks_loc";

    /**
     * Properties of entity StocksLocModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Each Property gives ordinal, type, name, primary-key flag and column name, never marking
         * a primary key; unlike bb_stocks_batch, location_code is ordinal 2 and goods_code ordinal
         * 4, so positions cannot be copied between the two DAOs.
         */
        public final static Property Plan_billnum = new Property(0, String.class, "plan_billnum", false, "plan_billnum");

        public final static Property Dept_code = new Property(1, String.class, "dept_code", false, "dept_code");

        public final static Property Location_code = new Property(2, String.class, "location_code", false, "location_code");

        public final static Property Location_name = new Property(3, String.class, "location_name", false, "location_name");

        public final static Property Goods_code = new Property(4, String.class, "goods_code", false, "goods_code");

        public final static Property Amount = new Property(5, String.class, "amount", false, "amount");

        public final static Property Create_time = new Property(6, String.class, "create_time", false, "create_time");

        public final static Property Update_time = new Property(7, String.class, "update_time", false, "update_time");

        /**
         * Ordinal 8 is the last column, so a row from this table spans columns offset through
         * offset + 8.
         */
        public final static Property Mtenant_id = new Property(8, String.class, "mtenant_id", false, "mtenant_id");
        
    }

    /**
     * Creates the DAO from its table configuration alone, without a session; the two-argument form
     * below passes one.
     */
    public StocksLocModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session type is DaoSession, passed through to greenDAO as the DAO session for this
     * table.
     */
    public StocksLocModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds fields in Properties order, parameter n + 1 for ordinal n, e.g. amount with ordinal 5
     * goes to parameter 6.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, StocksLocModel entity) {
        // Clearing first is needed because null fields are skipped below, and a reused statement
        // would otherwise keep the previous entity's value for them.
        stmt.clearBindings();
 
        String plan_billnum = entity.getPlan_billnum();
        // A null field stays unbound and is stored as NULL, which readEntity turns back into null.
        if (plan_billnum != null) {
            stmt.bindString(1, plan_billnum);
        }
 
        String dept_code = entity.getDept_code();
        if (dept_code != null) {
            stmt.bindString(2, dept_code);
        }
 
        String location_code = entity.getLocation_code();
        if (location_code != null) {
            stmt.bindString(3, location_code);
        }
 
        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(4, location_name);
        }
        
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(5, goods_code);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(6, amount);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(7, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(8, update_time);
        }
 
        String mtenant_id = entity.getMtenant_id();
        if (mtenant_id != null) {
            // mtenant_id is parameter 9, the last one, matching ordinal 8.
            stmt.bindString(9, mtenant_id);
        }
    }

    /**
     * Same mapping on Android's SQLiteStatement; keep it in step with the DatabaseStatement
     * overload and both readEntity methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, StocksLocModel entity) {
        stmt.clearBindings();
 
        String plan_billnum = entity.getPlan_billnum();
        if (plan_billnum != null) {
            stmt.bindString(1, plan_billnum);
        }
 
        String dept_code = entity.getDept_code();
        if (dept_code != null) {
            stmt.bindString(2, dept_code);
        }
 
        String location_code = entity.getLocation_code();
        if (location_code != null) {
            stmt.bindString(3, location_code);
        }
 
        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(4, location_name);
        }
        
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(5, goods_code);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(6, amount);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(7, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(8, update_time);
        }
 
        String mtenant_id = entity.getMtenant_id();
        if (mtenant_id != null) {
            stmt.bindString(9, mtenant_id);
        }
    }

    /**
     * No key column exists, so null is returned for any offset.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public StocksLocModel readEntity(Cursor cursor, int offset) {
        // Reads nine columns starting at offset into the constructor in Properties order, e.g.
        // offset 0 takes location_code from column 2, while offset 14 takes it from column 16;
        // isNull keeps SQL NULL as null.
        StocksLocModel entity = new StocksLocModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // plan_billnum
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dept_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // location_code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // location_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goods_code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // amount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // create_time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // update_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // mtenant_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StocksLocModel entity, int offset) {
        // Overwrites every field of an existing entity with the same mapping, setting null where a
        // column is NULL.
        entity.setPlan_billnum(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDept_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocation_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocation_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoods_code(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAmount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMtenant_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(StocksLocModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(StocksLocModel entity) {
        // No key field exists, so the key is always null.
        return null;
    }

    @Override
    public boolean hasKey(StocksLocModel entity) {
        // False for every entity, since the table defines no primary key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type may be updated.
        return true;
    }
    
}
