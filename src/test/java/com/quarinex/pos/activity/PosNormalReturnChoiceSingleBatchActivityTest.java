/*
 * Drives a no-order return of a batch-controlled good under Robolectric. The choice screen asks
 * the backend for the good's batch rules and refuses to confirm while no batch is added. The batch
 * screen it opens takes a batch number and a quantity of 2, and refuses to confirm until a
 * production date is picked. Its result is handed back by hand, and the confirmed row must carry a
 * return number of 2 and be selected.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.pos.R;
import com.quarinex.pos.model.QueryGoodsResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

/**
 * No-order return of a batch good (route normalreturnchoicesinglebatch, then
 * normalreturnsettingbatch for each batch): the store's batch rules for the good are loaded, a
 * batch needs its number and production date, and the returned quantity is the batches' sum.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosNormalReturnChoiceSingleBatchActivityTest {
  @Test
  public void returnsTwoOfABatch() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/normalbatch");
    QueryGoodsResponse.ProductsBean.RowsBean good = new QueryGoodsResponse.ProductsBean.RowsBean();
    good.setErpCode("6903");
    good.setSkuTitle("Oolong 250g");
    good.setIslotcontrol(1);
    Bundle extras = new Bundle();
    extras.putSerializable("info", good);
    extras.putInt("addorchange", 2);
    PosNormalReturnChoiceSingleBatchActivity a = (PosNormalReturnChoiceSingleBatchActivity) PosTestSupport.open("normalreturnchoicesinglebatch", extras);
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/queryBatchInfo").isEmpty(), "batch rules asked");
    assertTrue(server.requests("POST", "/api/queryBatchInfo").get(0).body.contains("6903"));
    // Confirming before any batch exists gives a toast that names the good by its title.
    PosTestSupport.click(a.findViewById(R.id.tv_confirm));
    assertEquals("请添加Oolong 250g的效期", ShadowToast.getTextOfLatestToast());

    PosTestSupport.idleUntil(() -> find(a.findViewById(R.id.ll_batches), "+ 添加效期") != null, "batch entry offered");
    // Cleared so the toasts checked later cannot be confused with this earlier one.
    ShadowToast.reset();
    PosTestSupport.click(find(a.findViewById(R.id.ll_batches), "+ 添加效期"));
    PosNormalReturnSettingBatchActivity batch = (PosNormalReturnSettingBatchActivity) PosTestSupport.next(a);
    ((EditText) batch.findViewById(R.id.batchno)).setText("B7");
    // The screen is laid out again before each tap; two taps give the 2 later shown in the batch
    // row, so the count starts from 0.
    PosStart.control(PosStart.layOut(batch), "加").performClick();
    PosStart.control(PosStart.layOut(batch), "加").performClick();
    PosStart.tap(batch, "确定");
    assertEquals("请输入生产日期", ShadowToast.getTextOfLatestToast());
    PosTestSupport.click(batch.findViewById(R.id.stime));
    // Confirming the date picker as opened takes today's date.
    PosStart.tap(batch, "完成"); // today on the date picker
    // Formatted in the default time zone in the same yyyyMMdd form the date field is expected to
    // show.
    String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
    assertEquals(today, ((TextView) batch.findViewById(R.id.stime)).getText().toString());
    PosStart.tap(batch, "确定");
    assertTrue(batch.isFinishing());
    // Robolectric does not deliver the batch screen's result by itself, so it is passed to the
    // choice screen here.
    Shadows.shadowOf(a).receiveResult(batch.getIntent(), Shadows.shadowOf(batch).getResultCode(), Shadows.shadowOf(batch).getResultIntent());

    // The batch row joins the batch number and quantity with four spaces between them.
    assertTrue(find(a.findViewById(R.id.ll_batches), "批号：B7    数量：2") != null);
    PosTestSupport.click(a.findViewById(R.id.tv_confirm));
    assertTrue(a.isFinishing());
    // The return number is the sum over the batches, here a single batch of 2.
    assertEquals(2, a.row.getReturnNum());
    assertTrue(a.row.isSelect());
  }

  private static View find(View v, String text) {
    // Matches on a substring, not the whole text, and returns the first match found depth-first.
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }
}
