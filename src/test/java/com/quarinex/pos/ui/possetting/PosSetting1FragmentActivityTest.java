package com.quarinex.pos.ui.possetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosStart;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.util.PrintUtil;

import app.shared.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import testsupport.AppStart;

/**
 * POS settings, from the program's start: opened as the goods sale's guard opens them (route posnewsetting with the
 * sale ticket type); the store comes from the backend, the cashier picks another sale ticket template (routes
 * pos_template_setting, postickettemplateselect) and saves; the till keeps both.
 */
@RunWith(AppTestRunner.class)
public class PosSetting1FragmentActivityTest {
  @Test
  public void savesTheStoreAndTheChosenTicketTemplate() throws Exception {
    MainActivity main = PosStart.signIn();
    Bundle saleTicket = new Bundle(); // as the goods sale's guard opens them
    saleTicket.putString("pos_ticket_template_type", "0");
    Activity settings = AppStart.open(main, "posnewsetting", saleTicket);
    View screen = PosStart.layOut(settings);
    AppStart.idleUntil(() -> AppStart.shows(screen, "D001"), "store loaded");

    PosTestSupport.click(PosStart.find(PosStart.layOut(settings), "小票模板设置"));
    Activity setting = AppStart.next(settings, "ticket template setting");
    TextView chosen = setting.findViewById(R.id.tv_ticket_template_content);
    assertTrue(chosen.getText().toString(), chosen.getText().toString().startsWith("T")); // the till's sale ticket
    PosTestSupport.click((View) chosen.getParent()); // the template row
    Activity select = AppStart.next(setting, "ticket template list");
    AppStart.idleUntil(() -> AppStart.shows(PosStart.layOut(select), "Sale ticket, large"), "templates of the sale ticket offered");
    assertTrue(!AppStart.shows(PosStart.layOut(select), "Pick slip"));
    PosTestSupport.click((View) PosStart.findContaining(PosStart.layOut(select), "Sale ticket, large").getParent());
    assertEquals("T2Sale ticket, large", chosen.getText().toString());

    PosTestSupport.click(PosStart.find(PosStart.layOut(settings), "保存"));
    assertTrue(settings.isFinishing());
    String saved = PrefsUtil.getString("pos_info" + com.quarinex.common.function.LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId(), "");
    assertTrue(saved, saved.contains("\"deptCode\":\"D001\"") && saved.contains("\"productTemplateCode\":\"T2\""));
    assertEquals("T2", PrintUtil.getPosSettingModel().getProductTemplateCode());
  }
}
