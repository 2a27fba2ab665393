/*
 * Maps rows of the bb_stocks table to StocksModel objects and back for greenDAO, with all
 * seventeen columns held as Java strings. The ordinals in Properties fix one column order that
 * every method shares: bindValues writes field ordinal n to statement parameter n+1, and both
 * readEntity overloads read it from cursor column offset+n. The entity has no primary key, so the
 * key methods return null or false and the row id produced by an insert is dropped. Adding,
 * removing or reordering a column means changing Properties, both bindValues overloads and both
 * readEntity overloads together.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.StocksModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "bb_stocks".
*/
public class StocksModelDao extends AbstractDao<StocksModel, Void> {

    /**
     * Table that every statement of this DAO addresses; the column names given in Properties are
     * columns of this table.
     */
    public static final String TABLENAME = "bb_stocks";

    /**
     * Properties of entity StocksModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * 属性
     */
    public static class Properties {
        /**
         * The first argument is the ordinal tying a field to bind index ordinal+1 and cursor
         * column offset+ordinal, and the false flag marks no column as primary key. Here the
         * property name plam_billnum maps to the column plan_billnum, so conditions built from
         * this Property use plan_billnum, and hand-written SQL has to name that column as well.
         */
        public final static Property Plam_billnum = new Property(0, String.class, "plam_billnum", false, "plan_billnum"); //盘点单号
        public final static Property Dept_code = new Property(1, String.class, "dept_code", false, "dept_code"); //部门编码
        public final static Property Goods_code = new Property(2, String.class, "goods_code", false, "goods_code"); //商品编号
        /**
         * Quantities, prices and rates are declared String.class like every other column, so they
         * are bound and read as text and callers convert them to numbers themselves.
         */
        public final static Property Amount = new Property(3, String.class, "amount", false, "amount"); //账面数量
        public final static Property Cost = new Property(4, String.class, "cost", false, "cost"); //账面单价
        public final static Property Tax_cost = new Property(5, String.class, "tax_cost", false, "tax_cost"); //账面含税单价
        public final static Property Tax_rate = new Property(6, String.class, "tax_rate", false, "tax_rate"); //税率
        public final static Property Last_purch_price = new Property(7, String.class, "last_purch_price", false, "last_purch_price"); //上次进价
        public final static Property Weight_amount = new Property(8, String.class, "weight_amount", false, "weight_amount"); //账面重量数量
        public final static Property Weight_cost = new Property(9, String.class, "weight_cost", false, "weight_cost"); //账面重量单价
        public final static Property Tax_weight_cost = new Property(10, String.class, "tax_weight_cost", false, "tax_weight_cost"); //账面含税重量单价
        public final static Property Tax_weight_cost_price = new Property(11, String.class, "tax_weight_cost_price", false, "tax_weight_cost_price"); //账面含税重量成本
        public final static Property Weight_cost_price = new Property(12, String.class, "weight_cost_price", false, "weight_cost_price"); //账面重量成本
        public final static Property Create_time = new Property(13, String.class, "create_time", false, "create_time"); //创建时间
        public final static Property Update_time = new Property(14, String.class, "update_time", false, "update_time"); //变更时间
        public final static Property Mtenant_id = new Property(15, String.class, "mtenant_id", false, "mtenant_id"); //商户id
        /**
         * Highest ordinal, 16, which lands on bind index 17 and cursor column offset+16; a new
         * column would take ordinal 17 and shift nothing before it.
         */
        public final static Property Houcang_amount = new Property(16, String.class, "houcang_amount", false, "houcang_amount"); //后仓库存
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public StocksModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor but also hands the DaoSession to the base class, which
     * keeps it with the config.
     */
    public StocksModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, StocksModel entity) {
        // Clears values left by an earlier entity, since the base class can reuse a compiled
        // statement; each null field below is skipped and therefore stays bound as NULL rather
        // than carrying the previous row's value.
        stmt.clearBindings();
 
        String plam_billnum = entity.getPlam_billnum();
        if (plam_billnum != null) {
            // Bind indexes start at 1, so ordinal 0 goes to index 1; the same one-step shift holds
            // for every field down to houcang_amount at 17.
            stmt.bindString(1, plam_billnum);
        }
 
        String dept_code = entity.getDept_code();
        if (dept_code != null) {
            stmt.bindString(2, dept_code);
        }
 
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(3, goods_code);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(4, amount);
        }
 
        String cost = entity.getCost();
        if (cost != null) {
            stmt.bindString(5, cost);
        }
 
        String tax_cost = entity.getTax_cost();
        if (tax_cost != null) {
            stmt.bindString(6, tax_cost);
        }
 
        String tax_rate = entity.getTax_rate();
        if (tax_rate != null) {
            stmt.bindString(7, tax_rate);
        }
 
        String last_purch_price = entity.getLast_purch_price();
        if (last_purch_price != null) {
            stmt.bindString(8, last_purch_price);
        }
 
        String weight_amount = entity.getWeight_amount();
        if (weight_amount != null) {
            stmt.bindString(9, weight_amount);
        }
 
        String weight_cost = entity.getWeight_cost();
        if (weight_cost != null) {
            stmt.bindString(10, weight_cost);
        }
 
        String tax_weight_cost = entity.getTax_weight_cost();
        if (tax_weight_cost != null) {
            stmt.bindString(11, tax_weight_cost);
        }
 
        String tax_weight_cost_price = entity.getTax_weight_cost_price();
        if (tax_weight_cost_price != null) {
            stmt.bindString(12, tax_weight_cost_price);
        }
 
        String weight_cost_price = entity.getWeight_cost_price();
        if (weight_cost_price != null) {
            stmt.bindString(13, weight_cost_price);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(14, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(15, update_time);
        }
 
        String mtenant_id = entity.getMtenant_id();
        if (mtenant_id != null) {
            stmt.bindString(16, mtenant_id);
        }
 
        String houcang_amount = entity.getHoucang_amount();
        if (houcang_amount != null) {
            // Seventeenth and last parameter, matching ordinal 16, so the statement receives one
            // slot per column in Properties.
            stmt.bindString(17, houcang_amount);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, StocksModel entity) {
        // Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement; the
        // two overloads must keep identical index order and null handling or rows written through
        // them would differ.
        stmt.clearBindings();
 
        String plam_billnum = entity.getPlam_billnum();
        if (plam_billnum != null) {
            stmt.bindString(1, plam_billnum);
        }
 
        String dept_code = entity.getDept_code();
        if (dept_code != null) {
            stmt.bindString(2, dept_code);
        }
 
        String goods_code = entity.getGoods_code();
        if (goods_code != null) {
            stmt.bindString(3, goods_code);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(4, amount);
        }
 
        String cost = entity.getCost();
        if (cost != null) {
            stmt.bindString(5, cost);
        }
 
        String tax_cost = entity.getTax_cost();
        if (tax_cost != null) {
            stmt.bindString(6, tax_cost);
        }
 
        String tax_rate = entity.getTax_rate();
        if (tax_rate != null) {
            stmt.bindString(7, tax_rate);
        }
 
        String last_purch_price = entity.getLast_purch_price();
        if (last_purch_price != null) {
            stmt.bindString(8, last_purch_price);
        }
 
        String weight_amount = entity.getWeight_amount();
        if (weight_amount != null) {
            stmt.bindString(9, weight_amount);
        }
 
        String weight_cost = entity.getWeight_cost();
        if (weight_cost != null) {
            stmt.bindString(10, weight_cost);
        }
 
        String tax_weight_cost = entity.getTax_weight_cost();
        if (tax_weight_cost != null) {
            stmt.bindString(11, tax_weight_cost);
        }
 
        String tax_weight_cost_price = entity.getTax_weight_cost_price();
        if (tax_weight_cost_price != null) {
            stmt.bindString(12, tax_weight_cost_price);
        }
 
        String weight_cost_price = entity.getWeight_cost_price();
        if (weight_cost_price != null) {
            stmt.bindString(13, weight_cost_price);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(14, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(15, update_time);
        }
 
        String mtenant_id = entity.getMtenant_id();
        if (mtenant_id != null) {
            stmt.bindString(16, mtenant_id);
        }
 
        String houcang_amount = entity.getHoucang_amount();
        if (houcang_amount != null) {
            // Ends at index 17, exactly as the other overload does.
            stmt.bindString(17, houcang_amount);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so nothing is read and null is returned whatever the offset.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public StocksModel readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity with constructor arguments in ordinal order, turning each SQL NULL
        // into a null field through the isNull test. Offset is where this entity's columns begin
        // in the row: with offset 0 goods_code comes from column 2, with offset 5 from column 7.
        StocksModel entity = new StocksModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // plam_billnum
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dept_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goods_code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // amount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cost
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tax_cost
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tax_rate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // last_purch_price
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // weight_amount
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // weight_cost
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // tax_weight_cost
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // tax_weight_cost_price
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // weight_cost_price
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // create_time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // update_time
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // mtenant_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // houcang_amount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StocksModel entity, int offset) {
        // Refills an existing instance with the same column-to-field mapping as the constructor
        // path, overwriting every field, and setting it to null wherever the column is NULL.
        entity.setPlam_billnum(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDept_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoods_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAmount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCost(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTax_cost(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTax_rate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLast_purch_price(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWeight_amount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWeight_cost(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTax_weight_cost(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTax_weight_cost_price(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWeight_cost_price(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreate_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdate_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMtenant_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHoucang_amount(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(StocksModel entity, long rowId) {
        // The row id assigned by the insert is stored in no field; null is returned as the key.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(StocksModel entity) {
        // Every entity reports a null key, so rows can be told apart only by their column values.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StocksModel entity) {
        // Always false because no field holds a key; base-class save logic that checks hasKey
        // therefore inserts rather than updates.
        return false;
    }

    /**
     * Constant true for this entity type, telling the base class that loaded instances may be
     * modified.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
