/*
 * Stores and loads DocumentDataModel objects in the SQLite table DOCUMENT_DATA_MODEL, which has a
 * Long key in "_id" and fourteen TEXT columns. Five of the entity's fields are objects (StoreInfo,
 * DataModel, UserInfoModel), and the converter fields turn them into column text on write and back
 * into objects on read. Writes go through the two bindValues overloads, which bind each field at
 * position ordinal + 1. Reads go through readKey and the two readEntity methods, which read cursor
 * column offset + ordinal. The column order in Properties, createTable, the bind positions and the
 * cursor indices must stay the same, because all four are written out by hand.
 */
package com.telvivio.model_offline_check.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telvivio.model_offline_check.daomodel.DeptModel_Converter;
import com.telvivio.model_offline_check.daomodel.DocumentDataModel;
import com.telvivio.model_offline_check.daomodel.PlanDetailModel_Converter;
import com.telvivio.model_offline_check.daomodel.UserInfo_Converter;
import com.telvivio.model_offline_check.model.DataModel;
import com.telvivio.model_offline_check.model.StoreInfo;
import com.telvivio.model_offline_check.model.UserInfoModel;

import session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOCUMENT_DATA_MODEL".
 */
public class DocumentDataModelDao extends AbstractDao<DocumentDataModel, Long> {

    /**
     * createTable and dropTable spell the table name out in their own SQL rather than using this
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "DOCUMENT_DATA_MODEL";

    /**
     * Properties of entity DocumentDataModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, and it fixes both the bind position (ordinal + 1) and
         * the cursor column (offset + ordinal). For example, UpLoadTime has ordinal 1, so it is
         * bound at position 2 and read from offset + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UpLoadTime = new Property(1, String.class, "upLoadTime", false, "UP_LOAD_TIME");
        public final static Property UpLoadNum = new Property(2, String.class, "upLoadNum", false, "UP_LOAD_NUM");
        public final static Property DownLoadTime = new Property(3, String.class, "downLoadTime", false, "DOWN_LOAD_TIME");
        public final static Property DownLoadNum = new Property(4, String.class, "downLoadNum", false, "DOWN_LOAD_NUM");
        /**
         * Declared as String.class because the column holds the converter's text, even though the
         * entity field is a StoreInfo object.
         */
        public final static Property DeptDetail = new Property(5, String.class, "deptDetail", false, "DEPT_DETAIL");
        public final static Property PlanDetail = new Property(6, String.class, "planDetail", false, "PLAN_DETAIL");
        public final static Property ReUpLoadTime = new Property(7, String.class, "reUpLoadTime", false, "RE_UP_LOAD_TIME");
        public final static Property ReUpLoadNum = new Property(8, String.class, "reUpLoadNum", false, "RE_UP_LOAD_NUM");
        public final static Property ReDownLoadTime = new Property(9, String.class, "reDownLoadTime", false, "RE_DOWN_LOAD_TIME");
        public final static Property ReDownLoadNum = new Property(10, String.class, "reDownLoadNum", false, "RE_DOWN_LOAD_NUM");
        public final static Property ReplayDeptDetail = new Property(11, String.class, "replayDeptDetail", false, "REPLAY_DEPT_DETAIL");
        public final static Property ReplayPlanDetail = new Property(12, String.class, "replayPlanDetail", false, "REPLAY_PLAN_DETAIL");
        public final static Property UserInfo = new Property(13, String.class, "userInfo", false, "USER_INFO");
        public final static Property ReplaySaveTime = new Property(14, String.class, "replaySaveTime", false, "REPLAY_SAVE_TIME");
    }

    /**
     * Each converter instance serves exactly one column, for both binding and reading. deptDetail
     * and replayDeptDetail each get their own DeptModel_Converter, and the two plan-detail columns
     * likewise each get a PlanDetailModel_Converter.
     */
    private final DeptModel_Converter deptDetailConverter = new DeptModel_Converter();
    private final PlanDetailModel_Converter planDetailConverter = new PlanDetailModel_Converter();
    private final DeptModel_Converter replayDeptDetailConverter = new DeptModel_Converter();
    private final PlanDetailModel_Converter replayPlanDetailConverter = new PlanDetailModel_Converter();
    private final UserInfo_Converter userInfoConverter = new UserInfo_Converter();

    /**
     * The DaoConfig passed in carries the table metadata and statements that AbstractDao uses when
     * it calls the overrides below.
     */
    public DocumentDataModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Extra constructor that passes a DaoSession through to the base DAO; otherwise it
     * behaves the same as the single-argument form.
     */
    public DocumentDataModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the SQL becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is an alias for the rowid. Inserting with _id
        // left NULL therefore makes SQLite assign the key, which updateKeyAfterInsert later copies
        // back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"DOCUMENT_DATA_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UP_LOAD_TIME\" TEXT," + // 1: upLoadTime
                "\"UP_LOAD_NUM\" TEXT," + // 2: upLoadNum
                "\"DOWN_LOAD_TIME\" TEXT," + // 3: downLoadTime
                "\"DOWN_LOAD_NUM\" TEXT," + // 4: downLoadNum
                "\"DEPT_DETAIL\" TEXT," + // 5: deptDetail
                "\"PLAN_DETAIL\" TEXT," + // 6: planDetail
                "\"RE_UP_LOAD_TIME\" TEXT," + // 7: reUpLoadTime
                "\"RE_UP_LOAD_NUM\" TEXT," + // 8: reUpLoadNum
                "\"RE_DOWN_LOAD_TIME\" TEXT," + // 9: reDownLoadTime
                "\"RE_DOWN_LOAD_NUM\" TEXT," + // 10: reDownLoadNum
                "\"REPLAY_DEPT_DETAIL\" TEXT," + // 11: replayDeptDetail
                "\"REPLAY_PLAN_DETAIL\" TEXT," + // 12: replayPlanDetail
                "\"USER_INFO\" TEXT," + // 13: userInfo
                "\"REPLAY_SAVE_TIME\" TEXT);"); // 14: replaySaveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, SQLite raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOCUMENT_DATA_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DocumentDataModel entity) {
        // Prepared statements can be reused across entities. Clearing first resets every position
        // to NULL, so a null field here cannot inherit the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id leaves position 1 NULL, which lets SQLite generate the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String upLoadTime = entity.getUpLoadTime();
        if (upLoadTime != null) {
            stmt.bindString(2, upLoadTime);
        }
 
        String upLoadNum = entity.getUpLoadNum();
        if (upLoadNum != null) {
            stmt.bindString(3, upLoadNum);
        }
 
        String downLoadTime = entity.getDownLoadTime();
        if (downLoadTime != null) {
            stmt.bindString(4, downLoadTime);
        }
 
        String downLoadNum = entity.getDownLoadNum();
        if (downLoadNum != null) {
            stmt.bindString(5, downLoadNum);
        }
 
        StoreInfo deptDetail = entity.getDeptDetail();
        if (deptDetail != null) {
            // The converter only ever receives a non-null object. Its returned string is bound
            // as-is, and a null object is stored as SQL NULL.
            stmt.bindString(6, deptDetailConverter.convertToDatabaseValue(deptDetail));
        }
 
        DataModel planDetail = entity.getPlanDetail();
        if (planDetail != null) {
            stmt.bindString(7, planDetailConverter.convertToDatabaseValue(planDetail));
        }
 
        String reUpLoadTime = entity.getReUpLoadTime();
        if (reUpLoadTime != null) {
            stmt.bindString(8, reUpLoadTime);
        }
 
        String reUpLoadNum = entity.getReUpLoadNum();
        if (reUpLoadNum != null) {
            stmt.bindString(9, reUpLoadNum);
        }
 
        String reDownLoadTime = entity.getReDownLoadTime();
        if (reDownLoadTime != null) {
            stmt.bindString(10, reDownLoadTime);
        }
 
        String reDownLoadNum = entity.getReDownLoadNum();
        if (reDownLoadNum != null) {
            stmt.bindString(11, reDownLoadNum);
        }
 
        StoreInfo replayDeptDetail = entity.getReplayDeptDetail();
        if (replayDeptDetail != null) {
            stmt.bindString(12, replayDeptDetailConverter.convertToDatabaseValue(replayDeptDetail));
        }
 
        DataModel replayPlanDetail = entity.getReplayPlanDetail();
        if (replayPlanDetail != null) {
            stmt.bindString(13, replayPlanDetailConverter.convertToDatabaseValue(replayPlanDetail));
        }
 
        UserInfoModel userInfo = entity.getUserInfo();
        if (userInfo != null) {
            stmt.bindString(14, userInfoConverter.convertToDatabaseValue(userInfo));
        }
 
        String replaySaveTime = entity.getReplaySaveTime();
        if (replaySaveTime != null) {
            stmt.bindString(15, replaySaveTime);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so any column change
     * must be made in both methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DocumentDataModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String upLoadTime = entity.getUpLoadTime();
        if (upLoadTime != null) {
            stmt.bindString(2, upLoadTime);
        }
 
        String upLoadNum = entity.getUpLoadNum();
        if (upLoadNum != null) {
            stmt.bindString(3, upLoadNum);
        }
 
        String downLoadTime = entity.getDownLoadTime();
        if (downLoadTime != null) {
            stmt.bindString(4, downLoadTime);
        }
 
        String downLoadNum = entity.getDownLoadNum();
        if (downLoadNum != null) {
            stmt.bindString(5, downLoadNum);
        }
 
        StoreInfo deptDetail = entity.getDeptDetail();
        if (deptDetail != null) {
            // Android's SQLiteStatement.bindString rejects null, so convertToDatabaseValue must
            // return a non-null String for any non-null StoreInfo.
            stmt.bindString(6, deptDetailConverter.convertToDatabaseValue(deptDetail));
        }
 
        DataModel planDetail = entity.getPlanDetail();
        if (planDetail != null) {
            stmt.bindString(7, planDetailConverter.convertToDatabaseValue(planDetail));
        }
 
        String reUpLoadTime = entity.getReUpLoadTime();
        if (reUpLoadTime != null) {
            stmt.bindString(8, reUpLoadTime);
        }
 
        String reUpLoadNum = entity.getReUpLoadNum();
        if (reUpLoadNum != null) {
            stmt.bindString(9, reUpLoadNum);
        }
 
        String reDownLoadTime = entity.getReDownLoadTime();
        if (reDownLoadTime != null) {
            stmt.bindString(10, reDownLoadTime);
        }
 
        String reDownLoadNum = entity.getReDownLoadNum();
        if (reDownLoadNum != null) {
            stmt.bindString(11, reDownLoadNum);
        }
 
        StoreInfo replayDeptDetail = entity.getReplayDeptDetail();
        if (replayDeptDetail != null) {
            stmt.bindString(12, replayDeptDetailConverter.convertToDatabaseValue(replayDeptDetail));
        }
 
        DataModel replayPlanDetail = entity.getReplayPlanDetail();
        if (replayPlanDetail != null) {
            stmt.bindString(13, replayPlanDetailConverter.convertToDatabaseValue(replayPlanDetail));
        }
 
        UserInfoModel userInfo = entity.getUserInfo();
        if (userInfo != null) {
            stmt.bindString(14, userInfoConverter.convertToDatabaseValue(userInfo));
        }
 
        String replaySaveTime = entity.getReplaySaveTime();
        if (replaySaveTime != null) {
            stmt.bindString(15, replaySaveTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset + 0. The offset lets this mapping read a row whose
        // entity columns start partway into a wider result, such as a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DocumentDataModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional and must follow Properties order. A SQL NULL
        // becomes a null field without calling the converter. For example, a NULL in column offset
        // + 5 gives deptDetail == null, and convertToEntityProperty is never invoked.
        DocumentDataModel entity = new DocumentDataModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // upLoadTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // upLoadNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // downLoadTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // downLoadNum
            cursor.isNull(offset + 5) ? null : deptDetailConverter.convertToEntityProperty(cursor.getString(offset + 5)), // deptDetail
            cursor.isNull(offset + 6) ? null : planDetailConverter.convertToEntityProperty(cursor.getString(offset + 6)), // planDetail
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // reUpLoadTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // reUpLoadNum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // reDownLoadTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // reDownLoadNum
            cursor.isNull(offset + 11) ? null : replayDeptDetailConverter.convertToEntityProperty(cursor.getString(offset + 11)), // replayDeptDetail
            cursor.isNull(offset + 12) ? null : replayPlanDetailConverter.convertToEntityProperty(cursor.getString(offset + 12)), // replayPlanDetail
            cursor.isNull(offset + 13) ? null : userInfoConverter.convertToEntityProperty(cursor.getString(offset + 13)), // userInfo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // replaySaveTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DocumentDataModel entity, int offset) {
        // Refreshes an existing entity in place. Every field is overwritten, and a NULL column
        // sets that field back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUpLoadTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpLoadNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownLoadTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDownLoadNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeptDetail(cursor.isNull(offset + 5) ? null : deptDetailConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setPlanDetail(cursor.isNull(offset + 6) ? null : planDetailConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setReUpLoadTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReUpLoadNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReDownLoadTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReDownLoadNum(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReplayDeptDetail(cursor.isNull(offset + 11) ? null : replayDeptDetailConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setReplayPlanDetail(cursor.isNull(offset + 12) ? null : replayPlanDetailConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setUserInfo(cursor.isNull(offset + 13) ? null : userInfoConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setReplaySaveTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DocumentDataModel entity, long rowId) {
        // rowId is the value SQLite assigned on insert. Writing it into the entity makes hasKey
        // true from then on. For example, inserting an entity with id null that receives rowId 7
        // leaves getId() == 7, and 7 is also returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DocumentDataModel entity) {
        // Returns null for a null entity instead of throwing, unlike hasKey, which dereferences
        // its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Reports that rows of this entity may be updated by key, which works because every
        // inserted entity has its id set.
        return true;
    }
    
    @Override
    public boolean hasKey(DocumentDataModel entity) {
        // The entity must not be null. The result is true once an id has been set, either by the
        // caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

}
