package com.quarinex.pos.ui.possetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.ui.possetting.activity.PosTicketTemplateSelectActivity;
import com.quarinex.pos.ui.possetting.activity.PosTicketTemplateSettingActivity;
import com.quarinex.pos.util.PrintUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import backend.StubBackend;

/**
 * Ticket templates (route posnewsetting for the withholding pick slip, then pos_template_setting
 * and postickettemplateselect): the store's templates are loaded, only those of the document type
 * are offered, and the one picked becomes the document's ticket template.
 */
@RunWith(AppTestRunner.class)
public class PosTicketTemplateSettingActivityTest {
  @Test
  public void picksTheTemplateOfADocument() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/template");
    PrintUtil.getPosSettingModel().setDeptName("Main store"); // the store saved on this till
    Bundle extras = new Bundle();
    extras.putString("pos_ticket_template_type", "13");
    Activity settings = PosTestSupport.open("posnewsetting", extras);
    PosTestSupport.idleUntil(() -> "T13".equals(PrintUtil.getPosSettingModel().getWithholdPickTemplateCode()),
        "templates loaded; backend got " + server.requests()); // the store's first template of the kind is taken
    assertTrue(server.requests("POST", "/api/ticketTemplateList").get(0).body.contains("\"nodeCode\":\"D001\""));
    assertTrue(PosTestSupport.shows(settings.getWindow().getDecorView(), "D001Main store"));

    PosTestSupport.click(settings.findViewById(R.id.tv_ticket_print_setting));
    PosTicketTemplateSettingActivity setting = (PosTicketTemplateSettingActivity) PosTestSupport.next(settings);
    assertEquals("预提提货的小票模版", ((TextView) setting.findViewById(R.id.tv_ticket_template)).getText().toString());
    TextView chosen = setting.findViewById(R.id.tv_ticket_template_content);
    assertEquals("T13Pick slip", chosen.getText().toString()); // the store's first template of the kind until one is picked

    PosTestSupport.click(((android.view.ViewGroup) setting.getBinding().getRoot()).getChildAt(1)); // the template row
    PosTicketTemplateSelectActivity select = (PosTicketTemplateSelectActivity) PosTestSupport.next(setting);
    View list = select.getWindow().getDecorView();
    PosTestSupport.idleUntil(() -> {
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 1920);
      return PosTestSupport.shows(list, "Pick slip, large");
    }, "templates of the document offered");
    assertTrue(!PosTestSupport.shows(list, "Sale ticket"));
    PosTestSupport.click(find(list, "Pick slip, large"));
    assertTrue(select.isFinishing());
    assertEquals("T14", PrintUtil.getPosSettingModel().getWithholdPickTemplateCode());
    assertEquals("T14Pick slip, large", chosen.getText().toString());
  }

  /** The row (the binding's root) showing the text. */
  private static View find(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (View) v.getParent();
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }
}
