package com.quarinex.lsgc.order.base;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Customized {@link RecyclerView.OnScrollListener} which pause/resume {@link ImageLoader}
 * tasks while scrolling.
 * <p/>
 * You can set {@linkplain #PauseOnRecyclerScrollListener(ImageLoader, boolean, boolean,
 * RecyclerView.OnScrollListener) external listener} for listening RecyclerView scrolling events if need.
 *
 */
public class PauseOnRecyclerScrollListener extends RecyclerView.OnScrollListener{

    private ImageLoader imageLoader;

    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;
    private final RecyclerView.OnScrollListener externalListener;

    /**
     * Constructor
     *
     * @param imageLoader  {@linkplain ImageLoader} instance for controlling
     * @param pauseOnScroll Whether {@linkplain ImageLoader#pause() pause ImageLoader} during touch
     *                     scrolling
     * @param pauseOnFling  Whether {@linkplain ImageLoader#pause() pause ImageLoader} during fling
     */
    public PauseOnRecyclerScrollListener(ImageLoader imageLoader, boolean pauseOnScroll, boolean pauseOnFling) {
        this(imageLoader, pauseOnScroll, pauseOnFling, null);
    }

    /**
     * Constructor
     *
     * @param imageLoader      {@linkplain ImageLoader} instance for controlling
     * @param pauseOnScroll    Whether {@linkplain ImageLoader#pause() pause ImageLoader} during touch
     *                         scrolling
     * @param pauseOnFling     Whether {@linkplain ImageLoader#pause() pause ImageLoader} during fling
     * @param externalListener Listener of list scrolling events. Listener's methods will be
     *                         triggered after corresponding ones in this class.
     */
    public PauseOnRecyclerScrollListener(ImageLoader imageLoader, boolean pauseOnScroll, boolean pauseOnFling,
                                         RecyclerView.OnScrollListener externalListener) {
        this.imageLoader = imageLoader;
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
        this.externalListener = externalListener;
    }


    /**
     * Only the state changes pause or resume loading; onScrolled forwards events and changes
     * nothing.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Idle always resumes, even when neither flag enabled the pause.
                imageLoader.resume();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                if (pauseOnScroll) {
                    imageLoader.pause();
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                if (pauseOnFling) {
                    imageLoader.pause();
                }
                break;
        }
        if (externalListener != null) {
            externalListener.onScrollStateChanged(recyclerView, newState);
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (externalListener != null) {
            externalListener.onScrolled(recyclerView, dx, dy);
        }
    }
}
