/*
 * Drives the offline stock-count screens end to end under Robolectric. Each test signs in and
 * stores a plan built by plan() through DaoProvider. Where a screen needs downloaded data, the
 * test writes a small SQLite count database, with countData or inline SQL, into the folder that
 * CountPlanCache reads. Screens are opened by route and then worked only through what a user sees:
 * word, tap and byHint search the visible view tree for exact text or a hint, tap climbs to the
 * nearest clickable ancestor, and confirm presses the confirm button of a dialog fragment. Results
 * are checked in the local DAOs, in the stub backend's POST bodies polled by waitFor, and in the
 * latest toast.
 */
package com.telvivio.model_offline_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.google.gson.Gson;
import com.quarinex.main.main.activity.MainActivity;
import com.telvivio.model_offline_check.activity.startcheck.ChooseInventoryShelfActivity;
import com.telvivio.model_offline_check.activity.startcheck.OffLineOfCheckBeginDetailActivity;
import com.telvivio.model_offline_check.activity.startcheck.OffLineOfStartCheckActivity;
import com.telvivio.model_offline_check.daomodel.BatchGoodsDetilsModel;
import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsModel;
import com.telvivio.model_offline_check.daomodel.CheckSaveModel;
import com.telvivio.model_offline_check.daomodel.DocumentDataModel;
import com.telvivio.model_offline_check.daomodel.GoodsDetailsModel;
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel;
import com.telvivio.model_offline_check.dao.ShelfModelDao;
import com.telvivio.model_offline_check.dao.SysParamModelDao;
import com.telvivio.model_offline_check.model.BatchGoodsDTO;
import com.telvivio.model_offline_check.model.DataModel;
import com.telvivio.model_offline_check.model.StoreInfo;
import com.telvivio.model_offline_check.model.UserInfoModel;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import offlinecheck.CountPlanCache;
import offlinecheck.DaoProvider;
import offlinecheck.DaoSessionManager;

import offlinecheck2.OfflineCheckDaoMaster;

import org.greenrobot.greendao.AbstractDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppStart;
import testsupport.Controls;

/**
 * Offline stock count (routes offlinecheckbegindetail, offlinescheck): three goods counted on one shelf are
 * saved as a sheet in the local greenDAO database, the start screen still lists it after a restart, and
 * uploading sends that sheet to the backend; from the start screen a count is typed on the goods entry, saved as a
 * sheet and uploaded, each by its worded control; on a recount's new date entry the shelf row, its label beside its
 * value, opens the shelf list; a goods counted by its validity dates shows a new date's row with its delete mark;
 * a decimal count of a goods taking decimals is saved as typed; a new date's expiry in the year after its
 * production is kept; a recount's goods (route offlinereplaydetail) lists each shelf it was counted on once.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OfflineCountTest {

  @Before
  public void freshDatabase() throws Exception {
    // the DAO and count-data singletons outlive a test; each test has a new app folder
    for (Class<?> c : new Class<?>[] {DaoSessionManager.class, DaoProvider.class, CountPlanCache.class}) {
      // Each instance field is private and static, so it is opened by reflection and set with a
      // null receiver.
      Field f = c.getDeclaredField("instance");
      f.setAccessible(true);
      f.set(null, null);
    }
  }

  @Test
  public void threeGoodsOnOneShelfAreSavedKeptAndUploaded() throws Exception {
    // The sign-in and the backend share one resource folder.
    MainActivity main = AppStart.signIn("src/test/resources/backend-13");
    StubBackend server = AppStart.backend("src/test/resources/backend-13");
    DaoProvider.getInstance().getDocumentDao().insertOrReplace(plan());
    // Three goods, all on shelf A-01, each given as a goods code, a bar code and an amount. The
    // amount is stored as a string.
    for (String[] g : new String[][] {{"G1", "6901", "2"}, {"G2", "6902", "1"}, {"G3", "6903", "4"}}) {
      CheckSaveGoodsModel goods = new CheckSaveGoodsModel();
      goods.goodsCode = g[0];
      goods.goodsName = "goods " + g[0];
      goods.barCode = g[1];
      goods.amount = g[2];
      goods.locationCode = "A-01";
      DaoProvider.getInstance().getCheckSaveGoodsDao().insert(goods);
    }

    // the count sheet screen shows the three goods and saves them as one sheet
    OffLineOfCheckBeginDetailActivity sheet = (OffLineOfCheckBeginDetailActivity) AppStart.open(main, "offlinecheckbegindetail", null);
    // tap idles the looper, so the save has finished before the DAO is read below.
    tap(sheet, "保存");
    List<CheckSaveModel> saved = DaoProvider.getInstance().getCheckSaveModelDao().loadAll();
    assertEquals(1, saved.size());
    // One sheet whose detailList holds all three goods, tied to the plan's bill number.
    assertEquals(3, saved.get(0).detailList.size());
    assertEquals("P2024", saved.get(0).planBillNum);
    assertTrue(sheet.isFinishing());

    // the start screen lists the sheet, also when opened again
    AppStart.open(main, "offlinescheck", null).finish();
    OffLineOfStartCheckActivity screen = (OffLineOfStartCheckActivity) AppStart.open(main, "offlinescheck", null);
    // Idled so the list adapter is filled before it is counted.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = screen.findViewById(R.id.start_check_recycler);
    assertEquals(1, list.getAdapter().getItemCount());

    // upload: confirm, then the backend receives the sheet with its three goods
    tap(screen, "上传");
    confirm(screen);
    // waitFor returns every saveCountTable request. get(0) is taken as this test's upload, since
    // no count is made against this path before it.
    List<StubBackend.Received> got = waitFor(server, "/its/appChannel/saveCountTable.do");
    String body = got.get(0).body;
    assertTrue(body, body.contains("\"planBillNum\":\"P2024\"") && body.contains("\"6901\"")
        && body.contains("\"6902\"") && body.contains("\"6903\""));
    // Polls until the success toast appears, which shows the backend's answer was handled.
    AppStart.idleUntil(() -> "盘点单已上传成功".equals(ShadowToast.getTextOfLatestToast()), "the upload's answer");
  }

  @Test
  public void aTypedCountIsSavedAndUploadedByWordedControls() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/backend-13");
    StubBackend server = AppStart.backend("src/test/resources/backend-13");
    // Counted before any action, so got.get(uploads) below is the request this test makes and not
    // one made earlier.
    int uploads = server.requests("POST", "/its/appChannel/saveCountTable.do").size();
    DaoProvider.getInstance().getDocumentDao().insertOrReplace(plan());
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage
    // The default count data: one goods, G1 with bar code 6901, not counted by validity and with
    // no decimal control.
    countData(new File(CountPlanCache.dbDir + "/startcheck", CountPlanCache.dbFileName));

    // the start screen of the downloaded plan: 开始盘点 opens the count sheet
    OffLineOfStartCheckActivity start = (OffLineOfStartCheckActivity) AppStart.open(main, "offlinescheck", null);
    tap(start, "开始盘点");
    Activity sheet = AppStart.next(start, "the count sheet");
    // word checks that each of the three labels is shown and has a size; it does not tap them.
    for (String w : new String[] {"新增货品", "连续新增", "保存"}) word(sheet, w);

    // 新增货品: the goods entry; a bar code is typed and searched, its count typed, then back
    tap(sheet, "新增货品");
    Activity entry = AppStart.next(sheet, "the goods entry");
    // The text is set directly, without key events, before the search control is tapped.
    byHint(entry, "请输入或扫描商品条码").setText("6901");
    tap(entry, "搜索");
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // A substring match on the goods name; the latest toast is the failure message, so a refusal
    // shows its reason.
    assertTrue(ShadowToast.getTextOfLatestToast(), find(entry.getWindow().getDecorView(), "Milk", false) != null);
    byHint(entry, "请输入盘点数量").setText("3");
    // Tapping the return control is what stores the typed count; the DAO then holds exactly one
    // goods with amount "3".
    tap(entry, "返回");
    assertTrue(entry.isFinishing());
    List<CheckSaveGoodsModel> typed = DaoProvider.getInstance().getCheckSaveGoodsDao().loadAll();
    assertEquals("saved: " + ShadowToast.getTextOfLatestToast(), 1, typed.size());
    assertEquals("3", typed.get(0).amount);

    // back on the sheet (the system resumes it), 保存 keeps it; 上传, confirmed, sends it
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(sheet);
    tap(sheet, "保存");
    assertEquals(1, DaoProvider.getInstance().getCheckSaveModelDao().loadAll().size());
    assertTrue(sheet.isFinishing());
    start.finish();
    OffLineOfStartCheckActivity again = (OffLineOfStartCheckActivity) AppStart.open(main, "offlinescheck", null);
    tap(again, "上传");
    confirm(again);
    List<StubBackend.Received> got = waitFor(server, "/its/appChannel/saveCountTable.do");
    // Index uploads skips requests that existed before the test, so this is this test's upload of
    // bar code 6901.
    String body = got.get(uploads).body;
    assertTrue(body, body.contains("\"planBillNum\":\"P2024\"") && body.contains("\"6901\""));
    AppStart.idleUntil(() -> "盘点单已上传成功".equals(ShadowToast.getTextOfLatestToast()), "the upload's answer");
  }

  @Test
  public void aRecountsDateEntryOpensTheShelfListFromItsShelfRow() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/backend-13");
    Bundle extras = new Bundle();
    extras.putString("COUNTISUSESHELF", "1"); // the shelf is picked from the shelf list
    Activity entry = AppStart.open(main, "replayinputgoodsdate", extras);
    // The row is found by its prompt text, and the label check below ties the label to that same
    // row.
    View row = Controls.byWord(entry.getWindow().getDecorView(), "请选择货架");
    // The label must be a direct child of the row, not merely shown somewhere on the screen.
    assertTrue("货架选择 is not the label of the shelf row", word(entry, "货架选择").getParent() == row);
    row.performClick();
    // getNextStartedActivity gives the intent the row's click started; its component must be the
    // shelf list.
    assertEquals(ChooseInventoryShelfActivity.class.getName(), Shadows.shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aNewValidityDateShowsItsRowWithItsDeleteMark() throws Exception {
    // byValidity true gives goods G1 one batch row, so the validity-batch dialog has a goods to
    // show.
    Activity entry = searchedGoods(true, null);
    tap(entry, "查看效期批次");
    // The dialog opened by the previous tap is the latest dialog shown.
    Controls.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加新效期");
    Intent date = Shadows.shadowOf(entry).getNextStartedActivity();
    // The date screen's answer is delivered by hand as its result. The dates are one year apart,
    // and the validity bar code is empty.
    Shadows.shadowOf(entry).receiveResult(date, 1001, new Intent().putExtra("batch_num", "B1")
        .putExtra("validity_bar_code", "").putExtra("product_date", "2026-01-01").putExtra("expirate_date", "2027-01-01"));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    View delete = entry.findViewById(R.id.goods_validity_delete);
    // Scrolls the delete mark into view, so the seen check below tests a mark the user could
    // actually reach.
    delete.requestRectangleOnScreen(new android.graphics.Rect(0, 0, delete.getWidth(), delete.getHeight()), true);
    Controls.seen(delete, "the delete mark of the new date");
    delete.performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // Deleting asks for confirmation; once it is confirmed, the list on the entry is empty.
    confirm((AppCompatActivity) entry);
    assertEquals(0, ((RecyclerView) entry.findViewById(R.id.start_check_recycler)).getAdapter().getItemCount());
  }

  @Test
  public void aDecimalCountOfAGoodsTakingDecimalsIsSaved() throws Exception {
    Activity entry = searchedGoods(false, "0"); // "0": the goods is counted with decimals
    // A value with one decimal place, which must be stored as the same string.
    byHint(entry, "请输入盘点数量").setText("2.5");
    tap(entry, "返回");
    assertTrue(entry.isFinishing());
    List<CheckSaveGoodsModel> typed = DaoProvider.getInstance().getCheckSaveGoodsDao().loadAll();
    assertEquals("saved: " + ShadowToast.getTextOfLatestToast(), 1, typed.size());
    assertEquals("2.5", typed.get(0).amount);
  }

  @Test
  public void aNewValidityDateKeepsAnExpiryInTheYearAfterItsProduction() throws Exception {
    Activity entry = searchedGoods(true, null);
    tap(entry, "查看效期批次");
    Controls.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加新效期");
    Activity date = AppStart.next(entry, "the date entry");
    pickDate(date, "请选择生产日期", -1, 11, 1); // 1 December of last year
    String made = ((TextView) date.findViewById(R.id.input_date_dom)).getText().toString();
    // The date text ends in month and day digits, and its first four characters are the year,
    // which the next check uses.
    assertTrue("production date: " + made, made.endsWith("1201"));
    pickDate(date, "请选择到期日期", 0, 0, 5); // 5 January of this year, 35 days on
    // The expected expiry is the production year plus one, then 0105; for example a production
    // date of 20251201 expects 20260105.
    String expiry = (Integer.parseInt(made.substring(0, 4)) + 1) + "0105";
    assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), expiry,
        ((TextView) date.findViewById(R.id.input_date_last_date)).getText().toString());
    // Picking the expiry must leave the production date as it was.
    assertEquals(made, ((TextView) date.findViewById(R.id.input_date_dom)).getText().toString());
  }

  @Test
  public void aRecountsGoodsShowsEachOfItsShelvesOnce() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/backend-13");
    DocumentDataModel doc = plan();
    // The replay fields reuse the plan's own details, and the department's type flag is set to 门店.
    doc.replayPlanDetail = doc.planDetail;
    doc.replayDeptDetail = doc.deptDetail;
    doc.replayDeptDetail.setTypeFlag("门店");
    DaoProvider.getInstance().getDocumentDao().insertOrReplace(doc);
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    // dbDirPath is static, so the previous value is saved here and restored in finally, even when
    // an assert fails.
    String dir = CountPlanCache.dbDirPath;
    CountPlanCache.dbDirPath = CountPlanCache.dbDir + "/repalycheck"; // as the recount screens set it
    try {
      // the recount's data: shelves counted (COUNTISUSESHELF 1) and shelf A-01; the goods counted twice on A-01
      File dbFile = new File(CountPlanCache.dbDirPath, CountPlanCache.dbFileName);
      dbFile.getParentFile().mkdirs();
      dbFile.delete();
      SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
      OfflineCheckDaoMaster master = new OfflineCheckDaoMaster(db);
      for (AbstractDao<?, ?> dao : new AbstractDao<?, ?>[] {master.newSession().getSysParamModelDao(), master.newSession().getShelfModelDao()}) {
        // Every DAO column is created untyped under a quoted name, enough for the DAOs to read the
        // rows back.
        db.execSQL("CREATE TABLE \"" + dao.getTablename() + "\" (\"" + String.join("\",\"", dao.getAllColumns()) + "\")");
      }
      db.execSQL("INSERT INTO " + SysParamModelDao.TABLENAME + " (" + SysParamModelDao.Properties.Param_code.columnName + ", "
          + SysParamModelDao.Properties.Param_value.columnName + ") VALUES ('COUNTISUSESHELF', '1')");
      // The shelf description keeps a leading space; the check below expects code and description
      // to be shown as "A-01 Front".
      db.execSQL("INSERT INTO " + ShelfModelDao.TABLENAME + " (" + ShelfModelDao.Properties.Shelf_code.columnName + ", "
          + ShelfModelDao.Properties.Shelf_desc.columnName + ") VALUES ('A-01', ' Front')");
      db.close();
      RePlayTaskModel task = new RePlayTaskModel();
      task.goodsCode = "G1";
      task.goodsName = "Milk";
      task.taskState = "0";
      task.batchGoods = new java.util.ArrayList<>();
      // Two batches of the same goods on the same shelf, amounts 2 and 3, so the screen must merge
      // them into a single shelf row.
      for (String amount : new String[] {"2", "3"}) {
        BatchGoodsDTO batch = new BatchGoodsDTO();
        batch.setGoodsShelf("A-01");
        batch.setAmount(amount);
        task.batchGoods.add(batch);
      }
      DaoProvider.getInstance().getTaskModelDao().insert(task);

      Activity detail = AppStart.open(main, "offlinereplaydetail", null);
      RecyclerView shelves = detail.findViewById(R.id.tv_goods_detail_shelf_item);
      assertTrue("the goods' shelves are not listed", shelves.getAdapter() != null);
      // One row for A-01, although two batches name it.
      assertEquals(1, shelves.getAdapter().getItemCount());
      word(detail, "A-01 Front");
    } finally {
      CountPlanCache.dbDirPath = dir;
    }
  }

  /** Taps the date field, turns the picker's wheels (years on from the one shown, month and day from 0) and confirms. */
  private static void pickDate(Activity a, String field, int years, int month, int day) {
    Controls.tap(a.getWindow().getDecorView(), field);
    android.app.Dialog picker = ShadowDialog.getLatestDialog();
    com.contrarywind.view.WheelView year = picker.findViewById(R.id.year);
    // The year moves relative to its current item, the month index counts from 0, and the day item
    // is day - 1. For example (-1, 11, 1) moves the year back one, picks month item 11 and day
    // item 0.
    int[][] turns = {{R.id.year, year.getCurrentItem() + years}, {R.id.month, month}, {R.id.day, day - 1}};
    for (int[] turn : turns) {
      com.contrarywind.view.WheelView wheel = picker.findViewById(turn[0]);
      wheel.setCurrentItem(turn[1]);
      // Setting the item alone does not report a selection; this call runs the wheel's selection
      // callback, as when a scroll stops.
      wheel.onItemSelected(); // the wheel comes to rest
    }
    // The confirm button is found by the platform's own OK string.
    Controls.tap(picker.getWindow().getDecorView(), a.getString(android.R.string.ok));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** The goods entry from the start screen's count sheet (新增货品), with the plan's goods 6901 searched. */
  private static Activity searchedGoods(boolean byValidity, String decimalControl) throws Exception {
    // Each call signs in again and stores the plan, so every test using this helper starts from
    // the same state.
    MainActivity main = AppStart.signIn("src/test/resources/backend-13");
    DaoProvider.getInstance().getDocumentDao().insertOrReplace(plan());
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    // Written to the startcheck folder, which the start screen's count sheet reads.
    countData(new File(CountPlanCache.dbDir + "/startcheck", CountPlanCache.dbFileName), byValidity, decimalControl);
    OffLineOfStartCheckActivity start = (OffLineOfStartCheckActivity) AppStart.open(main, "offlinescheck", null);
    tap(start, "开始盘点");
    Activity sheet = AppStart.next(start, "the count sheet");
    tap(sheet, "新增货品");
    Activity entry = AppStart.next(sheet, "the goods entry");
    byHint(entry, "请输入或扫描商品条码").setText("6901");
    tap(entry, "搜索");
    return entry;
  }

  private static void countData(File dbFile) throws Exception {
    // No validity batches and a null decimal control.
    countData(dbFile, false, null);
  }

  /** The plan's count data as the download leaves it: a goods table with one good (counted by its validity dates, with its decimal control). */
  private static void countData(File dbFile, boolean byValidity, String decimalControl) throws Exception {
    // Parent folders are created and any earlier file removed, so every call starts from an empty
    // database.
    dbFile.getParentFile().mkdirs();
    dbFile.delete();
    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
    OfflineCheckDaoMaster master = new OfflineCheckDaoMaster(db);
    // The goods table holds every DAO column, untyped and quoted.
    AbstractDao<?, ?> dao = master.newSession().getGoodsDetailsModelDao();
    db.execSQL("CREATE TABLE \"" + dao.getTablename() + "\" (\"" + String.join("\",\"", dao.getAllColumns()) + "\")");
    GoodsDetailsModel m = new GoodsDetailsModel();
    m.setGoods_code("G1");
    m.setBar_code("6901");
    m.setGoods_name("Milk");
    // A null value leaves the decimal-control column null for the goods.
    m.setIs_decimal_control(decimalControl);
    master.newSession().getGoodsDetailsModelDao().insert(m);
    // Only when byValidity is true is the batch table created, with one batch row for G1.
    if (byValidity) {
      AbstractDao<?, ?> batches = master.newSession().getBatchGoodsDetilsModelDao();
      db.execSQL("CREATE TABLE \"" + batches.getTablename() + "\" (\"" + String.join("\",\"", batches.getAllColumns()) + "\")");
      BatchGoodsDetilsModel b = new BatchGoodsDetilsModel();
      b.goods_code = "G1";
      master.newSession().getBatchGoodsDetilsModelDao().insert(b);
    }
    db.close();
  }

  /** The shown text view with the word, failing when it has no size. */
  static TextView word(Activity a, String word) {
    // Exact text match. find skips any view that is not VISIBLE along with its whole subtree, and
    // isShown below also checks the ancestors.
    TextView v = find(a.getWindow().getDecorView(), word, true);
    assertTrue("\"" + word + "\" is not shown on " + a, v != null && v.isShown());
    // A zero width or height means the view was never laid out, so a text that cannot be seen
    // fails here.
    assertTrue("\"" + word + "\" has no size", v.getWidth() > 0 && v.getHeight() > 0);
    return v;
  }

  /** Taps the control holding the word, as a user does. */
  static void tap(Activity a, String word) {
    View v = word(a, word);
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  private static EditText byHint(Activity a, String hint) {
    TextView v = findHint(a.getWindow().getDecorView(), hint);
    // The match must be an EditText that is shown and laid out with a size, not just any TextView
    // carrying the hint.
    assertTrue("no input with the hint " + hint, v instanceof EditText && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
    return (EditText) v;
  }

  private static TextView find(View v, String word, boolean exact) {
    // Views that are not VISIBLE are skipped together with their children, so a text inside a
    // hidden container is never found.
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView) {
      String text = ((TextView) v).getText().toString();
      // exact requires the whole text to be equal; otherwise any text containing the word matches.
      if (exact ? text.equals(word) : text.contains(word)) return (TextView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView found = find(((ViewGroup) v).getChildAt(i), word, exact);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static TextView findHint(View v, String hint) {
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    // contentEquals compares by characters, so a hint held as a styled CharSequence still matches.
    if (v instanceof TextView && ((TextView) v).getHint() != null && hint.contentEquals(((TextView) v).getHint())) return (TextView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView found = findHint(((ViewGroup) v).getChildAt(i), hint);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Plan P2024 for store D001, counted by user E01. The plan detail is parsed from JSON by Gson,
   * with countLimit 0.
   */
  public static DocumentDataModel plan() {
    DocumentDataModel doc = new DocumentDataModel();
    doc.planDetail = new Gson().fromJson(
        "{\"planBillNum\":\"P2024\",\"deptCode\":\"D001\",\"deptName\":\"Store 1\",\"countLimit\":0}", DataModel.class);
    StoreInfo dept = new StoreInfo();
    dept.setDeptCode("D001");
    dept.setDeptName("Store 1");
    doc.deptDetail = dept;
    UserInfoModel user = new UserInfoModel();
    user.setCode("E01");
    user.setName("Counter");
    doc.userInfo = user;
    return doc;
  }

  public static void confirm(AppCompatActivity a) {
    View ok = null;
    // The first dialog fragment with a view supplies the button; later ones are ignored once ok is
    // set.
    for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
      // an error dialog (an answer the stand-in doesn't have) may show above it
      if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null && ok == null) {
        // btnConfirm comes from the component module's R class, not this module's.
        ok = f.getView().findViewById(com.quarinex.component.R.id.btnConfirm);
      }
    }
    if (ok == null) throw new AssertionError("no confirm dialog on " + a);
    // The click is followed by idling the looper, so the confirmed action runs before the caller
    // continues.
    ok.performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Up to 100 rounds 50 ms apart. Unlike the waits that idle first, this one checks the requests
   * before idling the looper in each round.
   */
  static List<StubBackend.Received> waitFor(StubBackend server, String path) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      List<StubBackend.Received> got = server.requests("POST", path);
      if (!got.isEmpty()) return got;
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    throw new AssertionError("backend got no POST " + path + "; it got " + server.requests());
  }
}
