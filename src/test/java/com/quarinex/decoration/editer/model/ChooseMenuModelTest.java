package com.quarinex.decoration.editer.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Menu rows of the order-entry editors, which count a row as the same entry by its title and link. */
public class ChooseMenuModelTest {

  /** The same entry with another icon is found in a set and not stored twice. */
  @Test
  public void sameTitleAndLinkWithAnotherIconIsOneEntryInASet() {
    Set<ChooseMenuModel> rows = new HashSet<>();
    rows.add(new ChooseMenuModel("待付款", "https://img.example/pay.png", "/pages/order?state=1"));
    ChooseMenuModel sameEntry = new ChooseMenuModel("待付款", "https://img.example/pay-new.png", "/pages/order?state=1");
    assertTrue(rows.contains(sameEntry));
    rows.add(sameEntry);
    assertEquals(1, rows.size());
  }
}
