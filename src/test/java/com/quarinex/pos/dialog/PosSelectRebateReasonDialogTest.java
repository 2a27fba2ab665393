/*
 * Checks that the discount reason picker survives its host activity being recreated. It shows the
 * picker with one reason on a bare FragmentActivity under the tag "reasons" and recreates the
 * activity. It then finds the restored picker by that tag and checks that its list still shows the
 * reason.
 */
package com.quarinex.pos.dialog;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quarinex.pos.R;
import com.quarinex.pos.model.PosRebateReasonModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import testsupport.AppStart;
import testsupport.AppTestRunner;

/**
 * The discount reason picker: a picker left open when its screen is made again (turned, or brought
 * back after the app was stopped) comes back with its reasons.
 */
@RunWith(AppTestRunner.class)
public class PosSelectRebateReasonDialogTest {

  @Test
  public void anOpenPickerComesBackWhenItsScreenIsMadeAgain() {
    ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
    PosRebateReasonModel damaged = new PosRebateReasonModel();
    damaged.setCaseName("Damaged box");
    ArrayList<PosRebateReasonModel> reasons = new ArrayList<>();
    reasons.add(damaged);
    // The tag "reasons" is how the restored dialog is found again after recreation.
    PosSelectRebateReasonDialog.newInstance(reasons, null).show(host.get().getSupportFragmentManager(), "reasons");
    ShadowLooper.idleMainLooper();

    // recreate destroys and rebuilds the activity, so the picker found afterwards is the one its
    // fragment manager restored, not the instance shown above.
    host.recreate();
    ShadowLooper.idleMainLooper();
    View list = host.get().getSupportFragmentManager().findFragmentByTag("reasons").getView().findViewById(R.id.rv_content);
    // The list is given a size (1080x1920) so its rows are built before their text is searched.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    assertTrue(AppStart.shows(list, "Damaged box"));
  }
}
