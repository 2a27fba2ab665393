/*
 * Opens the return screen against the default stub backend and waits until it has sent
 * registerDevice and stored the returned till id in PosAccountInfo. It then checks that the store
 * code was sent along and that the screen stayed open.
 */
package com.quarinex.pos.ui.returngoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarinex.pos.activity.PosTestSupport;

import account.PosAccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import backend.StubBackend;

/** Return goods (route posproductreturn): the return screen registers the device with the backend before any return. */
@RunWith(AppTestRunner.class)
public class PosProductReturnActivityTest {
  @Test
  public void opensAndRegistersTheDevice() throws Exception {
    StubBackend server = PosTestSupport.start();
    PosProductReturnActivity a = (PosProductReturnActivity) PosTestSupport.open("posproductreturn", null);
    // Both conditions are needed, because the request alone doesn't show the response was applied.
    PosTestSupport.idleUntil(() -> !server.requests("GET", "/api/registerDevice").isEmpty()
        && "POS-9".equals(PosAccountInfo.current.getPosId()), "device registered; backend got " + server.requests());
    assertTrue(server.requests("GET", "/api/registerDevice").get(0).query.contains("deptCode=D001"));
    assertEquals(false, a.isFinishing());
  }
}
