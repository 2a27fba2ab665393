/*
 * Lays out one centred text row per function, in the order given, on a white vertical column built
 * in code. A tap closes the menu first, and then select() maps the enum constant to the matching
 * listener method, so the listener runs after dismissal has been requested. The function list is
 * fixed at construction, and the rows are rebuilt from it each time the view is created.
 */
package com.quarinex.pos.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The cashier's "more" menu: suspend order, resume order, violation orders, member re-login and
 * ticket reprint. Only the functions passed in are listed; none passed lists them all. Picking one
 * closes the menu and calls the listener.
 */
public class PosSelectMenuDialog extends DialogFragment {

    /**
     * Each constant's title is the row text, and declaration order is the order shown when no list
     * is passed.
     */
    public enum PosFuncShow {
        GD("挂单"),
        DD("调单"),
        WGD("违规单"),
        MemberRelogin("会员重新登录"),
        TicketPrint("重打小票");

        final String title;

        PosFuncShow(String title) {
            this.title = title;
        }
    }

    public interface MenuActionListener {
        void selectGd();

        void selectDd();

        void selectWgd();

        void selectMemberRelogin();

        void selectTicketPrint();
    }

    private final MenuActionListener listener;
    private final List<PosFuncShow> funcs;

    /**
     * The framework recreates fragments through this constructor, so a restored menu has no
     * listener and shows every function.
     */
    public PosSelectMenuDialog() {
        this(null);
    }

    public PosSelectMenuDialog(MenuActionListener listener, PosFuncShow... funcs) {
        this.listener = listener;
        // A null or empty varargs array falls back to all constants; for example, passing GD and
        // TicketPrint shows just those two rows.
        this.funcs = Arrays.asList(funcs == null || funcs.length == 0 ? PosFuncShow.values() : funcs);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        // 16dp converted to pixels for the current density, for example 32px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (final PosFuncShow func : funcs) {
            TextView item = new TextView(inflater.getContext());
            item.setText(func.title);
            item.setTextColor(0xFF333333);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    select(func);
                }
            });
            layout.addView(item);
        }
        return layout;
    }

    private void select(PosFuncShow func) {
        // Without a listener, a tap only closes the menu.
        if (listener == null) {
            return;
        }
        switch (func) {
            case GD:
                listener.selectGd();
                break;
            case DD:
                listener.selectDd();
                break;
            case WGD:
                listener.selectWgd();
                break;
            case MemberRelogin:
                listener.selectMemberRelogin();
                break;
            case TicketPrint:
                listener.selectTicketPrint();
                break;
        }
    }
}
