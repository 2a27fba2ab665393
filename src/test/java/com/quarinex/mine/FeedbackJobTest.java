/*
 * Signs in, opens the feedback route, types a suggestion and taps submit. It then checks that the
 * page finishes and that the backend received the suggestion.
 */
package com.quarinex.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import backend.StubBackend;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;


/** Feedback job (route feedback): the typed suggestion is sent to the backend and the page closes. */
@RunWith(AppTestRunner.class)
public class FeedbackJobTest {
  private StubBackend server;
  private Activity main;

  @Before
  public void signedIn() throws Exception {
    main = AppStart.signIn(null);
    server = AppStart.backend(AppStart.EXAMPLE.getPath());
  }

  @Test
  public void suggestionIsSentAndThePageCloses() throws Exception {
    Activity a = AppStart.open(main, "feedback", null);
    ((EditText) a.findViewById(R.id.et_suggest_content)).setText("Please add a dark mode");
    a.findViewById(R.id.tv_submit).performClick();
    // Polls up to 100 rounds of main-looper idle plus a 50 ms sleep, about five seconds, so work
    // off the main looper has time to finish. If the page never finishes, the test fails and lists
    // the requests seen.
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (a.isFinishing()) {
        boolean sent = false;
        for (StubBackend.Received r : server.requests()) {
          // A single matching request sets the flag, and |= keeps it true across the later
          // non-matching ones.
          sent |= r.path.endsWith("/api/suggestion") && r.body.contains("dark");
        }
        assertTrue("backend got " + server.requests(), sent);
        return;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("page not closed; backend got " + server.requests());
  }
}
