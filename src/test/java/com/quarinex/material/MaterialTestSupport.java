package com.quarinex.material;

import android.app.Activity;
import android.os.Bundle;

import java.util.function.BooleanSupplier;

import backend.StubBackend;

import testsupport.AppStart;

/** Part 11 tests: signed in from the launcher, the backend stand-in on src/test/resources/material-backend, routes as the app opens them. */
final class MaterialTestSupport {
  private MaterialTestSupport() {}

  static final String DATA = "src/test/resources/material-backend";

  static StubBackend backend() throws Exception {
    return AppStart.backend(DATA);
  }

  /** Signs in as the app does, then opens a route of the app's route tables from the main screen. */
  static Activity open(String route, Bundle extras) throws Exception {
    return AppStart.open(AppStart.signIn(DATA), route, extras);
  }

  /** Runs the main looper until the condition holds (answers come back from the io threads). */
  static void idleUntil(BooleanSupplier condition) throws InterruptedException {
    AppStart.idleUntil(condition, "the material screen");
  }
}
