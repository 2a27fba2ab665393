/*
 * Abstract base that stores one Android Context so every request model subclass can carry it.
 */
package app.ai.model;

import android.content.Context;

public abstract class ButlerRequest {
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
