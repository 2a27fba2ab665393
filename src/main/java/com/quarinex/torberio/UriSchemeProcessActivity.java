/*
 * Trampoline activity for URI-scheme launches: it starts the app's launch activity with the
 * incoming intent's flags and finishes on its first resume.
 */
package com.quarinex.torberio;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class UriSchemeProcessActivity extends AppCompatActivity {
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
    PackageManager packageManager = getPackageManager();
    //getLaunchIntentForPackage()返回的是入口activity的intent
    Intent intent = packageManager.getLaunchIntentForPackage(getPackageName());
    // Copies the incoming intent's flags so the launch activity is started with the same task
    // behaviour the scheme launch asked for.
    intent.setFlags(getIntent().getFlags());
    startActivity(intent);
  }

  @Override public void onNewIntent(Intent intent) {
    // Only stores the new intent; nothing else reads it here.
    setIntent(intent);
  }

  @Override public void onResume() {
    super.onResume();
    // Finishing in onResume closes this activity right after it first becomes visible, once the
    // launch activity has been started from onCreate.
    finish();
  }
}
