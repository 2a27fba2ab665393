/*
 * Reads and writes bb_warehouse rows as WareHouseModel objects for greenDAO, using nine text
 * columns and no primary key. The ordinals in Properties set the single column order that the rest
 * of the class relies on: bindValues sends field ordinal n to statement parameter n+1, and each
 * readEntity overload reads it from cursor column offset+n. With a Void key type, no key is read,
 * returned or kept after an insert. Any column change must be applied to Properties and to both
 * bindValues and both readEntity overloads together, or writes and reads fall out of step.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.WareHouseModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "bb_warehouse".
*/
public class WareHouseModelDao extends AbstractDao<WareHouseModel, Void> {

    /**
     * Name of the table all statements of this DAO work on; the Properties column names refer to
     * its columns.
     */
    public static final String TABLENAME = "bb_warehouse";

    /**
     * Properties of entity WareHouseModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * 属性
     */
    public static class Properties {
        /**
         * Ordinal 0 is bound at parameter 1 and read from cursor column offset; every entry here
         * uses the same text for property and column name and none is a primary key.
         */
        public final static Property Platform_num = new Property(0, String.class, "platform_num", false, "platform_num"); //电商平台
        public final static Property Dept_code = new Property(1, String.class, "dept_code", false, "dept_code"); //部门编码
        public final static Property Dept_name = new Property(2, String.class, "dept_name", false, "dept_name"); //部门名称
        public final static Property Warehouse_code = new Property(3, String.class, "warehouse_code", false, "warehouse_code"); //仓库编码
        public final static Property Warehouse_name = new Property(4, String.class, "warehouse_name", false, "warehouse_name"); //仓库名称
        public final static Property Category_code = new Property(5, String.class, "category_code", false, "category_code"); //仓库类型编码
        public final static Property Category_name = new Property(6, String.class, "category_name", false, "category_name"); //仓库类型名称
        /**
         * Stored as text like every other column, so callers compare and interpret the flag as a
         * string.
         */
        public final static Property Location_state = new Property(7, String.class, "location_state", false, "location_state"); //启用标志
        /**
         * Last ordinal, 8, bound at index 9; a new column would take ordinal 9.
         */
        public final static Property Remark = new Property(8, String.class, "remark", false, "remark"); //仓库备注
    }


    /**
     * Creates the DAO from a DaoConfig only, with no session.
     */
    public WareHouseModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to the base class together with the config.
     */
    public WareHouseModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, WareHouseModel entity) {
        // Clears bindings from an earlier entity on a reused statement, so a null field skipped
        // below is written as NULL rather than as the previous row's value.
        stmt.clearBindings();
 
        String platform_num = entity.getPlatform_num();
        if (platform_num != null) {
            // Indexes are ordinal+1: platform_num at ordinal 0 goes to 1, remark at ordinal 8 to
            // 9.
            stmt.bindString(1, platform_num);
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
 
        String category_code = entity.getCategory_code();
        if (category_code != null) {
            stmt.bindString(6, category_code);
        }
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(7, category_name);
        }
 
        String location_state = entity.getLocation_state();
        if (location_state != null) {
            stmt.bindString(8, location_state);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            // Ninth and final parameter, one per column in Properties.
            stmt.bindString(9, remark);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, WareHouseModel entity) {
        // Same steps as the DatabaseStatement overload for a plain Android SQLiteStatement; index
        // order and null handling in the two must stay identical.
        stmt.clearBindings();
 
        String platform_num = entity.getPlatform_num();
        if (platform_num != null) {
            stmt.bindString(1, platform_num);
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
 
        String category_code = entity.getCategory_code();
        if (category_code != null) {
            stmt.bindString(6, category_code);
        }
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(7, category_name);
        }
 
        String location_state = entity.getLocation_state();
        if (location_state != null) {
            stmt.bindString(8, location_state);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so null is returned for any row and offset.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public WareHouseModel readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor in ordinal order, each SQL NULL becoming a null field.
        // Offset marks where this entity's columns start in the row: at offset 0 warehouse_code
        // comes from column 3, at offset 4 from column 7.
        WareHouseModel entity = new WareHouseModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // platform_num
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dept_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dept_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // warehouse_code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // warehouse_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // category_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // category_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // location_state
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // remark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WareHouseModel entity, int offset) {
        // Overwrites every field of an existing instance from the row with the same offsets as the
        // constructor path, setting a field to null where its column is NULL.
        entity.setPlatform_num(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDept_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDept_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWarehouse_code(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWarehouse_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategory_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategory_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocation_state(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(WareHouseModel entity, long rowId) {
        // The row id from the insert is kept in no field; null is returned.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(WareHouseModel entity) {
        // Every entity yields a null key, so rows differ only by their column values.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WareHouseModel entity) {
        // Always false, so base-class save logic that checks for a key takes the insert path.
        return false;
    }

    /**
     * Fixed true for the type, marking loaded instances as modifiable.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
