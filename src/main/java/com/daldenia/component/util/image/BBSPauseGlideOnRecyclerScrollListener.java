package com.daldenia.component.util.image;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Pauses Glide requests of the context while a list flings and resumes them when it settles or
 * is dragged.
 */
public class BBSPauseGlideOnRecyclerScrollListener extends RecyclerView.OnScrollListener {

    private final Context context;

    private BBSPauseGlideOnRecyclerScrollListener(Context context) {
        this.context = context;
    }

    public static BBSPauseGlideOnRecyclerScrollListener newInstance(Context context) {
        return new BBSPauseGlideOnRecyclerScrollListener(context);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(context).pauseRequests();
        } else {
            Glide.with(context).resumeRequests();
        }
    }
}
