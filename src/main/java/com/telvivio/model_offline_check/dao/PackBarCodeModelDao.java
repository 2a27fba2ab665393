/*
 * Converts PackBarCodeModel objects to and from rows of the bb_pack_barcode table for greenDAO's
 * AbstractDao. bindValues copies the entity into an insert statement and readEntity copies a
 * cursor row back out. All nine columns are nullable text, including pack_rate. The entity has no
 * primary key, so the key hooks return null or false.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.PackBarCodeModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PackBarCodeModelDao extends AbstractDao<PackBarCodeModel, Void> {

    /**
     * SQLite table holding the pack and barcode rows; the column order is fixed by the Properties
     * ordinals.
     */
    public static final String TABLENAME = "bb_pack_barcode";

    /**
     * Properties of entity PackBarCodeModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 of nine, none flagged as primary key. Ordinal k is read at cursor offset+k and
         * bound at statement index k+1; inserting a column in the middle would shift every later
         * one in all four conversion methods.
         */
        public final static Property Platform_num = new Property(0, String.class, "platform_num", false, "platform_num");
        public final static Property Goods_code = new Property(1, String.class, "goods_code", false, "goods_code");
        public final static Property Pack_id = new Property(2, String.class, "pack_id", false, "pack_id");
        public final static Property Bar_code = new Property(3, String.class, "bar_code", false, "bar_code");
        public final static Property Measure_unit = new Property(4, String.class, "measure_unit", false, "measure_unit");
        public final static Property Pack_rate = new Property(5, String.class, "pack_rate", false, "pack_rate");
        public final static Property Prod_area = new Property(6, String.class, "prod_area", false, "prod_area");
        public final static Property Goods_spec = new Property(7, String.class, "goods_spec", false, "goods_spec");
        public final static Property Is_whole_pack = new Property(8, String.class, "is_whole_pack", false, "is_whole_pack");
    }


    public PackBarCodeModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Adds the owning session to what the base class receives.
     */
    public PackBarCodeModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds each non-null field to index ordinal+1 after clearing old bindings, so a reused
     * statement cannot keep a previous row's value. For example, bar_code (ordinal 3) goes to
     * index 4. A null field stays unbound and is stored as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, PackBarCodeModel entity) {
        stmt.clearBindings();
 
        String platform_num = entity.getPlatform_num();
        if (platform_num != null) {
            stmt.bindString(1, platform_num);
        }
 
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(2, goods_code);
        }
 
        String pack_id = entity.getPack_id();
        if (pack_id != null) {
            stmt.bindString(3, pack_id);
        }
 
        String bar_code = entity.getBar_code();
        if (bar_code != null) {
            stmt.bindString(4, bar_code);
        }
 
        String measure_unit = entity.getMeasure_unit();
        if (measure_unit != null) {
            stmt.bindString(5, measure_unit);
        }
 
        String pack_rate = entity.getPack_rate();
        if (pack_rate != null) {
            stmt.bindString(6, pack_rate);
        }
 
        String prod_area = entity.getProd_area();
        if (prod_area != null) {
            stmt.bindString(7, prod_area);
        }
 
        String goods_spec = entity.getGoods_spec();
        if (goods_spec != null) {
            stmt.bindString(8, goods_spec);
        }
 
        String is_whole_pack = entity.getIs_whole_pack();
        if (is_whole_pack != null) {
            stmt.bindString(9, is_whole_pack);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw SQLiteStatement; the index for each field
     * must stay identical in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PackBarCodeModel entity) {
        stmt.clearBindings();
 
        String platform_num = entity.getPlatform_num();
        if (platform_num != null) {
            stmt.bindString(1, platform_num);
        }
 
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(2, goods_code);
        }
 
        String pack_id = entity.getPack_id();
        if (pack_id != null) {
            stmt.bindString(3, pack_id);
        }
 
        String bar_code = entity.getBar_code();
        if (bar_code != null) {
            stmt.bindString(4, bar_code);
        }
 
        String measure_unit = entity.getMeasure_unit();
        if (measure_unit != null) {
            stmt.bindString(5, measure_unit);
        }
 
        String pack_rate = entity.getPack_rate();
        if (pack_rate != null) {
            stmt.bindString(6, pack_rate);
        }
 
        String prod_area = entity.getProd_area();
        if (prod_area != null) {
            stmt.bindString(7, prod_area);
        }
 
        String goods_spec = entity.getGoods_spec();
        if (goods_spec != null) {
            stmt.bindString(8, goods_spec);
        }
 
        String is_whole_pack = entity.getIs_whole_pack();
        if (is_whole_pack != null) {
            stmt.bindString(9, is_whole_pack);
        }
    }

    /**
     * No key column exists, so nothing is read and null is returned.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Reads nine columns beginning at offset into a new entity, turning SQL NULL into Java null
     * via isNull. With offset 0, is_whole_pack comes from column 8. The argument order must line
     * up with the PackBarCodeModel constructor.
     */
    @Override
    public PackBarCodeModel readEntity(Cursor cursor, int offset) {
        PackBarCodeModel entity = new PackBarCodeModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // platform_num
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goods_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pack_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bar_code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // measure_unit
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pack_rate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // prod_area
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // goods_spec
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // is_whole_pack
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place, setting each field from the same offset the
     * constructing overload uses.
     */
    @Override
    public void readEntity(Cursor cursor, PackBarCodeModel entity, int offset) {
        entity.setPlatform_num(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGoods_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPack_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBar_code(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMeasure_unit(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPack_rate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProd_area(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGoods_spec(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIs_whole_pack(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * The insert's rowId is dropped since there is no key field to receive it.
     */
    @Override
    public final Void updateKeyAfterInsert(PackBarCodeModel entity, long rowId) {
        // Entity has no primary key
        return null;
    }
    
    @Override
    public Void getKey(PackBarCodeModel entity) {
        return null;
    }

    /**
     * Always false; no entity carries a key.
     */
    @Override
    public boolean hasKey(PackBarCodeModel entity) {
        return false;
    }

    /**
     * True because every field has a setter, which the in-place readEntity requires.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
