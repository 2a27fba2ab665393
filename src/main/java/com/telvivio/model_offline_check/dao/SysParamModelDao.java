/*
 * Converts between rows of bb_sys_param and SysParamModel objects for greenDAO, with eight text
 * columns and no primary key. One column order, set by the ordinals in Properties, is shared by
 * writers and readers: bindValues puts field ordinal n into parameter n+1, and the readEntity
 * overloads take it from cursor column offset+n. Because the key type is Void, the key methods
 * report no key and insert row ids are discarded. A column change has to be made in Properties,
 * both bindValues overloads and both readEntity overloads at once.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.SysParamModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "bb_sys_param".
*/
public class SysParamModelDao extends AbstractDao<SysParamModel, Void> {

    /**
     * Table addressed by every statement of this DAO; the Properties column names belong to it.
     */
    public static final String TABLENAME = "bb_sys_param";

    /**
     * Properties of entity SysParamModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 binds to parameter 1 and reads from cursor column offset; property name and
         * column name are the same for all eight entries, and none is a primary key.
         */
        public final static Property Platform_num = new Property(0, String.class, "platform_num", false, "platform_num"); //电商平台
        public final static Property Param_category = new Property(1, String.class, "param_category", false, "param_category"); //参数分类
        public final static Property Param_code = new Property(2, String.class, "param_code", false, "param_code"); //参数编码
        public final static Property Param_name = new Property(3, String.class, "param_name", false, "param_name"); //参数名称
        public final static Property Remark = new Property(4, String.class, "remark", false, "remark"); //备注
        public final static Property List_data = new Property(5, String.class, "list_data", false, "list_data"); //列表数据
        public final static Property Param_value = new Property(6, String.class, "param_value", false, "param_value"); //参数值 
        /**
         * Last ordinal, 7, bound at index 8; a new column would take ordinal 8.
         */
        public final static Property Is_system = new Property(7, String.class, "is_system", false, "is_system"); //系统参数 
    }


    /**
     * Creates the DAO from a DaoConfig only, without a session.
     */
    public SysParamModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the DaoSession to the base class along with the config.
     */
    public SysParamModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SysParamModel entity) {
        // Clears the previous entity's parameters so that a null field, skipped below, ends up as
        // NULL instead of an old value on a reused statement.
        stmt.clearBindings();
 
        String platform_num = entity.getPlatform_num();
        if (platform_num != null) {
            // Parameter indexes are ordinal+1, here 0 becomes 1.
            stmt.bindString(1, platform_num);
        }
 
        String param_category = entity.getParam_category();
        if (param_category != null) {
            stmt.bindString(2, param_category);
        }
 
        String param_code = entity.getParam_code();
        if (param_code != null) {
            stmt.bindString(3, param_code);
        }
 
        String param_name = entity.getParam_name();
        if (param_name != null) {
            stmt.bindString(4, param_name);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
 
        String list_data = entity.getList_data();
        if (list_data != null) {
            stmt.bindString(6, list_data);
        }
 
        String param_value = entity.getParam_value();
        if (param_value != null) {
            stmt.bindString(7, param_value);
        }
 
        String is_system = entity.getIs_system();
        if (is_system != null) {
            // Eighth and final parameter, matching ordinal 7.
            stmt.bindString(8, is_system);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SysParamModel entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; both must bind
        // the same indexes with the same null handling.
        stmt.clearBindings();
 
        String platform_num = entity.getPlatform_num();
        if (platform_num != null) {
            stmt.bindString(1, platform_num);
        }
 
        String param_category = entity.getParam_category();
        if (param_category != null) {
            stmt.bindString(2, param_category);
        }
 
        String param_code = entity.getParam_code();
        if (param_code != null) {
            stmt.bindString(3, param_code);
        }
 
        String param_name = entity.getParam_name();
        if (param_name != null) {
            stmt.bindString(4, param_name);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
 
        String list_data = entity.getList_data();
        if (list_data != null) {
            stmt.bindString(6, list_data);
        }
 
        String param_value = entity.getParam_value();
        if (param_value != null) {
            stmt.bindString(7, param_value);
        }
 
        String is_system = entity.getIs_system();
        if (is_system != null) {
            stmt.bindString(8, is_system);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column, so null is returned for any row and offset.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SysParamModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order; with offset 3, for example, param_code is
        // read from column 5 and is_system from column 10, and a NULL column gives a null field.
        SysParamModel entity = new SysParamModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // platform_num
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // param_category
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // param_code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // param_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // list_data
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // param_value
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // is_system
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SysParamModel entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets as
        // the constructor path.
        entity.setPlatform_num(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParam_category(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParam_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParam_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setList_data(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setParam_value(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIs_system(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(SysParamModel entity, long rowId) {
        // The insert's row id is kept in no field, so null comes back as the key.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SysParamModel entity) {
        // Null for every entity, since none has a key field.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SysParamModel entity) {
        // Always false, so base-class save logic that checks for a key inserts instead of
        // updating.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Constant for the type: loaded instances are treated as modifiable.
        return true;
    }
    
}
