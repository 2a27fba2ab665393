package com.quarinex.pos.dialog;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosSelectGiftActivity;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.model.PosGiftSaleResponse.ResultBean.RuleListBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppStart;
import testsupport.AppTestRunner;

import app.shared.PrefsUtil;
import backend.StubBackend;

/**
 * A POS dialog's request that shows the loading view: the discount dialog, its reasons picked from
 * a list, asks for the reasons when the reason field is tapped (the early load having found none),
 * with the host screen's loading view, and opens the picker with them.
 */
@RunWith(AppTestRunner.class)
public class BasePosRequestDialogTest {

  @Test
  public void reasonsAskedForWithTheLoadingViewOpenThePicker() throws Exception {
    StubBackend server = PosTestSupport.start();
    PrefsUtil.putString("handrebatecauseinputmode", "2");
    RuleListBean rule = new RuleListBean();
    rule.setSkuList(new ArrayList<>());
    Bundle extras = new Bundle();
    extras.putSerializable("ruleListBean", rule);
    PosSelectGiftActivity host = (PosSelectGiftActivity) PosTestSupport.open("giftselect", extras);
    PosDiscountDialog dialog = PosDiscountDialog.newInstance(host, 0, "", 0, "10000", 0, 0, null);
    dialog.show(host.getSupportFragmentManager(), null);
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/posRebateReason").isEmpty(), "reasons loaded early (none found)");
    AppStart.settle(server);

    AppStart.backend("src/test/resources/10-pos/rebatereason");
    PosTestSupport.click(dialog.getView().findViewById(R.id.et_reason));
    PosTestSupport.idleUntil(() -> picker(dialog) != null, "reason picker opened");
    View list = picker(dialog).getView().findViewById(R.id.rv_content);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    assertTrue(AppStart.shows(list, "Damaged box"));
  }

  private static PosSelectRebateReasonDialog picker(PosDiscountDialog d) {
    for (Fragment f : d.getChildFragmentManager().getFragments()) if (f instanceof PosSelectRebateReasonDialog) return (PosSelectRebateReasonDialog) f;
    return null;
  }
}
