/*
 * Holds the single text view of a link tips row; the text is set by whoever binds it.
 */
package com.quarinex.decoration.editer.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;

public class AddLinkTipsHolder extends RecyclerView.ViewHolder {

    public TextView textView;

    public AddLinkTipsHolder(View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.tv_text);
    }
}
