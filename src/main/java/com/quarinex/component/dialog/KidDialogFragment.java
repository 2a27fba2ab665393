package com.quarinex.component.dialog;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs. show() is ignored once the manager has saved its state instead of
 * throwing; show(context, tag) shows it in the activity the context belongs to.
 */
public class KidDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }

    public void show(Context context, String tag) {
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof FragmentActivity) {
            show(((FragmentActivity) context).getSupportFragmentManager(), tag);
        }
    }
}
