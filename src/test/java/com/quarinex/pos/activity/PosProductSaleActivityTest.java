package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import account.PosAccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubBackend;

/** Goods sale (route posproductsale): the device is registered with the backend and the cart opens. */
@RunWith(RobolectricTestRunner.class)
public class PosProductSaleActivityTest {
  @Test
  public void registersTheDeviceAndOpensTheCart() throws Exception {
    StubBackend server = PosTestSupport.start();
    PosProductSaleActivity a = (PosProductSaleActivity) PosTestSupport.open("posproductsale", null);
    PosTestSupport.idleUntil(() -> "POS-9".equals(PosAccountInfo.current.getPosId()), "device registered; backend got " + server.requests());
    assertEquals("CO-1", PosAccountInfo.current.getCompanyId());
    assertTrue(server.requests("GET", "/api/registerDevice").get(0).query.contains("deptCode=D001"));
    assertTrue(a.saleFragment.isAdded());
  }
}
