package refresh;

import androidx.annotation.NonNull;

import refreshlayout.RefreshLayout2;

/**
 * Told when the user pulls a RefreshLayout2 down to refresh.
 */
public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout2 refreshLayout);
}
