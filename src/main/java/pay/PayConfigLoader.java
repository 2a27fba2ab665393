package pay;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

/**
 * The greenDAO session of the offline-check database, under the name its DAOs give it.
 */
public class PayConfigLoader extends AbstractDaoSession {

    public PayConfigLoader(Database db) {
        super(db);
    }
}
