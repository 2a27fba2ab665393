/*
 * Checks that Router.kwOpenRouter, given a web link with no route of its own, returns false. It
 * still starts an intent with action ACTION_H5 that carries the link under key_web_url and
 * resolves to AppH5Activity.
 */
package com.quarinex.common.router.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.quarinex.common.h5.AppH5Activity;
import com.quarinex.router.Router;



import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppStart;


/** Router degrade: a web link with no screen of its own opens in the H5 container (action ACTION_H5) with the link. */
@RunWith(AppTestRunner.class)
public class DegradeH5ServiceTest {
  @Test
  public void unknownLinkOpensTheH5ContainerWithIt() throws Exception {
    Activity from = AppStart.signIn(null);

    // The call returns false, yet the degrade still starts an activity, which is read next from
    // the calling activity's shadow.
    assertFalse(Router.getInstance().kwOpenRouter(from, "https://m.example.com/activity/spring?id=3"));
    Intent h5 = Shadows.shadowOf(from).getNextStartedActivity();
    assertEquals("com.quarinex.shell.action.ACTION_H5", h5.getAction());
    assertEquals("https://m.example.com/activity/spring?id=3", h5.getStringExtra("key_web_url"));
    // Resolving through the package manager checks the manifest's intent filter for that action,
    // not just the intent's fields.
    assertEquals(AppH5Activity.class.getName(),
        RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(h5, 0).activityInfo.name);
  }
}
