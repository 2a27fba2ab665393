/*
 * Runs one service write-off from the search to the printed ticket, with the stub backend
 * answering from the writeoff data folder. The write-off screen is searched by order code, and its
 * card row opens the detail screen. There one item is selected and its use count is entered
 * through the input dialog. The detail's result is then delivered back by hand. The final tap must
 * send /api/writeOffSubmit and /api/writeOffPrint, whose bodies are read for the bill number,
 * item, count, price and order code.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarinex.pos.R;
import com.quarinex.pos.dialog.PosInputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;

/**
 * Service write-off (route afterverification, then verificationdetail): an order's usable service
 * card is found, two uses of one of its items are chosen, written off under the new bill number
 * and the write-off ticket is printed.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosWriteOffActivityTest {
  @Test
  public void writesOffTwoUsesAndPrints() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/writeoff");
    PosWriteOffActivity a = (PosWriteOffActivity) PosTestSupport.open("afterverification", null);
    // The bill number is requested when the screen opens; waiting for that request first lets the
    // submit later carry it as useNo.
    PosTestSupport.idleUntil(() -> !server.requests("GET", "/api/orderNumber").isEmpty(), "bill number asked");
    ((TextView) a.findViewById(R.id.search_edit_1)).setText("SO100");
    PosStart.tap(a, "搜索");
    PosTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 1, "card listed; backend got " + server.requests());
    // The order code typed into the search field reaches the backend as the orderCode query
    // parameter.
    assertTrue(server.requests("GET", "/api/writeOffList").get(0).query.contains("orderCode=SO100"));
    layout(a.recyclerView);
    assertTrue(PosTestSupport.shows(a.recyclerView, "Tea ceremony card"));
    PosStart.control(PosStart.layOut(a), "核销项目"); // the row's label

    // Clicking the row's select mark starts the detail screen, which next() then returns created
    // and shown.
    a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_is_select).performClick();
    PosWriteOffDetailActivity detail = (PosWriteOffDetailActivity) PosTestSupport.next(a);
    PosTestSupport.idleUntil(() -> detail.getRecyclerAdapter().getItemCount() == 1, "items listed");
    layout(detail.recyclerView);
    View item = detail.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    item.findViewById(R.id.iv_is_select).performClick();
    // The list is laid out again so the holder read next reflects the row after the selection.
    layout(detail.recyclerView);
    detail.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_xf_count).performClick();
    PosTestSupport.idleUntil(() -> dialog(detail) != null, "uses asked");
    // Runs the main-looper tasks due within the next 200 ms, so the dialog has settled before its
    // field is written.
    ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    dialog(detail).tvMessage.setText("2");
    dialog(detail).btnConfirm.performClick();
    PosStart.tap(detail, "确定");
    assertTrue(detail.isFinishing());
    // Robolectric does not pass the finished detail's result back on its own, so receiveResult
    // hands its result code and intent to the write-off screen's onActivityResult.
    Shadows.shadowOf(a).receiveResult(detail.getIntent(), Shadows.shadowOf(detail).getResultCode(), Shadows.shadowOf(detail).getResultIntent());

    PosStart.tap(a, "核销");
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/writeOffPrint").isEmpty(), "written off and printed; backend got " + server.requests());
    String used = server.requests("POST", "/api/writeOffSubmit").get(0).body;
    // useNum 2 is the count typed into the dialog and orderCode SO100 is the search; the same
    // HX100 must appear as the printed billcode.
    assertTrue(used, used.contains("\"useNo\":\"HX100\"") && used.contains("\"id\":\"I1\"") && used.contains("\"useNum\":\"2\"")
        && used.contains("\"usePrice\":\"3000\"") && used.contains("\"orderCode\":\"SO100\""));
    String print = server.requests("POST", "/api/writeOffPrint").get(0).body;
    assertTrue(print, print.contains("\"billcode\":\"HX100\""));
    PosTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 0, "form cleared after the ticket");
  }

  /**
   * Measures and lays out at 1080 x 1920, since without a layout RecyclerView has no view holders
   * to find.
   */
  private static void layout(View v) {
    v.measure(0, 0);
    v.layout(0, 0, 1080, 1920);
  }

  /**
   * Returns the first PosInputDialog among the activity's fragments, or null while none is added,
   * which is what the wait on it polls.
   */
  private static PosInputDialog dialog(PosWriteOffDetailActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof PosInputDialog) return (PosInputDialog) f;
    return null;
  }
}
