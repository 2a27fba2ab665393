/*
 * Opens a writable SQLite database by name through OfflineCheckDaoMaster's DevOpenHelper, using
 * the application context, and wraps it in one DAO session. getInstance creates the manager on its
 * first call and returns that same manager on every later call.
 */
package offlinecheck;

import com.quarinex.basic.app.UVBaseApplication;

import offlinecheck2.OfflineCheckDaoMaster;
import session.DaoSession;

public class DaoSessionManager {

    private static DaoSessionManager instance;
    private OfflineCheckDaoMaster master;
    private DaoSession session;


    private DaoSessionManager(String dbName) {
        OfflineCheckDaoMaster.DevOpenHelper sqliteOpenHelper = new OfflineCheckDaoMaster.DevOpenHelper(UVBaseApplication.instance.getApplicationContext(),dbName,null);
        session = new OfflineCheckDaoMaster(sqliteOpenHelper.getWritableDatabase()).newSession();
    }

    public static DaoSessionManager getInstance(String dbName){
        if(instance == null){
            instance = new DaoSessionManager(dbName);
        }

        return instance;
    }

    public OfflineCheckDaoMaster getMaster() {
        return master;
    }

    public DaoSession getSession() {
        return session;
    }

}
