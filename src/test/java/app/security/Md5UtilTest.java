package app.security;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Request signs and cache names: hex MD5 of text, empty text included. */
@RunWith(AppTestRunner.class)
public class Md5UtilTest {
  @Test
  public void emptyOrNullTextHashesAsEmpty() {
    assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Util.md5(""));
    assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Util.md5OfObjects((Object) null));
  }
}
