/*
 * Maps `CheckSaveGoodsBatchModel` objects to the table `CHECK_SAVE_GOODS_BATCH_MODEL`, which has
 * five nullable text columns and no key. It can also create or drop that table. The table
 * definition, the `Properties` ordinals, the bind indexes (ordinal plus one) and the cursor
 * columns (offset plus ordinal) all follow the same order: amount, batch number, validity bar
 * code, product date, expiration date. They must be changed together.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsBatchModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHECK_SAVE_GOODS_BATCH_MODEL".
*/
public class CheckSaveGoodsBatchModelDao extends AbstractDao<CheckSaveGoodsBatchModel, Void> {

    public static final String TABLENAME = "CHECK_SAVE_GOODS_BATCH_MODEL";

    /**
     * Properties of entity CheckSaveGoodsBatchModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Column names are the property names in upper snake case; for example, `validityBarCode`
         * becomes `VALIDITY_BAR_CODE`. All five properties are String and none is a key.
         */
        public final static Property Amount = new Property(0, String.class, "amount", false, "AMOUNT");
        public final static Property BatchNum = new Property(1, String.class, "batchNum", false, "BATCH_NUM");
        public final static Property ValidityBarCode = new Property(2, String.class, "validityBarCode", false, "VALIDITY_BAR_CODE");
        public final static Property ProductDate = new Property(3, String.class, "productDate", false, "PRODUCT_DATE");
        public final static Property ExpirateDate = new Property(4, String.class, "expirateDate", false, "EXPIRATE_DATE");
    }


    public CheckSaveGoodsBatchModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is handed to `AbstractDao` as the owner of this DAO.
     */
    public CheckSaveGoodsBatchModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With `ifNotExists` true the SQL reads `CREATE TABLE IF NOT EXISTS
        // "CHECK_SAVE_GOODS_BATCH_MODEL" (...)`, so a repeat call on an existing table does
        // nothing. With false, SQLite reports an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY, UNIQUE or NOT NULL constraint is declared, so duplicate rows and
        // all-null rows are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"CHECK_SAVE_GOODS_BATCH_MODEL\" (" + //
                "\"AMOUNT\" TEXT," + // 0: amount
                "\"BATCH_NUM\" TEXT," + // 1: batchNum
                "\"VALIDITY_BAR_CODE\" TEXT," + // 2: validityBarCode
                "\"PRODUCT_DATE\" TEXT," + // 3: productDate
                "\"EXPIRATE_DATE\" TEXT);"); // 4: expirateDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With `ifExists` false, dropping a table that does not exist makes SQLite report an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_SAVE_GOODS_BATCH_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CheckSaveGoodsBatchModel entity) {
        // Clearing is required because null fields are skipped. If the previous entity had
        // `batchNum` "B1" and this one has null, index 2 would otherwise still hold "B1" instead
        // of reading as NULL.
        stmt.clearBindings();
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(1, amount);
        }
 
        String batchNum = entity.getBatchNum();
        if (batchNum != null) {
            stmt.bindString(2, batchNum);
        }
 
        String validityBarCode = entity.getValidityBarCode();
        if (validityBarCode != null) {
            stmt.bindString(3, validityBarCode);
        }
 
        String productDate = entity.getProductDate();
        if (productDate != null) {
            stmt.bindString(4, productDate);
        }
 
        String expirateDate = entity.getExpirateDate();
        if (expirateDate != null) {
            stmt.bindString(5, expirateDate);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CheckSaveGoodsBatchModel entity) {
        // Same binding as the `DatabaseStatement` overload, but for a raw `SQLiteStatement`. Both
        // overloads must stay in step with each other.
        stmt.clearBindings();
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(1, amount);
        }
 
        String batchNum = entity.getBatchNum();
        if (batchNum != null) {
            stmt.bindString(2, batchNum);
        }
 
        String validityBarCode = entity.getValidityBarCode();
        if (validityBarCode != null) {
            stmt.bindString(3, validityBarCode);
        }
 
        String productDate = entity.getProductDate();
        if (productDate != null) {
            stmt.bindString(4, productDate);
        }
 
        String expirateDate = entity.getExpirateDate();
        if (expirateDate != null) {
            stmt.bindString(5, expirateDate);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so null is returned.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CheckSaveGoodsBatchModel readEntity(Cursor cursor, int offset) {
        // With offset 0 the fields are read from columns 0 to 4, and with offset 2 from columns 2
        // to 6. SQL NULL becomes Java null.
        CheckSaveGoodsBatchModel entity = new CheckSaveGoodsBatchModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // amount
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // batchNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // validityBarCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // expirateDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CheckSaveGoodsBatchModel entity, int offset) {
        // Updates an existing object in place, in the same column order as the constructor form.
        entity.setAmount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBatchNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValidityBarCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExpirateDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(CheckSaveGoodsBatchModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CheckSaveGoodsBatchModel entity) {
        // No column is a key, so there is no key value to return.
        return null;
    }

    /** Entities of this table have no key. */
    @Override
    public boolean hasKey(CheckSaveGoodsBatchModel entity) {
        return false;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        // Reports that entities are mutable, which matches the in-place `readEntity` above.
        return true;
    }
    
}
