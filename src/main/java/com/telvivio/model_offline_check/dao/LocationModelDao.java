/*
 * Maps LocationModel objects to and from rows of the bb_location table through greenDAO's
 * AbstractDao, which calls bindValues when it writes a row and readEntity when it turns a cursor
 * row back into an object. All ten columns are nullable strings. The Properties ordinals, the
 * 1-based bind indexes and the cursor offsets must all follow one column order. The entity has no
 * primary key, so every key hook returns null or false.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.LocationModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LocationModelDao extends AbstractDao<LocationModel, Void> {

    /**
     * Name of the SQLite table these rows live in; the Properties below give its column layout in
     * order.
     */
    public static final String TABLENAME = "bb_location";

    /**
     * Properties of entity LocationModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 of ten. Each Property holds the ordinal, the Java type, the field name, a
         * primary-key flag (false for all ten) and the column name. The ordinal is the offset
         * readEntity adds to its cursor offset, and it is one less than the bind index.
         */
        public final static Property Platform_num = new Property(0, String.class, "platform_num", false, "platform_num");
        public final static Property Dept_code = new Property(1, String.class, "dept_code", false, "dept_code");
        public final static Property Dept_name = new Property(2, String.class, "dept_name", false, "dept_name");
        public final static Property Warehouse_code = new Property(3, String.class, "warehouse_code", false, "warehouse_code");
        public final static Property Warehouse_name = new Property(4, String.class, "warehouse_name", false, "warehouse_name");
        public final static Property Location_code = new Property(5, String.class, "location_code", false, "location_code");
        public final static Property Location_name = new Property(6, String.class, "location_name", false, "location_name");
        public final static Property Is_system = new Property(7, String.class, "is_system", false, "is_system");
        public final static Property Location_state = new Property(8, String.class, "location_state", false, "location_state");
        public final static Property Remark = new Property(9, String.class, "remark", false, "remark");
    }


    public LocationModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning session to the base class along with the config.
     */
    public LocationModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills a prepared statement from the entity: parameter n gets the field whose Property
     * ordinal is n-1, so location_code (ordinal 5) goes to parameter 6. clearBindings runs first
     * so that a value left from an earlier entity cannot stay on a parameter whose field is null
     * now. A null field is left unbound, which SQLite treats as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, LocationModel entity) {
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
 
        String location_code = entity.getLocation_code();
        if (location_code != null) {
            stmt.bindString(6, location_code);
        }
 
        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(7, location_name);
        }
 
        String is_system = entity.getIs_system();
        if (is_system != null) {
            stmt.bindString(8, is_system);
        }
 
        String location_state = entity.getLocation_state();
        if (location_state != null) {
            stmt.bindString(9, location_state);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on the plain Android statement. Both
     * overloads must change together, or the two write paths would put values into different
     * columns.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LocationModel entity) {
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
 
        String location_code = entity.getLocation_code();
        if (location_code != null) {
            stmt.bindString(6, location_code);
        }
 
        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(7, location_name);
        }
 
        String is_system = entity.getIs_system();
        if (is_system != null) {
            stmt.bindString(8, is_system);
        }
 
        String location_state = entity.getLocation_state();
        if (location_state != null) {
            stmt.bindString(9, location_state);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
    }

    /**
     * There is no key column to read, so this always returns null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new entity from ten consecutive columns starting at offset, checking isNull so that
     * SQL NULL becomes Java null. The offset lets these columns start partway through a wider row.
     * For example, with offset 3, location_code (ordinal 5) is read from cursor column 8. The
     * argument order must match the LocationModel constructor.
     */
    @Override
    public LocationModel readEntity(Cursor cursor, int offset) {
        LocationModel entity = new LocationModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // platform_num
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dept_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dept_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // warehouse_code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // warehouse_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // location_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // location_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // is_system
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // location_state
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // remark
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity through its setters, reading the same columns
     * in the same order as the constructing overload.
     */
    @Override
    public void readEntity(Cursor cursor, LocationModel entity, int offset) {
        entity.setPlatform_num(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDept_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDept_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWarehouse_code(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWarehouse_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocation_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocation_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIs_system(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocation_state(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * Ignores rowId because the entity has no key field to store it in.
     */
    @Override
    public final Void updateKeyAfterInsert(LocationModel entity, long rowId) {
        // Entity has no primary key
        return null;
    }
    
    @Override
    public Void getKey(LocationModel entity) {
        return null;
    }

    /**
     * Always false, consistent with getKey returning null for every entity.
     */
    @Override
    public boolean hasKey(LocationModel entity) {
        return false;
    }

    /**
     * Reports that fields can be set after construction, which the setter-based readEntity
     * overload depends on.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
