package refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

/**
 * Pull-to-refresh container: a pull on its content calls the OnRefreshListener, finishRefresh()
 * ends the spinner.
 */
public class RefreshLayout2 extends SwipeRefreshLayout {

    public RefreshLayout2(Context context) {
        super(context);
    }

    public RefreshLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(final refresh.OnRefreshListener listener) {
        if (listener == null) {
            super.setOnRefreshListener(null);
            return;
        }
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(RefreshLayout2.this);
            }
        });
    }

    public RefreshLayout2 setEnableRefresh(boolean enable) {
        setEnabled(enable);
        return this;
    }

    /**
     * This layout has no load-more footer, so there is nothing to switch on or off.
     */
    public RefreshLayout2 setEnableLoadMore(boolean enable) {
        return this;
    }

    public RefreshLayout2 setEnableAutoLoadMore(boolean enable) {
        return this;
    }

    /**
     * A pull refreshes only while the decider allows it for the content.
     */
    public RefreshLayout2 setScrollBoundaryDecider(final ScrollBoundaryDecider decider) {
        if (decider == null) {
            setOnChildScrollUpCallback(null);
            return this;
        }
        setOnChildScrollUpCallback(new OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return !decider.canRefresh(child);
            }
        });
        return this;
    }

    public RefreshLayout2 finishRefresh() {
        setRefreshing(false);
        return this;
    }
}
