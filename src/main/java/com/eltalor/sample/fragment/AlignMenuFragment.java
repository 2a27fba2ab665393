/*
 * Shows the alignment menu and turns each of its four buttons into a fixed ActionType, which goes
 * to the listener given to setActionClickListener. The two arrays are read side by side.
 */
package com.eltalor.sample.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eltalor.mricheditor.ActionType;
import com.eltalor.mricheditor.R;

import menu.OnActionClickListener;

/**
 * 对齐菜单: left, centre or right alignment, and inserting pictures; each goes to the action listener.
 */
public class AlignMenuFragment extends Fragment {

    /**
     * Index i here pairs with index i of ACTIONS. Both arrays must keep the same length and order,
     * or a click sends the wrong type or the loop overruns ACTIONS.
     */
    private static final int[] ACTION_IDS = {R.id.iv_justify_left, R.id.iv_justify_center, R.id.iv_justify_right, R.id.iv_insert_image};
    private static final ActionType[] ACTIONS = {ActionType.JUSTIFY_LEFT, ActionType.JUSTIFY_CENTER, ActionType.JUSTIFY_RIGHT, ActionType.IMAGE};

    private OnActionClickListener actionClickListener;

    public void setActionClickListener(OnActionClickListener listener) {
        this.actionClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_align_menu, container, false);
        for (int i = 0; i < ACTION_IDS.length; i++) {
            // Copied into a final local so each listener keeps its own type.
            final ActionType type = ACTIONS[i];
            view.findViewById(ACTION_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after onCreateView still gets
                    // clicks. With none set, clicks are dropped.
                    if (actionClickListener != null) {
                        actionClickListener.onActionClick(type);
                    }
                }
            });
        }
        return view;
    }
}
