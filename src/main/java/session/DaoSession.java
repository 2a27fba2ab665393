/*
 * Builds every DAO of the offline stock-count database over one Database when the session is
 * created, and keeps them for its whole life. For each DAO class the constructor clones the config
 * the DaoMaster supplied, gives the clone an identity scope of the requested type, creates the DAO
 * on it and registers it under its entity class, which lets the base session's generic entity
 * calls find the right DAO. clear() empties those identity scopes, and the getters only return the
 * DAOs made here.
 */
package session;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.telvivio.model_offline_check.daomodel.BatchGoodsDetilsModel;
import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsBatchModel;
import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsModel;
import com.telvivio.model_offline_check.daomodel.CheckSaveModel;
import com.telvivio.model_offline_check.daomodel.DocumentDataModel;
import com.telvivio.model_offline_check.daomodel.GoodsDetailsModel;
import com.telvivio.model_offline_check.daomodel.LocationGoodsModel;
import com.telvivio.model_offline_check.daomodel.LocationModel;
import com.telvivio.model_offline_check.daomodel.PackBarCodeModel;
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel;
import com.telvivio.model_offline_check.daomodel.ShelfModel;
import com.telvivio.model_offline_check.daomodel.StocksBatchModel;
import com.telvivio.model_offline_check.daomodel.StocksLocModel;
import com.telvivio.model_offline_check.daomodel.StocksModel;
import com.telvivio.model_offline_check.daomodel.SysParamModel;
import com.telvivio.model_offline_check.daomodel.WareHouseModel;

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

/**
 * The greenDAO DaoSession of the offline stock-count database: one DAO per entity, built from the
 * configs its DaoMaster ({@link offlinecheck2.OfflineCheckDaoMaster}) registered.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session clones of the DaoMaster's configs; each carries this session's identity scope
     * (its entity cache), the part that clear() empties.
     */
    private final DaoConfig batchGoodsDetilsModelDaoConfig;
    private final DaoConfig checkSaveGoodsBatchModelDaoConfig;
    private final DaoConfig checkSaveGoodsModelDaoConfig;
    private final DaoConfig checkSaveModelDaoConfig;
    private final DaoConfig documentDataModelDaoConfig;
    private final DaoConfig goodsDetailsModelDaoConfig;
    private final DaoConfig locationGoodsModelDaoConfig;
    private final DaoConfig locationModelDaoConfig;
    private final DaoConfig packBarCodeModelDaoConfig;
    private final DaoConfig rePlayTaskModelDaoConfig;
    private final DaoConfig shelfModelDaoConfig;
    private final DaoConfig stocksBatchModelDaoConfig;
    private final DaoConfig stocksLocModelDaoConfig;
    private final DaoConfig stocksModelDaoConfig;
    private final DaoConfig sysParamModelDaoConfig;
    private final DaoConfig wareHouseModelDaoConfig;

    /**
     * Built once in the constructor and never replaced, so each getter always returns the same DAO
     * instance.
     */
    private final BatchGoodsDetilsModelDao batchGoodsDetilsModelDao;
    private final CheckSaveGoodsBatchModelDao checkSaveGoodsBatchModelDao;
    private final CheckSaveGoodsModelDao checkSaveGoodsModelDao;
    private final CheckSaveModelDao checkSaveModelDao;
    private final DocumentDataModelDao documentDataModelDao;
    private final GoodsDetailsModelDao goodsDetailsModelDao;
    private final LocationGoodsModelDao locationGoodsModelDao;
    private final LocationModelDao locationModelDao;
    private final PackBarCodeModelDao packBarCodeModelDao;
    private final RePlayTaskModelDao rePlayTaskModelDao;
    private final ShelfModelDao shelfModelDao;
    private final StocksBatchModelDao stocksBatchModelDao;
    private final StocksLocModelDao stocksLocModelDao;
    private final StocksModelDao stocksModelDao;
    private final SysParamModelDao sysParamModelDao;
    private final WareHouseModelDao wareHouseModelDao;

    /**
     * daoConfigMap must contain every one of the sixteen DAO classes used below; a missing key
     * makes get() return null and the clone() call throw a NullPointerException. With
     * IdentityScopeType.Session, objects loaded by key are cached and reused within this session;
     * with None, no cache is kept.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps this Database, which all DAOs registered below share.
        super(db);

        // Cloning leaves the DaoMaster's config untouched: the clone gets its own identity scope,
        // so two sessions never hand out the same cached entity object.
        batchGoodsDetilsModelDaoConfig = daoConfigMap.get(BatchGoodsDetilsModelDao.class).clone();
        // Runs before the DAO is constructed, because the DAO takes the config's identity scope
        // when it is created; reordering would leave the DAO without this scope.
        batchGoodsDetilsModelDaoConfig.initIdentityScope(type);
        batchGoodsDetilsModelDao = new BatchGoodsDetilsModelDao(batchGoodsDetilsModelDaoConfig, this);
        // Registration maps the entity class to its DAO; the base session's generic calls such as
        // insert(entity) or load(Class, key) look the DAO up here and fail for an unregistered
        // class.
        registerDao(BatchGoodsDetilsModel.class, batchGoodsDetilsModelDao);

        // Every later block repeats the same four steps; adding an entity means a config field, a
        // DAO field, a block like this, a clear() line and a getter, all kept in step.
        checkSaveGoodsBatchModelDaoConfig = daoConfigMap.get(CheckSaveGoodsBatchModelDao.class).clone();
        checkSaveGoodsBatchModelDaoConfig.initIdentityScope(type);
        checkSaveGoodsBatchModelDao = new CheckSaveGoodsBatchModelDao(checkSaveGoodsBatchModelDaoConfig, this);
        registerDao(CheckSaveGoodsBatchModel.class, checkSaveGoodsBatchModelDao);

        checkSaveGoodsModelDaoConfig = daoConfigMap.get(CheckSaveGoodsModelDao.class).clone();
        checkSaveGoodsModelDaoConfig.initIdentityScope(type);
        checkSaveGoodsModelDao = new CheckSaveGoodsModelDao(checkSaveGoodsModelDaoConfig, this);
        registerDao(CheckSaveGoodsModel.class, checkSaveGoodsModelDao);

        checkSaveModelDaoConfig = daoConfigMap.get(CheckSaveModelDao.class).clone();
        checkSaveModelDaoConfig.initIdentityScope(type);
        checkSaveModelDao = new CheckSaveModelDao(checkSaveModelDaoConfig, this);
        registerDao(CheckSaveModel.class, checkSaveModelDao);

        // The blocks are independent of one another, since each reads only its own map entry and
        // registers one class, so their order does not affect lookups.
        documentDataModelDaoConfig = daoConfigMap.get(DocumentDataModelDao.class).clone();
        documentDataModelDaoConfig.initIdentityScope(type);
        documentDataModelDao = new DocumentDataModelDao(documentDataModelDaoConfig, this);
        registerDao(DocumentDataModel.class, documentDataModelDao);

        goodsDetailsModelDaoConfig = daoConfigMap.get(GoodsDetailsModelDao.class).clone();
        goodsDetailsModelDaoConfig.initIdentityScope(type);
        goodsDetailsModelDao = new GoodsDetailsModelDao(goodsDetailsModelDaoConfig, this);
        registerDao(GoodsDetailsModel.class, goodsDetailsModelDao);

        locationGoodsModelDaoConfig = daoConfigMap.get(LocationGoodsModelDao.class).clone();
        locationGoodsModelDaoConfig.initIdentityScope(type);
        locationGoodsModelDao = new LocationGoodsModelDao(locationGoodsModelDaoConfig, this);
        registerDao(LocationGoodsModel.class, locationGoodsModelDao);

        locationModelDaoConfig = daoConfigMap.get(LocationModelDao.class).clone();
        locationModelDaoConfig.initIdentityScope(type);
        locationModelDao = new LocationModelDao(locationModelDaoConfig, this);
        registerDao(LocationModel.class, locationModelDao);

        packBarCodeModelDaoConfig = daoConfigMap.get(PackBarCodeModelDao.class).clone();
        packBarCodeModelDaoConfig.initIdentityScope(type);
        packBarCodeModelDao = new PackBarCodeModelDao(packBarCodeModelDaoConfig, this);
        registerDao(PackBarCodeModel.class, packBarCodeModelDao);

        rePlayTaskModelDaoConfig = daoConfigMap.get(RePlayTaskModelDao.class).clone();
        rePlayTaskModelDaoConfig.initIdentityScope(type);
        rePlayTaskModelDao = new RePlayTaskModelDao(rePlayTaskModelDaoConfig, this);
        registerDao(RePlayTaskModel.class, rePlayTaskModelDao);

        shelfModelDaoConfig = daoConfigMap.get(ShelfModelDao.class).clone();
        shelfModelDaoConfig.initIdentityScope(type);
        shelfModelDao = new ShelfModelDao(shelfModelDaoConfig, this);
        registerDao(ShelfModel.class, shelfModelDao);

        stocksBatchModelDaoConfig = daoConfigMap.get(StocksBatchModelDao.class).clone();
        stocksBatchModelDaoConfig.initIdentityScope(type);
        stocksBatchModelDao = new StocksBatchModelDao(stocksBatchModelDaoConfig, this);
        registerDao(StocksBatchModel.class, stocksBatchModelDao);

        stocksLocModelDaoConfig = daoConfigMap.get(StocksLocModelDao.class).clone();
        stocksLocModelDaoConfig.initIdentityScope(type);
        stocksLocModelDao = new StocksLocModelDao(stocksLocModelDaoConfig, this);
        registerDao(StocksLocModel.class, stocksLocModelDao);

        stocksModelDaoConfig = daoConfigMap.get(StocksModelDao.class).clone();
        stocksModelDaoConfig.initIdentityScope(type);
        stocksModelDao = new StocksModelDao(stocksModelDaoConfig, this);
        registerDao(StocksModel.class, stocksModelDao);

        sysParamModelDaoConfig = daoConfigMap.get(SysParamModelDao.class).clone();
        sysParamModelDaoConfig.initIdentityScope(type);
        sysParamModelDao = new SysParamModelDao(sysParamModelDaoConfig, this);
        registerDao(SysParamModel.class, sysParamModelDao);

        // Last block; after it every final DAO and config field is assigned, which Java requires
        // before the constructor returns.
        wareHouseModelDaoConfig = daoConfigMap.get(WareHouseModelDao.class).clone();
        wareHouseModelDaoConfig.initIdentityScope(type);
        wareHouseModelDao = new WareHouseModelDao(wareHouseModelDaoConfig, this);
        registerDao(WareHouseModel.class, wareHouseModelDao);
    }

    /**
     * Drops cached entity objects only and leaves the database rows untouched; for example, with a
     * session scope two loads of key 5 return one object, and a load of key 5 after clear() reads
     * the table again and returns a different one.
     */
    public void clear() {
        // All sixteen configs must be listed here; a scope left out would keep returning its
        // previously cached objects after clear().
        batchGoodsDetilsModelDaoConfig.clearIdentityScope();
        checkSaveGoodsBatchModelDaoConfig.clearIdentityScope();
        checkSaveGoodsModelDaoConfig.clearIdentityScope();
        checkSaveModelDaoConfig.clearIdentityScope();
        documentDataModelDaoConfig.clearIdentityScope();
        goodsDetailsModelDaoConfig.clearIdentityScope();
        locationGoodsModelDaoConfig.clearIdentityScope();
        locationModelDaoConfig.clearIdentityScope();
        packBarCodeModelDaoConfig.clearIdentityScope();
        rePlayTaskModelDaoConfig.clearIdentityScope();
        shelfModelDaoConfig.clearIdentityScope();
        stocksBatchModelDaoConfig.clearIdentityScope();
        stocksLocModelDaoConfig.clearIdentityScope();
        stocksModelDaoConfig.clearIdentityScope();
        sysParamModelDaoConfig.clearIdentityScope();
        wareHouseModelDaoConfig.clearIdentityScope();
    }

    /**
     * Plain getter with no lazy creation or null check, since the constructor has already set
     * every DAO.
     */
    public BatchGoodsDetilsModelDao getBatchGoodsDetilsModelDao() {
        return batchGoodsDetilsModelDao;
    }

    public CheckSaveGoodsBatchModelDao getCheckSaveGoodsBatchModelDao() {
        return checkSaveGoodsBatchModelDao;
    }

    public CheckSaveGoodsModelDao getCheckSaveGoodsModelDao() {
        return checkSaveGoodsModelDao;
    }

    public CheckSaveModelDao getCheckSaveModelDao() {
        return checkSaveModelDao;
    }

    public DocumentDataModelDao getDocumentDataModelDao() {
        return documentDataModelDao;
    }

    /**
     * Entities returned through this DAO may be shared instances from the identity scope, so
     * editing one in memory changes what other holders see even before it is saved.
     */
    public GoodsDetailsModelDao getGoodsDetailsModelDao() {
        return goodsDetailsModelDao;
    }

    public LocationGoodsModelDao getLocationGoodsModelDao() {
        return locationGoodsModelDao;
    }

    public LocationModelDao getLocationModelDao() {
        return locationModelDao;
    }

    public PackBarCodeModelDao getPackBarCodeModelDao() {
        return packBarCodeModelDao;
    }

    public RePlayTaskModelDao getRePlayTaskModelDao() {
        return rePlayTaskModelDao;
    }

    public ShelfModelDao getShelfModelDao() {
        return shelfModelDao;
    }

    public StocksBatchModelDao getStocksBatchModelDao() {
        return stocksBatchModelDao;
    }

    public StocksLocModelDao getStocksLocModelDao() {
        return stocksLocModelDao;
    }

    public StocksModelDao getStocksModelDao() {
        return stocksModelDao;
    }

    public SysParamModelDao getSysParamModelDao() {
        return sysParamModelDao;
    }

    /**
     * Like every getter here, it returns the DAO bound to this session's Database and identity
     * scopes, not a fresh one.
     */
    public WareHouseModelDao getWareHouseModelDao() {
        return wareHouseModelDao;
    }

}
