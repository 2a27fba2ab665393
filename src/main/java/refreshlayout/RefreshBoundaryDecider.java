package refreshlayout;

import android.view.View;

/**
 * Decides from the content view whether a pull may start a refresh (or a load-more).
 */
public interface RefreshBoundaryDecider {

    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
