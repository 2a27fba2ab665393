/*
 * Checks that a LogService with no terminal log service behind it appends each message, whatever
 * its level, to a fallback file.
 */
package cn.zenvavan.pos.sdk.impl;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Terminal SDK log: without the terminal's log service every level still lands in Android/log/otherlog. */
@RunWith(AppTestRunner.class)
public class LogServiceTest {
  @Test
  public void unboundLogGoesToTheFallbackFile() throws Exception {
    LogService log = new LogService();
    log.e("Pay", "card read failed");
    log.d("Pay", "retry");
    File file = new File(Environment.getExternalStorageDirectory(), "Android/log/otherlog");
    String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    // The pattern must match the whole file: one line per call, in call order, with a number, the
    // tag and the message joined by commas.
    assertTrue(text, text.matches("(?s)\\d+,Pay,card read failed\n\\d+,Pay,retry\n"));
  }
}
