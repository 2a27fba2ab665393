/*
 * Opens the print setting screen for a signed-in user and taps the auto-print option. It checks
 * that the stored preference stays false until save is tapped. After save it must be true and the
 * screen must be finishing.
 */
package com.quarinex.printer.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.shared.PrefsUtil;

import com.quarinex.printer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import testsupport.AppStart;

/** Print setting (route app_print_setting): automatic printing is turned on only when the choice is saved. */
@RunWith(AppTestRunner.class)
public class PrintSettingActivityTest {

  @Test
  public void autoPrintChoiceIsKeptOnSave() throws Exception {
    PrintSettingActivity a = (PrintSettingActivity) AppStart.open(AppStart.signIn(null), "app_print_setting", null);
    a.findViewById(R.id.print_on).performClick();
    // Checked before save: tapping the option alone must not write key_auto_print, and with the
    // false default an absent key also reads as off.
    assertFalse(PrefsUtil.getBoolean("key_auto_print", false));
    a.findViewById(R.id.save).performClick();
    assertTrue(PrefsUtil.getBoolean("key_auto_print", false));
    assertTrue(a.isFinishing());
  }
}
