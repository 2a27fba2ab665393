package com.telvivio.model_offline_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.google.gson.Gson;
import com.quarinex.main.main.activity.MainActivity;
import com.telvivio.model_offline_check.activity.startcheck.OffLineOfCheckBeginDetailActivity;
import com.telvivio.model_offline_check.activity.startcheck.OffLineOfStartCheckActivity;
import com.telvivio.model_offline_check.daomodel.CheckSaveGoodsModel;
import com.telvivio.model_offline_check.daomodel.CheckSaveModel;
import com.telvivio.model_offline_check.daomodel.DocumentDataModel;
import com.telvivio.model_offline_check.model.DataModel;
import com.telvivio.model_offline_check.model.StoreInfo;
import com.telvivio.model_offline_check.model.UserInfoModel;

import java.lang.reflect.Field;
import java.util.List;

import offlinecheck.CountPlanCache;
import offlinecheck.DaoProvider;
import offlinecheck.DaoSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/**
 * Offline stock count (routes offlinecheckbegindetail, offlinescheck): three goods counted on one shelf are
 * saved as a sheet in the local greenDAO database, the start screen still lists it after a restart, and
 * uploading sends that sheet to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCountTest {

  @Before
  public void freshDatabase() throws Exception {
    // the DAO and count-data singletons outlive a test; each test has a new app folder
    for (Class<?> c : new Class<?>[] {DaoSessionManager.class, DaoProvider.class, CountPlanCache.class}) {
      Field f = c.getDeclaredField("instance");
      f.setAccessible(true);
      f.set(null, null);
    }
  }

  @Test
  public void threeGoodsOnOneShelfAreSavedKeptAndUploaded() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/backend-13");
    StubBackend server = AppStart.backend("src/test/resources/backend-13");
    DaoProvider.getInstance().getDocumentDao().insertOrReplace(plan());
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
    sheet.findViewById(R.id.tv_offline_save_date).performClick();
    List<CheckSaveModel> saved = DaoProvider.getInstance().getCheckSaveModelDao().loadAll();
    assertEquals(1, saved.size());
    assertEquals(3, saved.get(0).detailList.size());
    assertEquals("P2024", saved.get(0).planBillNum);
    assertTrue(sheet.isFinishing());

    // the start screen lists the sheet, also when opened again
    AppStart.open(main, "offlinescheck", null).finish();
    OffLineOfStartCheckActivity screen = (OffLineOfStartCheckActivity) AppStart.open(main, "offlinescheck", null);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = screen.findViewById(R.id.start_check_recycler);
    assertEquals(1, list.getAdapter().getItemCount());

    // upload: confirm, then the backend receives the sheet with its three goods
    screen.findViewById(R.id.tv_offline_upload_date).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    confirm(screen);
    List<StubBackend.Received> got = waitFor(server, "/its/appChannel/saveCountTable.do");
    String body = got.get(0).body;
    assertTrue(body, body.contains("\"planBillNum\":\"P2024\"") && body.contains("\"6901\"")
        && body.contains("\"6902\"") && body.contains("\"6903\""));
  }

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
    for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
      // an error dialog (an answer the stand-in doesn't have) may show above it
      if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null && ok == null) {
        ok = f.getView().findViewById(com.quarinex.component.R.id.btnConfirm);
      }
    }
    if (ok == null) throw new AssertionError("no confirm dialog on " + a);
    ok.performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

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
