/*
 * Hands out the four DAOs for the offline count's submission, document list and task tables. Each
 * getter asks DaoSessionManager.getInstance for a manager, passing a table-specific database name,
 * and returns the matching DAO from that manager's session; the provider itself keeps no data
 * beyond its own instance.
 */
package offlinecheck;

import com.telvivio.model_offline_check.dao.CheckSaveGoodsModelDao;
import com.telvivio.model_offline_check.dao.CheckSaveModelDao;
import com.telvivio.model_offline_check.dao.DocumentDataModelDao;
import com.telvivio.model_offline_check.dao.RePlayTaskModelDao;

public class DaoProvider {

    private static DaoProvider instance;

    /**
     * Creates the provider on the first call and returns that same object afterwards.
     */
    public static DaoProvider getInstance(){
        if(instance == null){
            instance = new DaoProvider();
        }

        return instance;
    }

    /**
     * 离线盘点 商品提交数据表
     */
    public CheckSaveGoodsModelDao getCheckSaveGoodsDao() {
        DaoSessionManager instance = DaoSessionManager.getInstance("check_goods_model");
        return instance.getSession().getCheckSaveGoodsModelDao();
    }

    /**
     * 离线盘点 盘点单提交数据表
     */
    public CheckSaveModelDao getCheckSaveModelDao() {
        DaoSessionManager instance = DaoSessionManager.getInstance("save_goods");
        return instance.getSession().getCheckSaveModelDao();
    }

    /**
     * 离线盘点 盘点单列表数据表
     */
    public DocumentDataModelDao getDocumentDao() {
        DaoSessionManager instance = DaoSessionManager.getInstance("document_data_model");
        return instance.getSession().getDocumentDataModelDao();
    }

    /**
     * 离线盘点 第一次+重盘数据表
     */
    public RePlayTaskModelDao getTaskModelDao() {
        DaoSessionManager instance = DaoSessionManager.getInstance("replay_task_list");
        return instance.getSession().getRePlayTaskModelDao();
    }

}
