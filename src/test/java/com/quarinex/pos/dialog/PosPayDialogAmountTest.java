package com.quarinex.pos.dialog;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.quarinex.pos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The amount asked for when a pay type is chosen at checkout: it starts at what is still unpaid
 * (in the pay type's change mode), cash may go over it (change is given), other ways may not.
 */
@RunWith(AppTestRunner.class)
public class PosPayDialogAmountTest {

  @Test
  public void onlyCashMayBeMoreThanIsUnpaid() {
    EditText wx = amount("3002", 3000, 0);
    assertEquals("30.00", wx.getText().toString());
    type(wx, "", "3", "1");
    assertEquals("3", wx.getText().toString());

    EditText cash = amount("1001", 3000, 0);
    type(cash, "", "3", "1", ".", "5");
    assertEquals("31.5", cash.getText().toString());
  }

  @Test
  public void theChangeModeSetsTheDecimals() {
    EditText twoPlaces = amount("1001", 3055, 0);
    assertEquals("30.55", twoPlaces.getText().toString());
    type(twoPlaces, "", "1", "2", ".", "3", "4", "5");
    assertEquals("12.34", twoPlaces.getText().toString());

    EditText oneDecimalDown = amount("1001", 3059, 1);
    assertEquals("30.5", oneDecimalDown.getText().toString());

    EditText wholeYuanDown = amount("1001", 3059, 3);
    assertEquals("30", wholeYuanDown.getText().toString());
    type(wholeYuanDown, "", "1", ".", "2");
    assertEquals("12", wholeYuanDown.getText().toString());

    EditText wholeYuanRounded = amount("1001", 3050, 4);
    assertEquals("31", wholeYuanRounded.getText().toString());
  }

  @Test
  public void typingOverPartOfTheAmountChecksTheAmountItMakes() {
    EditText wx = amount("3002", 3000, 0);
    wx.getText().replace(0, 2, "5");
    assertEquals("5.00", wx.getText().toString());
    wx.setText("");
    assertEquals("", wx.getText().toString());
  }

  private static EditText amount(String interfaceCode, int unpaidFen, int changeMode) {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PosPayDialog dialog = PosPayDialog.newInstance("pay", String.valueOf(unpaidFen), interfaceCode, unpaidFen, changeMode, 0, false, 0);
    dialog.show(host.getSupportFragmentManager(), null);
    ShadowLooper.idleMainLooper();
    return dialog.getView().findViewById(R.id.content);
  }

  /** Types each key at the end of the field; an empty key clears it first. */
  private static void type(EditText field, String... keys) {
    for (String key : keys) {
      if (key.isEmpty()) {
        field.getText().clear();
      } else {
        field.getText().append(key);
      }
    }
  }
}
