/*
 * Lists the fragment lifecycle callbacks, from attach through view creation, start, resume, pause,
 * stop and state saving to destroy and detach, plus an isAdded query; it sets no call order
 * itself.
 */
package lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FragmentLifecycle {

    void onDetach();

    void onCreate(@Nullable Bundle savedInstanceState);

    void onActivityCreated(@Nullable Bundle savedInstanceState);

    void onAttach(Context context);

    void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState);

    void onDestroyView();

    boolean isAdded();

    void onDestroy();

    void onPause();

    void onResume();

    void onSaveInstanceState(@NonNull Bundle outState);

    void onStart();

    void onStop();
}
