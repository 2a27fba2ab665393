/*
 * Checks how the key/value cache handles null and blank arguments. Every call runs on a
 * single-thread executor while the test waits on the future, so a failed assertion inside surfaces
 * through get() and fails the test.
 */
package com.quarinex.component.util.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** The key/value cache (Room database kv_cache.db), used off the main thread as Room asks. */
@RunWith(AppTestRunner.class)
public class AppKVUtilsTest {
  @Test
  public void nullFileAndAccountAddressTheEmptyOnesAndABlankKeyStoresNothing() throws Exception {
    // A separate thread keeps the cache calls off the test's main thread.
    ExecutorService io = Executors.newSingleThreadExecutor();
    try {
      io.submit(() -> {
        // The entry is stored with null file and account and read back with empty strings, and the
        // value is found. So null and empty address the same entry.
        assertTrue(AppKVUtils.INSTANCE.putValue(null, "shop_name", "Corner Store", null));
        assertEquals("Corner Store", AppKVUtils.INSTANCE.getValue("", "shop_name", null, ""));
        assertEquals("none", AppKVUtils.INSTANCE.getValue("", "other", "none", null));

        // A blank key is refused with false. A later read of that key yields the given default,
        // none.
        assertFalse(AppKVUtils.INSTANCE.putValue("", " ", "x", ""));
        assertEquals("none", AppKVUtils.INSTANCE.getValue("", " ", "none", ""));
        return null;
      }).get();
    } finally {
      io.shutdown();
    }
  }
}
