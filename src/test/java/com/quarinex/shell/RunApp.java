package com.quarinex.shell;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the program with Robolectric as its host: {@code mvn -q test-compile exec:java -Dexec.args="..."}.
 * Arguments (all optional): {@code png=<file>} writes a PNG of each screen, {@code data=<folder>} starts the backend
 * stand-in on that data folder, {@code activity=<class>} starts another activity than the launcher, then steps
 * {@code type:<id>=<text>}, {@code tap:<id>}, {@code link:<uri>}, each followed by a print of the screen.
 */
public final class RunApp {
  public static void main(String[] args) throws Exception {
    // the JVM is set up as the tests' JVM (pom.xml): a bind reaches the service the manifest declares
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    System.setProperty("robolectric.bindRealServices", "true");
    StringBuilder steps = new StringBuilder();
    for (String a : args) {
      if (a.startsWith("png=")) System.setProperty("app.screenshot", a.substring(4));
      else if (a.startsWith("data=")) System.setProperty("app.data", a.substring(5));
      else if (a.startsWith("activity=")) System.setProperty("app.activity", a.substring(9));
      else steps.append(a).append('\n');
    }
    System.setProperty("app.steps", steps.toString());
    backend.StubBackend server = backend.StubBackend.startIfAsked();
    Result r = JUnitCore.runClasses(AppHost.class);
    if (server != null) {
      for (backend.StubBackend.Received q : server.requests()) System.out.println("backend received: " + q);
    }
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.out.println(r.wasSuccessful() ? "app started OK" : "app start FAILED");
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
