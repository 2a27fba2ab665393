/*
 * Hosts the routed H5 page on top of KidH5ActivityV2, supplying BaseH5FragmentWithTitleV2 as its
 * inner fragment and running PageDestroyHook after the base teardown. Two onEventMainThread
 * overloads react to posted events by updating the title bar. LSMenuAddEvent may replace the title
 * text with a storeName read from its JSON params. UpdateTitleEvent also toggles a right-hand icon
 * and installs a click listener that routes to the biselectstore page. Both handlers ignore
 * malformed JSON and keep the current title when storeName is missing or empty.
 */
package com.quarinex.common.h5;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarinex.common.function.event.LSMenuAddEvent;
import com.quarinex.common.function.event.UpdateTitleEvent;
import com.quarinex.component.h5.KidH5ActivityV2;
import com.quarinex.component.h5.KidH5FragmentWithTitle;
import com.quarinex.router.Router;

import org.json.JSONException;
import org.json.JSONObject;

import pagehook.PageDestroyHook;
import annotations.Route;

@Route(path = "kwh5")
public class AppH5Activity extends KidH5ActivityV2 {

    @Override
    public KidH5FragmentWithTitle createInnerFragment(Bundle bundle) {
        return BaseH5FragmentWithTitleV2.getInstance(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PageDestroyHook.onPageDestroy();
    }

    public void onEventMainThread(LSMenuAddEvent event) {
        // A null event or empty params leaves the title untouched.
        if (event == null || TextUtils.isEmpty(event.getParams())) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(event.getParams());
            if (!TextUtils.isEmpty(jsonObject.optString("storeName"))) {
                getTitleTextView().setText(jsonObject.optString("storeName"));
            }
        } catch (JSONException e) {
            // ignore
        }
    }

    public void onEventMainThread(final UpdateTitleEvent event) {
        TextView titleTextView = getTitleTextView();
        if (event == null || titleTextView == null) {
            return;
        }


        // Bounds must be set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, uses the drawable's bounds as they are.
        Drawable rightedTop = ContextCompat.getDrawable(this, com.quarinex.common.R.drawable.material_icon_change);
        rightedTop.setBounds(0, 0, rightedTop.getIntrinsicWidth(), rightedTop
                .getIntrinsicHeight());
        // The icon shows only when type is 1 and isShow is true; any other combination clears the
        // right drawable, so each event fully resets it.
        titleTextView.setCompoundDrawables(null, null,
                (event.getType() == 1 && event.isShow()) ? rightedTop : null, null);
        if (!TextUtils.isEmpty(event.getParam())) {

            try {
                JSONObject jsonObject = new JSONObject(event.getParam());
                // Unlike the LSMenuAddEvent handler, the store name is applied only when the event
                // is shown.
                if (!TextUtils.isEmpty(jsonObject.optString("storeName")) && event.isShow()) {
                    titleTextView.setText(jsonObject.optString("storeName"));
                }
            } catch (JSONException e) {
                // ignore
            }
        }

        // The listener captures this event and replaces any listener set by an earlier one. Clicks
        // do nothing for type 0 or a hidden event. Otherwise they open store selection, passing
        // the event's method as the callback and its uniqueID.
        titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (event.getType() == 0) {
                    return;
                }
                if (!event.isShow()) {
                    return;
                }
                Router.getInstance()
                        .build("biselectstore")
                        .withString("all", "0")
                        .withString("callback", event.getMethod())
                        .withString("changeLoc", "2")
                        .withString("uniqueID", event.getUniqueID())
                        .navigation(AppH5Activity.this);
            }
        });
    }

}
