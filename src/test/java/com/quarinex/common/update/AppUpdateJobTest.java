package com.quarinex.common.update;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.quarinex.common.update.dialog.DialogForUpdate;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.shell.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppStart;

/**
 * App update (issue 24 item 8): "check for updates" in the settings asks the CMS for the version page named by
 * cms_appVersionCheck and shows the update dialog for a newer version.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateJobTest {

  @Test
  public void aNewerVersionShowsTheUpdateDialog() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/24-jobs");
    StubBackend backend = AppStart.backend("src/test/resources/24-jobs");
    FragmentActivity settings = (FragmentActivity) AppStart.open(main, "setup", null);
    settings.findViewById(R.id.tv_version).performClick();
    AppStart.idleUntil(() -> UpdateHelper.findUpdateDialog(settings) != null, "the update dialog");
    DialogFragment dialog = UpdateHelper.findUpdateDialog(settings);
    assertTrue(dialog instanceof DialogForUpdate);
    assertTrue("the dialog does not show the version's notes",
        AppStart.shows(dialog.getDialog().getWindow().getDecorView(), "修复了若干问题"));
    assertTrue(backend.requests().toString(), !backend.requests("GET", "/cms/publish/999/appVersionCheck.json").isEmpty());
  }
}
