/*
 * Sets up the greenDAO database for offline checking: the constructor registers each DAO class
 * into the inherited config map, and newSession passes that map and the database to a DaoSession.
 * createSession is the usual entry point and opens the writable database through DevOpenHelper, so
 * that helper's create and upgrade rules decide what the tables hold. The static table helpers
 * create and drop five tables. SCHEMA_VERSION is compared against the version stored in the
 * database file to choose between onCreate and onUpgrade.
 */
package offlinecheck2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telvivio.model_offline_check.dao.BatchGoodsDetilsModelDao;
import com.telvivio.model_offline_check.dao.CheckSaveGoodsBatchModelDao;
import com.telvivio.model_offline_check.dao.CheckSaveGoodsModelDao;
import com.telvivio.model_offline_check.dao.CheckSaveModelDao;
import com.telvivio.model_offline_check.dao.DocumentDataModelDao;
import com.telvivio.model_offline_check.dao.GoodsDetailsModelDao;
import com.telvivio.model_offline_check.dao.LocationGoodsModelDao;
import com.telvivio.model_offline_check.dao.LocationModelDao;
import com.telvivio.model_offline_check.dao.PackBarCodeModelDao;
import com.telvivio.model_offline_check.dao.RePlayTaskModelDao;
import com.telvivio.model_offline_check.dao.ShelfModelDao;
import com.telvivio.model_offline_check.dao.StocksBatchModelDao;
import com.telvivio.model_offline_check.dao.StocksLocModelDao;
import com.telvivio.model_offline_check.dao.StocksModelDao;
import com.telvivio.model_offline_check.dao.SysParamModelDao;
import com.telvivio.model_offline_check.dao.WareHouseModelDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import session.DaoSession;

public class OfflineCheckDaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes an existing database run onUpgrade on its next open; with
     * DevOpenHelper that wipes every table listed in dropAllTables.
     */
    public static final int SCHEMA_VERSION = 14;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is passed straight to each DAO; onCreate passes false because a newly
        // created database has no tables yet.
        CheckSaveGoodsBatchModelDao.createTable(db, ifNotExists);
        CheckSaveGoodsModelDao.createTable(db, ifNotExists);
        CheckSaveModelDao.createTable(db, ifNotExists);
        DocumentDataModelDao.createTable(db, ifNotExists);
        RePlayTaskModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CheckSaveGoodsBatchModelDao.dropTable(db, ifExists);
        CheckSaveGoodsModelDao.dropTable(db, ifExists);
        CheckSaveModelDao.dropTable(db, ifExists);
        DocumentDataModelDao.dropTable(db, ifExists);
        RePlayTaskModelDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Called by the open helper only when the database is first created, which is why plain
         * CREATE TABLE is safe to use here.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        /**
         * No data is migrated: the tables are dropped with ifExists true, so a table absent from
         * the old file does not abort the drop, then recreated empty through onCreate.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
    }

    /**
     * Each call builds a new helper and master and returns a Session-scoped session; opening the
     * writable database is what triggers onCreate or onUpgrade.
     */
    public static DaoSession createSession(Context context, String dbName){
        Database database = new DevOpenHelper(context, dbName).getWritableDb();
        return new OfflineCheckDaoMaster(database).newSession();
    }

    /**
     * Wraps the raw Android SQLiteDatabase in greenDAO's StandardDatabase adapter so both
     * constructors share one registration path.
     */
    public OfflineCheckDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registration has to finish before newSession is called, because sessions are built from
     * daoConfigMap as it stands at that moment.
     */
    public OfflineCheckDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BatchGoodsDetilsModelDao.class);
        registerDaoClass(CheckSaveGoodsBatchModelDao.class);
        registerDaoClass(CheckSaveGoodsModelDao.class);
        registerDaoClass(CheckSaveModelDao.class);
        registerDaoClass(DocumentDataModelDao.class);
        registerDaoClass(GoodsDetailsModelDao.class);
        registerDaoClass(LocationGoodsModelDao.class);
        registerDaoClass(LocationModelDao.class);
        registerDaoClass(PackBarCodeModelDao.class);
        registerDaoClass(RePlayTaskModelDao.class);
        registerDaoClass(ShelfModelDao.class);
        registerDaoClass(StocksBatchModelDao.class);
        registerDaoClass(StocksLocModelDao.class);
        registerDaoClass(StocksModelDao.class);
        registerDaoClass(SysParamModelDao.class);
        registerDaoClass(WareHouseModelDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
