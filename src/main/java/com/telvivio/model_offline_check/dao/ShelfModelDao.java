/*
 * Lets greenDAO's AbstractDao write ShelfModel objects into the bb_count_shelfs table and read
 * them back. Each object has fifteen nullable string columns: shelf identity, its category, its
 * state and remark, creation and update audit data, and a final mtenant_id column. Writing goes
 * through bindValues. Reading goes through one of two readEntity overloads: one builds a new
 * object, the other refreshes an existing one. Both walk the columns in the Properties order. With
 * no primary key, getKey, readKey and updateKeyAfterInsert return null and hasKey returns false.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.ShelfModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ShelfModelDao extends AbstractDao<ShelfModel, Void> {

    /**
     * Table holding the shelf rows; the column order used below is defined by the Properties
     * ordinals.
     */
    public static final String TABLENAME = "bb_count_shelfs";

    /**
     * Properties of entity ShelfModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 of fifteen, each a string column with the primary-key flag false. Each ordinal
         * is tied to three places: bind index ordinal+1, cursor column offset+ordinal, and the
         * argument position in the ShelfModel constructor.
         */
        public final static Property Dept_code = new Property(0, String.class, "dept_code", false, "dept_code");
        public final static Property Dept_name = new Property(1, String.class, "dept_name", false, "dept_name");
        public final static Property Shelf_code = new Property(2, String.class, "shelf_code", false, "shelf_code");
        public final static Property Shelf_desc = new Property(3, String.class, "shelf_desc", false, "shelf_desc");
        public final static Property Category_code = new Property(4, String.class, "category_code", false, "category_code");
        public final static Property Category_name = new Property(5, String.class, "category_name", false, "category_name");
        public final static Property Shelf_state = new Property(6, String.class, "shelf_state", false, "shelf_state");
        public final static Property Remark = new Property(7, String.class, "remark", false, "remark");
        /**
         * The audit times are kept as strings, so they are bound and read as text, with no date
         * conversion here.
         */
        public final static Property Create_time = new Property(8, String.class, "create_time", false, "create_time");
        public final static Property Create_user_id = new Property(9, String.class, "create_user_id", false, "create_user_id");
        public final static Property Create_user_name = new Property(10, String.class, "create_user_name", false, "create_user_name");
        public final static Property Update_time = new Property(11, String.class, "update_time", false, "update_time");
        public final static Property Update_user_id = new Property(12, String.class, "update_user_id", false, "update_user_id");
        public final static Property Update_user_name = new Property(13, String.class, "update_user_name", false, "update_user_name");
        /**
         * Last column, ordinal 14; it is bound at index 15 and read at offset+14.
         */
        public final static Property Mtenant_id = new Property(14, String.class, "mtenant_id", false, "mtenant_id");
    }


    public ShelfModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning session to the base class together with the config.
     */
    public ShelfModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Writes the entity into a prepared statement, one parameter per column. Bindings are cleared
     * first because statements are reused: without that, a field that is null now could still
     * carry the previous entity's value. Null fields are skipped, leaving those parameters unbound
     * and so stored as NULL. As a traced case, update_time has ordinal 11 and is bound at index
     * 12.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ShelfModel entity) {
        stmt.clearBindings();
 
        String dept_code = entity.getDept_code();
        if (dept_code != null) {
            stmt.bindString(1, dept_code);
        }
 
        String dept_name = entity.getDept_name();
        if (dept_name != null) {
            stmt.bindString(2, dept_name);
        }
 
        String shelf_code = entity.getShelf_code();
        if (shelf_code != null) {
            stmt.bindString(3, shelf_code);
        }
 
        String shelf_desc = entity.getShelf_desc();
        if (shelf_desc != null) {
            stmt.bindString(4, shelf_desc);
        }
 
        String category_code = entity.getCategory_code();
        if (category_code != null) {
            stmt.bindString(5, category_code);
        }
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(6, category_name);
        }
 
        String shelf_state = entity.getShelf_state();
        if (shelf_state != null) {
            stmt.bindString(7, shelf_state);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        // From here on come the creation and update audit fields, bound at indexes 9 to 14,
        // followed by mtenant_id at 15.
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }
 
        String create_user_id = entity.getCreate_user_id();
        if (create_user_id != null) {
            stmt.bindString(10, create_user_id);
        }
 
        String create_user_name = entity.getCreate_user_name();
        if (create_user_name != null) {
            stmt.bindString(11, create_user_name);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(12, update_time);
        }
 
        String update_user_id = entity.getUpdate_user_id();
        if (update_user_id != null) {
            stmt.bindString(13, update_user_id);
        }
 
        String update_user_name = entity.getUpdate_user_name();
        if (update_user_name != null) {
            stmt.bindString(14, update_user_name);
        }
 
        String mtenant_id = entity.getMtenant_id();
        if (mtenant_id != null) {
            stmt.bindString(15, mtenant_id);
        }
    }

    /**
     * Repeats the DatabaseStatement binding on a raw SQLiteStatement. Both overloads must use the
     * same index per field, or rows written through one path would read back shuffled.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ShelfModel entity) {
        stmt.clearBindings();
 
        String dept_code = entity.getDept_code();
        if (dept_code != null) {
            stmt.bindString(1, dept_code);
        }
 
        String dept_name = entity.getDept_name();
        if (dept_name != null) {
            stmt.bindString(2, dept_name);
        }
 
        String shelf_code = entity.getShelf_code();
        if (shelf_code != null) {
            stmt.bindString(3, shelf_code);
        }
 
        String shelf_desc = entity.getShelf_desc();
        if (shelf_desc != null) {
            stmt.bindString(4, shelf_desc);
        }
 
        String category_code = entity.getCategory_code();
        if (category_code != null) {
            stmt.bindString(5, category_code);
        }
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(6, category_name);
        }
 
        String shelf_state = entity.getShelf_state();
        if (shelf_state != null) {
            stmt.bindString(7, shelf_state);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }
 
        String create_user_id = entity.getCreate_user_id();
        if (create_user_id != null) {
            stmt.bindString(10, create_user_id);
        }
 
        String create_user_name = entity.getCreate_user_name();
        if (create_user_name != null) {
            stmt.bindString(11, create_user_name);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(12, update_time);
        }
 
        String update_user_id = entity.getUpdate_user_id();
        if (update_user_id != null) {
            stmt.bindString(13, update_user_id);
        }
 
        String update_user_name = entity.getUpdate_user_name();
        if (update_user_name != null) {
            stmt.bindString(14, update_user_name);
        }
 
        String mtenant_id = entity.getMtenant_id();
        if (mtenant_id != null) {
            stmt.bindString(15, mtenant_id);
        }
    }

    /**
     * No key column, so the key read always yields null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a fresh ShelfModel from the fifteen columns starting at offset, mapping SQL NULL to
     * Java null with isNull before getString. The offset lets these columns sit inside a wider
     * row: if a cursor row put other columns first and offset were 2, shelf_code (ordinal 2) would
     * come from column 4. Argument order must follow the constructor's parameter order exactly.
     */
    @Override
    public ShelfModel readEntity(Cursor cursor, int offset) {
        ShelfModel entity = new ShelfModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dept_code
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dept_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shelf_code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shelf_desc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // category_code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // category_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shelf_state
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // create_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // create_user_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // create_user_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // update_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // update_user_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // update_user_name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // mtenant_id
        );
        return entity;
    }
     
    /**
     * Updates an existing entity in place through its setters, reading the same offsets as the
     * constructing overload. It rewrites all fifteen fields, so any unsaved change on the object
     * is replaced by the row's values.
     */
    @Override
    public void readEntity(Cursor cursor, ShelfModel entity, int offset) {
        entity.setDept_code(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDept_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShelf_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShelf_desc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategory_code(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategory_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShelf_state(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreate_user_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreate_user_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdate_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdate_user_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdate_user_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMtenant_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * The rowId from the insert is discarded because ShelfModel has no key field to store it in.
     */
    @Override
    public final Void updateKeyAfterInsert(ShelfModel entity, long rowId) {
        // Entity has no primary key
        return null;
    }
    
    /**
     * Returns null for every entity, as no key exists.
     */
    @Override
    public Void getKey(ShelfModel entity) {
        return null;
    }

    /**
     * Always false, matching getKey.
     */
    @Override
    public boolean hasKey(ShelfModel entity) {
        return false;
    }

    /**
     * Reports that the entity can be modified after construction, which the setter-based
     * readEntity overload relies on.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
