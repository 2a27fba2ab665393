/*
 * Opens the choice menu when the poster code view's tip is tapped, giving the menu the view's
 * choice list and a ChoiceCallback that points back to this listener.
 */
package com.quarinex.decoration.poster.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quarinex.decoration.marketing.dialog.BaseMenuDialogV2;

class ChoiceClickListener implements View.OnClickListener {
    public final PosterQCodeView posterView;
    public final Context context;

    public ChoiceClickListener(PosterQCodeView posterView, Context context) {
        this.posterView = posterView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The context must be a FragmentActivity for the cast to succeed; the dialog is shown with
        // no tag.
        BaseMenuDialogV2.newInstance(posterView.choiceList, new ChoiceCallback(this)).show(((FragmentActivity) context).getSupportFragmentManager(), null);

    }
}
