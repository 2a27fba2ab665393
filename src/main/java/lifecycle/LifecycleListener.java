/*
 * A callback set for create, start, resume, pause, state saving, stop and destroy events, without
 * the view or attach steps.
 */
package lifecycle;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface LifecycleListener {

    void onCreate(@Nullable Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle bundle);

    void onStop();

    void onDestroy();
}
