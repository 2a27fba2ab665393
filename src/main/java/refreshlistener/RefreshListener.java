package refreshlistener;

import refresh.OnRefreshListener;

/**
 * A screen that reloads its content when its RefreshLayout2 is pulled down.
 */
public interface RefreshListener extends OnRefreshListener {
}
