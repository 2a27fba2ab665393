// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served): shows the added guide
// pages one after another as full-screen overlays on the activity's content (a tap moves on), and
// remembers per label that the guide was shown unless alwaysShow is set.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    private static final String PREFS = "NewbieGuide";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label = "";
        private boolean alwaysShow;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /** Shows the first page; nothing when there are no pages or the guide was shown before. */
        public void show() {
            if (activity == null || pages.isEmpty()) {
                return;
            }
            SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (!alwaysShow && sp.getBoolean(label, false)) {
                return;
            }
            sp.edit().putBoolean(label, true).apply();
            showPage(0);
        }

        private void showPage(final int index) {
            final ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null || index >= pages.size()) {
                return;
            }
            final FrameLayout overlay = new FrameLayout(activity);
            overlay.setBackgroundColor(pages.get(index).getBackgroundColor());
            int layoutRes = pages.get(index).getLayoutRes();
            if (layoutRes != 0) {
                LayoutInflater.from(activity).inflate(layoutRes, overlay, true);
            }
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    content.removeView(overlay);
                    showPage(index + 1);
                }
            });
            content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
