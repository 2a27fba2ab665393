/*
 * Stores and loads LocationGoodsModel objects in the table bb_location_goods, which has nine TEXT
 * columns whose names match the entity's property names. The key type is Void: readKey, getKey and
 * updateKeyAfterInsert all return null, and hasKey is always false, so the DAO writes and reads
 * rows without any key to tell them apart. bindValues binds each field at position ordinal + 1,
 * and readEntity reads cursor column offset + ordinal. Properties order, bind positions and cursor
 * indices therefore have to stay aligned by hand.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.LocationGoodsModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "bb_location_goods".
 */
public class LocationGoodsModelDao extends AbstractDao<LocationGoodsModel, Void> {

    /**
     * A lower-case table name, used exactly as written as the SQL identifier.
     */
    public static final String TABLENAME = "bb_location_goods";

    /**
     * Properties of entity LocationGoodsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property name and the column name are identical. Ordinal 0 maps to bind position 1
         * and to cursor column offset + 0.
         */
        public final static Property Mtenant_id = new Property(0, String.class, "mtenant_id", false, "mtenant_id");
        public final static Property Dept_code = new Property(1, String.class, "dept_code", false, "dept_code");
        public final static Property Dept_name = new Property(2, String.class, "dept_name", false, "dept_name");
        public final static Property Warehouse_code = new Property(3, String.class, "warehouse_code", false, "warehouse_code");
        public final static Property Warehouse_name = new Property(4, String.class, "warehouse_name", false, "warehouse_name");
        public final static Property Location_code = new Property(5, String.class, "location_code", false, "location_code");
        public final static Property Location_name = new Property(6, String.class, "location_name", false, "location_name");
        public final static Property Goods_code = new Property(7, String.class, "goods_code", false, "goods_code");
        public final static Property Goods_name = new Property(8, String.class, "goods_name", false, "goods_name");
    }

    /**
     * The DaoConfig supplies the table metadata that AbstractDao relies on when it calls the
     * overrides below.
     */
    public LocationGoodsModelDao(DaoConfig config) {
        super(config);
    }
    
    public LocationGoodsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationGoodsModel entity) {
        // Statements can be reused, so clearing every position to NULL first stops a null field
        // from keeping the previous entity's bound value.
        stmt.clearBindings();
 
        // Each null field is skipped and stays SQL NULL. For example, an entity whose goods_name
        // is null leaves position 9 NULL.
        String mtenant_id = entity.getMtenant_id();
        if (mtenant_id != null) {
            stmt.bindString(1, mtenant_id);
        }
 
        String dept_code = entity.getDept_code();
        if (dept_code != null) {
            stmt.bindString(2, dept_code);
        }
 
        String dept_name = entity.getDept_name();
        if (dept_name != null) {
            stmt.bindString(3, dept_name);
        }
 
        String warehouse_code = entity.getWarehouse_code();
        if (warehouse_code != null) {
            stmt.bindString(4, warehouse_code);
        }
 
        String warehouse_name = entity.getWarehouse_name();
        if (warehouse_name != null) {
            stmt.bindString(5, warehouse_name);
        }
 
        String location_code = entity.getLocation_code();
        if (location_code != null) {
            stmt.bindString(6, location_code);
        }
 
        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(7, location_name);
        }
 
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(8, goods_code);
        }
 
        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(9, goods_name);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Keep the
     * two in step when columns change.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LocationGoodsModel entity) {
        stmt.clearBindings();
 
        String mtenant_id = entity.getMtenant_id();
        if (mtenant_id != null) {
            stmt.bindString(1, mtenant_id);
        }
 
        String dept_code = entity.getDept_code();
        if (dept_code != null) {
            stmt.bindString(2, dept_code);
        }
 
        String dept_name = entity.getDept_name();
        if (dept_name != null) {
            stmt.bindString(3, dept_name);
        }
 
        String warehouse_code = entity.getWarehouse_code();
        if (warehouse_code != null) {
            stmt.bindString(4, warehouse_code);
        }
 
        String warehouse_name = entity.getWarehouse_name();
        if (warehouse_name != null) {
            stmt.bindString(5, warehouse_name);
        }
 
        String location_code = entity.getLocation_code();
        if (location_code != null) {
            stmt.bindString(6, location_code);
        }
 
        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(7, location_name);
        }
 
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(8, goods_code);
        }
 
        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(9, goods_name);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the result is null for every row and the offset is
        // ignored.
        return null;
    }    

    @Override
    public LocationGoodsModel readEntity(Cursor cursor, int offset) {
        // Arguments are positional in Properties order, and each SQL NULL becomes a null field.
        // Columns offset + 0 through offset + 8 must be present in the cursor.
        LocationGoodsModel entity = new LocationGoodsModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // mtenant_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dept_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dept_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // warehouse_code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // warehouse_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // location_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // location_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // goods_code
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // goods_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocationGoodsModel entity, int offset) {
        // Overwrites all nine fields of an existing object in place, setting a field to null
        // wherever its column is NULL.
        entity.setMtenant_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDept_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDept_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWarehouse_code(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWarehouse_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocation_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocation_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGoods_code(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGoods_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * The rowId produced by the insert is discarded and the entity is left unchanged, so a row
     * cannot be traced back to its entity through a key.
     */
    @Override
    public final Void updateKeyAfterInsert(LocationGoodsModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(LocationGoodsModel entity) {
        // Returns null for every entity, including a null one, because the entity carries no key
        // value.
        return null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Reports the entity class as updateable, but with getKey always null there is no key
        // value for an update to match a row by.
        return true;
    }
    
    @Override
    public boolean hasKey(LocationGoodsModel entity) {
        // Always false, even right after an insert, since updateKeyAfterInsert stores nothing on
        // the entity.
        return false;
    }

}
