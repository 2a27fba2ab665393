package com.quarinex.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import app.input.MoneyInputFilter;

import com.quarinex.decoration.logic.UnSupportLogic;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;

import decoration.registry.LogicRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the decoration and marketing jobs rest on. */
@RunWith(AppTestRunner.class)
public class DecorationRulesTest {

  /** Activity prices are typed as yuan with at most two decimals; a leading point reads as 0. */
  @Test
  public void priceInputsKeepAtMostTwoDecimals() {
    EditText price = new EditText(RuntimeEnvironment.getApplication());
    price.setFilters(new InputFilter[] {new MoneyInputFilter()});
    for (String key : new String[] {"1", "2", ".", "3", "4", "5", ".", "6"}) {
      price.getText().append(key);
    }
    assertEquals("12.34", price.getText().toString());

    price.setText("");
    price.getText().append(".");
    assertEquals("0.", price.getText().toString());

    price.setText("");
    price.getText().append("0");
    price.getText().append("7");
    assertEquals("0", price.getText().toString());
  }

  /** The editor loads the published page of another template, and the app-shop page of the one in use. */
  @Test
  public void editorPageAddressDependsOnTheTemplateInUse() {
    DecorationTemplatesInfo.TemplatePageInfo home = new DecorationTemplatesInfo.TemplatePageInfo();
    home.setAddress("published/home");
    home.setEffect_subpath("home");
    assertEquals("published/home", home.getTrueAddress(false));
    assertTrue(home.getTrueAddress(true).endsWith("api/pageAddressFormat/home"));

    DecorationTemplatesInfo.TemplatePageInfo shop = new DecorationTemplatesInfo.TemplatePageInfo();
    shop.setAddress("published/shop");
    shop.setEffect_subpath("appshop-index");
    shop.setAppShopPageViewSiteId("s9");
    assertTrue(shop.getTrueAddress(true).endsWith("api/sitePageAddressFormat/s9/appshop-index"));
    shop.setAppShopPageViewAddress("https://cms.example/s9/appshop-index.json");
    assertEquals("https://cms.example/s9/appshop-index.json", shop.getTrueAddress(true));

    shop.setEffect_subpath("");
    assertEquals("", shop.getTrueAddress(true));
  }

  /** Only modules with a logic class can be edited; unknown ones fall back to the unsupported logic and the generic edit page. */
  @Test
  public void modulesWithoutLogicAreNotEditable() {
    assertTrue(LogicRegistry.hasLogic(31202));
    assertEquals("聚合商品池", LogicRegistry.getTitle(31202));
    assertFalse(LogicRegistry.hasLogic(31034));
    assertEquals("个人中心-头部", LogicRegistry.getTitle(31034));
    assertTrue(LogicRegistry.createLogic("99999") instanceof UnSupportLogic);
    assertEquals("decoration_product_pool_edit_31202", LogicRegistry.getEditPage(31202));
    assertEquals("decoration_edit", LogicRegistry.getEditPage(99999));
  }
}
