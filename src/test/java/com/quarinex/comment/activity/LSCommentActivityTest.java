/*
 * Opens route comment, taps commit on an empty field and expects no feedback post. It then writes
 * a text and commits, and expects one POST to the feedback endpoint carrying the text and the
 * screen finishing.
 */
package com.quarinex.comment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.EditText;

import backend.StubBackend;

import com.quarinex.comment.R;
import com.quarinex.main.main.activity.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/** Comment (route comment): an empty text is refused; a written one is posted to the backend and the screen closes. */
@RunWith(AppTestRunner.class)
public class LSCommentActivityTest {
  @Test
  public void writtenCommentIsPostedAndTheScreenCloses() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/backend-06");
    StubBackend server = AppStart.backend("src/test/resources/backend-06");
    LSCommentActivity a = (LSCommentActivity) AppStart.open(main, "comment", null);
    a.findViewById(R.id.commit).performClick();
    assertTrue(server.requests("POST", "/commentbox/feedback/submit.do").isEmpty());

    ((EditText) a.findViewById(R.id.content)).setText("The scale prints twice");
    a.findViewById(R.id.commit).performClick();
    List<StubBackend.Received> got = null;
    // Polls up to 100 times, 50 ms apart, running main-looper work, until the post has arrived and
    // the activity is finishing.
    for (int i = 0; i < 100 && (got == null || got.isEmpty() || !a.isFinishing()); i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      got = server.requests("POST", "/commentbox/feedback/submit.do");
    }
    // Exactly one post: the empty commit earlier must not have added one; the message lists all
    // requests.
    assertEquals(server.requests().toString(), 1, got.size());
    // Accepts the text either form-encoded with %20 for spaces or as plain text in the body.
    assertTrue(got.get(0).body, got.get(0).body.contains("content=The%20scale%20prints%20twice")
        || got.get(0).body.contains("The scale prints twice"));
    assertTrue(a.isFinishing());
  }
}
