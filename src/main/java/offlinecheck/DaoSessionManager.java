package offlinecheck;

import com.quarinex.basic.app.UVBaseApplication;

import offlinedb.DaoMaster;
import offlinedb.DaoSession;

/**
 * Holds a single session for the first database name it is given.
 */
public class DaoSessionManager {

    private static DaoSessionManager instance;
    /**
     * Never assigned, so getMaster always returns null.
     */
    private DaoMaster master;
    private DaoSession session;


    private DaoSessionManager(String dbName) {
        DaoMaster.DevOpenHelper sqliteOpenHelper = new DaoMaster.DevOpenHelper(UVBaseApplication.instance.getApplicationContext(),dbName,null);
        session = new DaoMaster(sqliteOpenHelper.getWritableDatabase()).newSession();
    }

    /**
     * dbName is used only on first creation; later calls with another name still get the first
     * session.
     */
    public static DaoSessionManager getInstance(String dbName){
        if(instance == null){
            instance = new DaoSessionManager(dbName);
        }

        return instance;
    }

    public DaoMaster getMaster() {
        return master;
    }

    public DaoSession getSession() {
        return session;
    }

}
