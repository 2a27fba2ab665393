/*
 * Keeps the offline count plan: a SQLite file copied from the app assets into a databases folder
 * under OfflineLogger's disk cache directory, plus in-memory lists holding each table's rows. The
 * shared instance opens the file through openDatabase, which also builds the DAO session that
 * every list getter queries. Each getter loads its whole table when its list is empty or when
 * forced, then closes the database, so the next query reopens the file with a fresh session. The
 * find methods and getParamValue scan those cached lists in order and return the first row whose
 * code matches.
 */
package offlinecheck;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import com.telvivio.model_offline_check.daomodel.BatchGoodsDetilsModel;
import com.telvivio.model_offline_check.daomodel.GoodsDetailsModel;
import com.telvivio.model_offline_check.daomodel.LocationGoodsModel;
import com.telvivio.model_offline_check.daomodel.LocationModel;
import com.telvivio.model_offline_check.daomodel.PackBarCodeModel;
import com.telvivio.model_offline_check.daomodel.ShelfModel;
import com.telvivio.model_offline_check.daomodel.StocksBatchModel;
import com.telvivio.model_offline_check.daomodel.StocksLocModel;
import com.telvivio.model_offline_check.daomodel.StocksModel;
import com.telvivio.model_offline_check.daomodel.SysParamModel;
import com.telvivio.model_offline_check.daomodel.WareHouseModel;
import com.telvivio.model_offline_check.util.OfflineLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import offlinecheck2.OfflineCheckDaoMaster;
import session.DaoSession;

/**
 * 盘点 -- 方案缓存信息
 */
public class CountPlanCache {
    /**
     * Created by the first getInstance call and kept in this static field from then on.
     */
    private static CountPlanCache instance = null;

    /**
     * Holds the same path as dbDirPath; the file methods here build their paths from dbDirPath.
     */
    public static String dbDir = OfflineLogger.getDiskCacheDir() + "/databases";

    public static String dbDirPath = OfflineLogger.getDiskCacheDir() + "/databases";

    public static String dbFileName = "CountPlan.db";

    /**
     * Appended to dbDirPath to form the full database path, giving <cache
     * dir>/databases/CountPlan.db.
     */
    public static String dbFileSuffix = "/" + dbFileName; // 数据库文件本地路径

    /**
     * Null until openDatabase first succeeds; each list getter closes it after a load, so it may
     * be a closed handle.
     */
    private SQLiteDatabase database;

    /**
     * Each list below caches one table; the methods here only clear and refill these list objects,
     * so a list returned by a getter is the same object later reloads fill.
     */
    public ArrayList<ShelfModel> shelves = new ArrayList<>();

    public ArrayList<GoodsDetailsModel> goodsDetails = new ArrayList<>();

    public ArrayList<BatchGoodsDetilsModel> batchGoodsDetails = new ArrayList<>();

    public ArrayList<LocationModel> locations = new ArrayList<>();

    public ArrayList<LocationGoodsModel> locationGoods = new ArrayList<>();

    public ArrayList<PackBarCodeModel> packBarCodes = new ArrayList<>();

    public ArrayList<StocksModel> stocks = new ArrayList<>();

    public ArrayList<StocksBatchModel> stocksBatches = new ArrayList<>();

    public ArrayList<StocksLocModel> stocksLocs = new ArrayList<>();

    public ArrayList<SysParamModel> sysParams = new ArrayList<>();

    public ArrayList<WareHouseModel> wareHouses = new ArrayList<>();

    /**
     * Built by openDatabase on the current handle; the getters query through it, so openDatabase
     * must run before any query.
     */
    private DaoSession session;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static CountPlanCache getInstance() {
        if (instance == null) {
            instance = new CountPlanCache();
        }
        return instance;
    }

    /**
     * openDatabase opens nothing unless external storage reports MEDIA_MOUNTED.
     */
    private boolean isStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 清除所有数据
     */
    public void clearAll() {
        // Empties only the in-memory lists and leaves the database file as it is; each getter then
        // reloads its table on its next call because its list is empty.
        shelves.clear();
        goodsDetails.clear();
        batchGoodsDetails.clear();
        locations.clear();
        locationGoods.clear();
        packBarCodes.clear();
        stocks.clear();
        stocksBatches.clear();
        stocksLocs.clear();
        sysParams.clear();
        wareHouses.clear();
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase(){
        // Does nothing when no handle was ever opened or the handle is already closed.
        if (database != null && database.isOpen()){
            database.close();
        }
    }

    /**
     * 从assets中复制离线盘点数据库
     */
    public  void copyDbFromAssets(Context context){
        // Both File objects name the same path, dbDirPath/CountPlan.db; the asset is copied only
        // when that file does not exist and OfflineLogger.ensureFile returns true.
        File externalFile = new File(dbDirPath+dbFileSuffix);
        File fileInternal = new File(dbDirPath, dbFileName);
        if (!externalFile.exists()){
            if (!OfflineLogger.isFileExisting(fileInternal)) {
                if (OfflineLogger.ensureFile(fileInternal)) {
                    boolean copied = false;
                    InputStream is = null;
                    OutputStream os = null;
                    try {
                        is = context.getAssets().open(dbFileName);
                        os = new FileOutputStream(dbDirPath + "/" + dbFileName);
                        // Streams the asset in 1024-byte chunks; the loop stops as soon as read
                        // returns 0 or -1.
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = is.read(buffer)) > 0) {
                            os.write(buffer, 0, length);
                        }
                        os.flush();
                        // Closing here and nulling os stops the finally block from closing the
                        // stream a second time; copied becomes true only after the whole asset was
                        // written and flushed.
                        os.close();
                        os = null;
                        copied = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (os != null) {
                            try { os.close(); } catch (Exception ignored) { }
                        }
                        if (is != null) {
                            try { is.close(); } catch (Exception ignored) { }
                        }
                        // A failed copy deletes the partly written file, so the next call finds no
                        // file and tries the copy again instead of keeping an incomplete database.
                        if (!copied) {
                            fileInternal.delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * 数据库文件是否存在
     */
    public boolean dbExists(){
        // Checks only that the file is present, not that it holds a valid database.
        File externalFile = new File(dbDirPath+dbFileSuffix);
        return externalFile.exists();
    }

    /**
     * Returns true only when the file existed and File.delete succeeded; a missing file gives
     * false.
     */
    public boolean deleteFile(String filePath){
        File externalFile = new File(filePath);
        if (externalFile.exists()) {
            boolean res = externalFile.delete();
            return res;
        }
        return false;
    }

    /**
     * Deletes the file at the getCurrentDbFile path; the cached lists keep their rows until
     * clearAll or a forced reload.
     */
    public boolean deleteDbFile(){
        File externalFile = new File(dbDirPath+dbFileSuffix);
        if (externalFile.exists()) {
            boolean res = externalFile.delete();
            return res;
        }
        return false;
    }

    /**
     * 获取批次商品信息
     */
    public ArrayList<BatchGoodsDetilsModel> getBatchGoodsDetails(boolean isForece){
        // Opens the database and builds the session that the query below needs.
        openDatabase();
        // Loads on the first call, when the list is empty, or when forced; a table with 0 rows
        // leaves the list empty, so every later call queries it again.
        if (batchGoodsDetails.size() == 0 || isForece) {
            try {
                // Clearing before the query means a failed query leaves the list empty instead of
                // holding stale rows, and the next call retries.
                batchGoodsDetails.clear();
                List<BatchGoodsDetilsModel> list = session.getBatchGoodsDetilsModelDao().queryBuilder().build().list();
                if (list.size() > 0) {
                    batchGoodsDetails.addAll(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                // Closing after each load means the next openDatabase reopens the file and builds
                // a new session.
                if (database != null) {
                    database.close();
                }
            }
        }

        return batchGoodsDetails;
    }

    /**
     * Full path that openDatabase, dbExists and deleteDbFile all use.
     */
    public String getCurrentDbFile(){
        return dbDirPath+dbFileSuffix;
    }

    /**
     * Counts at most one table: the result is 1 if any table exists and 0 otherwise, not the
     * number of tables. The database is left open.
     */
    public int getSqlDataLingth(){
        openDatabase();
        int length = 0;
        if (database != null) {
            try{
                Cursor cursor = database.rawQuery("select name from sqlite_master where type='table' order by name", null);
                try {
                    if (cursor.moveToNext()){
                        length += 1;
                    }
                } finally {
                    cursor.close();
                }
            }catch (Exception e){
                // 查询失败时按无数据表处理
            }
        }
        return length;
    }

    /**
     * 根据商品编码获取批次商品信息
     */
    public BatchGoodsDetilsModel findBatchGoodsByCode(String goodsCode){
        // Searches only rows already loaded by getBatchGoodsDetails and never loads them, so
        // before that call it returns null; TextUtils.equals also lets a null code match a row
        // whose code is null.
        BatchGoodsDetilsModel batchGoods = null;
        if (batchGoodsDetails.size() != 0){
            for (int i = 0; i < batchGoodsDetails.size(); i++) {
                if (TextUtils.equals(goodsCode, batchGoodsDetails.get(i).getGoods_code())){
                    batchGoods = batchGoodsDetails.get(i);
                    break;
                }
            }
        }

        return batchGoods;
    }

    /**
     * Same load-once pattern as getBatchGoodsDetails, for the goods details table.
     */
    public ArrayList<GoodsDetailsModel> getGoodsDetails(boolean isforce){
        openDatabase();
        if (goodsDetails.size() == 0 || isforce) {
            try {
                goodsDetails.clear();
                List<GoodsDetailsModel> list = session.getGoodsDetailsModelDao().queryBuilder().build().list();
                if (list.size() > 0) {
                    goodsDetails.addAll(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }

        return goodsDetails;
    }

    /**
     * Same load-once pattern, for the locations table; pass true to reload after the file changes.
     */
    public ArrayList<LocationModel> getLocations(boolean isForce){
        openDatabase();
        if (locations.size() == 0 || isForce) {
            try {
                locations.clear();
                List<LocationModel> list = session.getLocationModelDao().queryBuilder().build().list();
                if (list.size() > 0) {
                    locations.addAll(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }

        return locations;
    }

    public ArrayList<LocationGoodsModel> getLocationGoods(boolean isForce){
        openDatabase();
        if (locationGoods.size() == 0 || isForce) {
            try {
                locationGoods.clear();
                List<LocationGoodsModel> list = session.getLocationGoodsModelDao().queryBuilder().build().list();
                if (list.size() > 0) {
                    locationGoods.addAll(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
        return locationGoods;
    }

    public ArrayList<PackBarCodeModel> getPackBarCodes(boolean isForce){
        openDatabase();
        if (packBarCodes.size() == 0 || isForce) {
            try {
                packBarCodes.clear();
                List<PackBarCodeModel> list = session.getPackBarCodeModelDao().queryBuilder().build().list();
                if (list.size() > 0) {
                    packBarCodes.addAll(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }

        return packBarCodes;
    }

    /**
     * Same load-once pattern, for the shelves table.
     */
    public ArrayList<ShelfModel> getShelves(boolean isForce){
        openDatabase();
        if (shelves.size() == 0 || isForce) {
            try {
                shelves.clear();
                List<ShelfModel> list = session.getShelfModelDao().queryBuilder().build().list();
                if (list.size() > 0) {
                    shelves.addAll(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
        return shelves;
    }

    /**
     * Same load-once pattern, for the stocks table that findStockByCode searches.
     */
    public ArrayList<StocksModel> getStocks(boolean isForce){
        openDatabase();
        if (stocks.size() == 0 || isForce) {
            try {
                stocks.clear();
                List<StocksModel> list = session.getStocksModelDao().queryBuilder().build().list();
                if (list.size() > 0) {
                    stocks.addAll(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }

        return stocks;
    }

    public ArrayList<StocksBatchModel> getStocksBatches(boolean isForce){
        openDatabase();
        if (stocksBatches.size() == 0 || isForce) {
            try {
                stocksBatches.clear();
                List<StocksBatchModel> list = session.getStocksBatchModelDao().queryBuilder().build().list();
                if (list.size() > 0) {
                    stocksBatches.addAll(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }

        return stocksBatches;
    }

    /**
     * Same load-once pattern, for the stock-location table that findStocksLocByCode searches.
     */
    public ArrayList<StocksLocModel> getStocksLocs(boolean isForce){
        openDatabase();
        if (stocksLocs.size() == 0 || isForce) {
            try {
                stocksLocs.clear();
                List<StocksLocModel> list = session.getStocksLocModelDao().queryBuilder().build().list();
                if (list.size() > 0) {
                    stocksLocs.addAll(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }

        return stocksLocs;
    }

    /**
     * Scans the rows cached by getStocksLocs and returns the first with an equal goods code, or
     * null when none matches or nothing is loaded.
     */
    public StocksLocModel findStocksLocByCode(String goodsCode){
        StocksLocModel stocksLoc = null;
        if (stocksLocs.size() != 0 && stocksLocs != null) {
            for (int i = 0; i < stocksLocs.size(); i++) {
                if (TextUtils.equals(goodsCode, stocksLocs.get(i).getGoods_code())){
                    stocksLoc = stocksLocs.get(i);
                    break;
                }
            }
        }
        return stocksLoc;
    }

    /**
     * Scans the rows cached by getStocks and returns the first with an equal goods code, or null
     * when none matches or nothing is loaded.
     */
    public StocksModel findStockByCode(String goodsCode){
        StocksModel stock = null;
        if (stocks.size() != 0 && stocks != null){
            for (int i = 0; i < stocks.size(); i++) {
                if (TextUtils.equals(goodsCode, stocks.get(i).getGoods_code())){
                    stock = stocks.get(i);
                    break;
                }
            }
        }
        return stock;
    }

    public ArrayList<SysParamModel> getSysParams(boolean isForce){
        openDatabase();
        if (sysParams.size() == 0 || isForce) {
            try {
                sysParams.clear();
                List<SysParamModel> list = session.getSysParamModelDao().queryBuilder().build().list();
                if (list.size() > 0) {
                    sysParams.addAll(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }

        return sysParams;
    }

    /**
     * Loads the parameter table only if its cache is empty, then returns the value of the first
     * row whose param_code equals paramCode; with rows (A, 1) and (B, 2), asking for B returns 2
     * and asking for C returns defaultCode, while a matching row whose value is null returns null.
     */
    public String getParamValue(String paramCode, String defaultCode){
        String value = defaultCode;
        getSysParams(false);
        int i = 0;
        if (sysParams != null){
            for (; i < sysParams.size() ;i++) {
                if (TextUtils.equals(paramCode, sysParams.get(i).getParam_code())){
                    value = sysParams.get(i).getParam_value();
                    break;
                }
            }
        }
        return value;
    }

    public ArrayList<WareHouseModel> getWareHouses(boolean isFroce){
        openDatabase();
        if (wareHouses.size() == 0 || isFroce) {
            try {
                wareHouses.clear();
                List<WareHouseModel> list = session.getWareHouseModelDao().queryBuilder().build().list();
                if (list.size() > 0) {
                    wareHouses.addAll(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }

        return wareHouses;
    }

    /**
     * Reuses the handle while it is open; otherwise opens the file at getCurrentDbFile read-write
     * and builds a new session on it; returns null when storage is not mounted or opening throws,
     * and then session keeps whatever it held before.
     */
    public SQLiteDatabase openDatabase() {
        SQLiteDatabase sqLiteDatabase = null;
        if (isStorageMounted()) {
            try {
                if (database == null || !database.isOpen()) {

                    String dbPath = getCurrentDbFile();

                    // Without a create flag this throws when the file is missing, so
                    // copyDbFromAssets must have placed the file first.
                    database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
                    // A new session is built on each reopen, so it always wraps the current
                    // handle.
                    session = new OfflineCheckDaoMaster(database).newSession();
                }
                sqLiteDatabase = database;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sqLiteDatabase;
    }

}
