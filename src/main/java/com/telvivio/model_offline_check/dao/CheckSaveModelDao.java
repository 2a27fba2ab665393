/*
 * Maps CheckSaveModel objects to and from the CHECK_SAVE_MODEL SQLite table through greenDAO's
 * AbstractDao. On write, bindValues copies each entity field into a 1-based statement parameter in
 * column order. On read, readEntity takes the same fields back from a cursor, starting at a
 * caller-given offset. The detail list lives in one TEXT column and is converted both ways by a
 * single Goods_Converter, and isSubmit is stored as INTEGER 0 or 1. The _id key is AUTOINCREMENT,
 * so an entity inserted without an id gets the new row id written back by updateKeyAfterInsert.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsModel;
import com.telvivio.model_offline_check.daomodel.CheckSaveModel;
import com.telvivio.model_offline_check.daomodel.Goods_Converter;

import session.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHECK_SAVE_MODEL".
*/
public class CheckSaveModelDao extends AbstractDao<CheckSaveModel, Long> {

    /**
     * This name must match the quoted table name in createTable and dropTable, which write it out
     * again instead of using this constant.
     */
    public static final String TABLENAME = "CHECK_SAVE_MODEL";

    /**
     * Properties of entity CheckSaveModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, so Id is column 0 of the row. The
         * true flag marks it as the primary key, and it is stored under the column name "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property _platform_num = new Property(1, String.class, "_platform_num", false, "_PLATFORM_NUM");
        public final static Property DeptCode = new Property(2, String.class, "deptCode", false, "DEPT_CODE");
        public final static Property DeptName = new Property(3, String.class, "deptName", false, "DEPT_NAME");
        public final static Property PlanBillNum = new Property(4, String.class, "planBillNum", false, "PLAN_BILL_NUM");
        public final static Property BillNumber = new Property(5, String.class, "billNumber", false, "BILL_NUMBER");
        public final static Property GoodsShelf = new Property(6, String.class, "goodsShelf", false, "GOODS_SHELF");
        public final static Property CountManCode = new Property(7, String.class, "countManCode", false, "COUNT_MAN_CODE");
        public final static Property CountManName = new Property(8, String.class, "countManName", false, "COUNT_MAN_NAME");
        public final static Property CreateUserId = new Property(9, String.class, "createUserId", false, "CREATE_USER_ID");
        public final static Property CreateUserName = new Property(10, String.class, "createUserName", false, "CREATE_USER_NAME");
        public final static Property Remark = new Property(11, String.class, "remark", false, "REMARK");
        public final static Property OutBillNumber = new Property(12, String.class, "outBillNumber", false, "OUT_BILL_NUMBER");
        /**
         * Declared Boolean on the entity but created as an INTEGER column, so the bind and read
         * code below translate it to and from 0 and 1.
         */
        public final static Property IsSubmit = new Property(13, Boolean.class, "isSubmit", false, "IS_SUBMIT");
        public final static Property CheckGoodsNum = new Property(14, String.class, "checkGoodsNum", false, "CHECK_GOODS_NUM");
        public final static Property CheckCreateTime = new Property(15, String.class, "checkCreateTime", false, "CHECK_CREATE_TIME");
        /**
         * Typed String here because the column holds the converter's text form, while the entity
         * itself holds a List of CheckSaveGoodsModel.
         */
        public final static Property DetailList = new Property(16, String.class, "detailList", false, "DETAIL_LIST");
    }


    /**
     * One converter serves every bind and read in this DAO. Its convertToDatabaseValue and
     * convertToEntityProperty must mirror each other, or a saved detail list will not come back as
     * the same list.
     */
    private final Goods_Converter goodsConverter = new Goods_Converter();

    public CheckSaveModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class as well as the config; the single-argument constructor
     * above passes only the config.
     */
    public CheckSaveModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the concatenated SQL valid; when the flag
        // is false, nothing is inserted and a plain CREATE TABLE runs.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the cursor positions that readEntity uses, with _id at
        // offset+0 and DETAIL_LIST at offset+16. A new column must be added in the same position
        // to Properties, to both bindValues methods and to both readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"CHECK_SAVE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"_PLATFORM_NUM\" TEXT," + // 1: _platform_num
                "\"DEPT_CODE\" TEXT," + // 2: deptCode
                "\"DEPT_NAME\" TEXT," + // 3: deptName
                "\"PLAN_BILL_NUM\" TEXT," + // 4: planBillNum
                "\"BILL_NUMBER\" TEXT," + // 5: billNumber
                "\"GOODS_SHELF\" TEXT," + // 6: goodsShelf
                "\"COUNT_MAN_CODE\" TEXT," + // 7: countManCode
                "\"COUNT_MAN_NAME\" TEXT," + // 8: countManName
                "\"CREATE_USER_ID\" TEXT," + // 9: createUserId
                "\"CREATE_USER_NAME\" TEXT," + // 10: createUserName
                "\"REMARK\" TEXT," + // 11: remark
                "\"OUT_BILL_NUMBER\" TEXT," + // 12: outBillNumber
                "\"IS_SUBMIT\" INTEGER," + // 13: isSubmit
                "\"CHECK_GOODS_NUM\" TEXT," + // 14: checkGoodsNum
                "\"CHECK_CREATE_TIME\" TEXT," + // 15: checkCreateTime
                "\"DETAIL_LIST\" TEXT);"); // 16: detailList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails if the table is absent; with it true, a missing
        // table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_SAVE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CheckSaveModel entity) {
        // Fields that are null are skipped rather than bound, so the old bindings are cleared
        // first. Without this, a statement used a second time could keep a value from the previous
        // entity where the current one has null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so it is NULL. An INTEGER PRIMARY KEY column then
        // receives a newly generated row id.
        if (id != null) {
            // Statement parameters are 1-based, so each index here is the Property ordinal plus
            // one; for example, DeptCode has ordinal 2 and binds at index 3.
            stmt.bindLong(1, id);
        }
 
        String _platform_num = entity.get_platform_num();
        if (_platform_num != null) {
            stmt.bindString(2, _platform_num);
        }
 
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(3, deptCode);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(4, deptName);
        }
 
        String planBillNum = entity.getPlanBillNum();
        if (planBillNum != null) {
            stmt.bindString(5, planBillNum);
        }
 
        String billNumber = entity.getBillNumber();
        if (billNumber != null) {
            stmt.bindString(6, billNumber);
        }
 
        String goodsShelf = entity.getGoodsShelf();
        if (goodsShelf != null) {
            stmt.bindString(7, goodsShelf);
        }
 
        String countManCode = entity.getCountManCode();
        if (countManCode != null) {
            stmt.bindString(8, countManCode);
        }
 
        String countManName = entity.getCountManName();
        if (countManName != null) {
            stmt.bindString(9, countManName);
        }
 
        String createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindString(10, createUserId);
        }
 
        String createUserName = entity.getCreateUserName();
        if (createUserName != null) {
            stmt.bindString(11, createUserName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(12, remark);
        }
 
        String outBillNumber = entity.getOutBillNumber();
        if (outBillNumber != null) {
            stmt.bindString(13, outBillNumber);
        }
 
        Boolean isSubmit = entity.getIsSubmit();
        if (isSubmit != null) {
            // true is stored as 1 and false as 0. A null Boolean stays NULL, so the column keeps
            // three states, which readEntity restores.
            stmt.bindLong(14, isSubmit ? 1L: 0L);
        }
 
        String checkGoodsNum = entity.getCheckGoodsNum();
        if (checkGoodsNum != null) {
            stmt.bindString(15, checkGoodsNum);
        }
 
        String checkCreateTime = entity.getCheckCreateTime();
        if (checkCreateTime != null) {
            stmt.bindString(16, checkCreateTime);
        }
 
        List<CheckSaveGoodsModel> detailList = entity.getDetailList();
        if (detailList != null) {
            // The whole list is stored as one string from the converter. Only a null list gives a
            // NULL column; an empty list still goes through the converter and is bound.
            stmt.bindString(17, goodsConverter.convertToDatabaseValue(detailList));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CheckSaveModel entity) {
        // This overload repeats the DatabaseStatement version step by step for the plain Android
        // statement type, so any change to the binding order must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String _platform_num = entity.get_platform_num();
        if (_platform_num != null) {
            stmt.bindString(2, _platform_num);
        }
 
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(3, deptCode);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(4, deptName);
        }
 
        String planBillNum = entity.getPlanBillNum();
        if (planBillNum != null) {
            stmt.bindString(5, planBillNum);
        }
 
        String billNumber = entity.getBillNumber();
        if (billNumber != null) {
            stmt.bindString(6, billNumber);
        }
 
        String goodsShelf = entity.getGoodsShelf();
        if (goodsShelf != null) {
            stmt.bindString(7, goodsShelf);
        }
 
        String countManCode = entity.getCountManCode();
        if (countManCode != null) {
            stmt.bindString(8, countManCode);
        }
 
        String countManName = entity.getCountManName();
        if (countManName != null) {
            stmt.bindString(9, countManName);
        }
 
        String createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindString(10, createUserId);
        }
 
        String createUserName = entity.getCreateUserName();
        if (createUserName != null) {
            stmt.bindString(11, createUserName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(12, remark);
        }
 
        String outBillNumber = entity.getOutBillNumber();
        if (outBillNumber != null) {
            stmt.bindString(13, outBillNumber);
        }
 
        Boolean isSubmit = entity.getIsSubmit();
        if (isSubmit != null) {
            stmt.bindLong(14, isSubmit ? 1L: 0L);
        }
 
        String checkGoodsNum = entity.getCheckGoodsNum();
        if (checkGoodsNum != null) {
            stmt.bindString(15, checkGoodsNum);
        }
 
        String checkCreateTime = entity.getCheckCreateTime();
        if (checkCreateTime != null) {
            stmt.bindString(16, checkCreateTime);
        }
 
        List<CheckSaveGoodsModel> detailList = entity.getDetailList();
        if (detailList != null) {
            stmt.bindString(17, goodsConverter.convertToDatabaseValue(detailList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor row. With offset 0 the key
        // is column 0, and a NULL key is returned as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CheckSaveModel readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order exactly, so offset+n feeds the nth
        // field. Each isNull check turns a NULL column into Java null instead of 0 or an empty
        // string.
        CheckSaveModel entity = new CheckSaveModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // _platform_num
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deptCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deptName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // planBillNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // billNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // goodsShelf
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // countManCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // countManName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createUserId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createUserName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // remark
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // outBillNumber
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // isSubmit
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // checkGoodsNum
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // checkCreateTime
            cursor.isNull(offset + 16) ? null : goodsConverter.convertToEntityProperty(cursor.getString(offset + 16)) // detailList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckSaveModel entity, int offset) {
        // This overload writes into an existing instance through its setters instead of building a
        // new one. It reads the same offsets as the constructor-based version above and must be
        // kept in step with it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_platform_num(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeptCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeptName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlanBillNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBillNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGoodsShelf(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountManCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCountManName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRemark(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOutBillNumber(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false; a NULL column
        // gives null.
        entity.setIsSubmit(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setCheckGoodsNum(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCheckCreateTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // A NULL column skips the converter and leaves the detail list null; any other text,
        // including an empty string, is passed to convertToEntityProperty.
        entity.setDetailList(cursor.isNull(offset + 16) ? null : goodsConverter.convertToEntityProperty(cursor.getString(offset + 16)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CheckSaveModel entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Setting it on the entity lets later updates
        // and deletes of the same object find its row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CheckSaveModel entity) {
        // A null entity returns null instead of throwing, unlike hasKey below.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckSaveModel entity) {
        // This needs a non-null entity. It reports false for an entity that has not been inserted
        // yet and still has a null id.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells the framework that instances may be changed in place, which the
        // setter-based readEntity overload and updateKeyAfterInsert both do.
        return true;
    }
    
}
