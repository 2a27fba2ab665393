// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a date/time picker of
// year/month/day/hour/minute/second wheels (com.contrarywind.view.WheelView), shown as a dialog or
// at the bottom of the decor view; confirm (returnData) hands the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Context context;
    private final FrameLayout dialogContainerLayout;
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;
    private final int endYear;
    private Dialog dialog;
    private ViewGroup rootView;
    private ViewGroup overlayParent;
    private View clickView;
    private boolean showing;

    public TimePickerView(TimePickerBuilder builder) {
        this.options = builder;
        this.context = builder.context;
        Calendar now = Calendar.getInstance();
        startYear = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 100;
        endYear = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : now.get(Calendar.YEAR) + 100;

        dialogContainerLayout = new FrameLayout(context);
        dialogContainerLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialogContainerLayout.setClickable(true);
        int layoutRes = builder.layoutRes != 0 ? builder.layoutRes : R.layout.pickerview_time;
        View content = LayoutInflater.from(context).inflate(layoutRes, dialogContainerLayout, false);
        dialogContainerLayout.addView(content);

        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            wheels[i] = content.findViewById(ids[i]);
            if (wheels[i] == null) {
                continue;
            }
            boolean visible = builder.type == null || (i < builder.type.length && builder.type[i]);
            wheels[i].setVisibility(visible ? View.VISIBLE : View.GONE);
            wheels[i].setCyclic(builder.cyclic);
            final int index = i;
            wheels[i].setOnItemSelectedListener(position -> onWheelSelected(index));
        }
        setDate(builder.date != null ? builder.date : now);

        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        } else {
            View submit = content.findViewById(R.id.btnSubmit);
            View cancel = content.findViewById(R.id.btnCancel);
            if (submit != null) {
                submit.setOnClickListener(v -> {
                    clickView = v;
                    returnData();
                    dismiss();
                });
            }
            if (cancel != null) {
                cancel.setOnClickListener(v -> dismiss());
            }
        }

        if (builder.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(dialogContainerLayout);
            dialog.setOnDismissListener(d -> showing = false);
        } else {
            ViewGroup decor = builder.decorView;
            if (decor == null && context instanceof Activity) {
                decor = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            }
            FrameLayout overlay = new FrameLayout(context);
            overlay.setBackgroundColor(Color.parseColor("#60000000"));
            overlay.setOnClickListener(v -> dismiss());
            overlay.addView(dialogContainerLayout);
            rootView = overlay;
            overlayParent = decor;
        }
    }

    private void onWheelSelected(int index) {
        if (index < 2) {
            fillDays(getTime().get(Calendar.DAY_OF_MONTH));
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getTime().getTime());
        }
    }

    private static List<String> numbers(int from, int to) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return items;
    }

    private void fillDays(int day) {
        if (wheels[2] == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selected(0, startYear), selected(1, 1) - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setItems(numbers(1, max));
        wheels[2].setCurrentItem(Math.min(day, max) - 1);
    }

    private int selected(int index, int first) {
        return wheels[index] == null ? -1 : first + wheels[index].getCurrentItem();
    }

    /** Moves the wheels to date (kept within the range). */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (options.startDate != null && c.before(options.startDate)) {
            c = (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && c.after(options.endDate)) {
            c = (Calendar) options.endDate.clone();
        }
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null || i == 2) {
                continue;
            }
            wheels[i].setItems(numbers(ranges[i][0], ranges[i][1]));
            int value = i == 1 ? c.get(Calendar.MONTH) + 1 : c.get(FIELDS[i]);
            wheels[i].setCurrentItem(value - ranges[i][0]);
        }
        fillDays(c.get(Calendar.DAY_OF_MONTH));
    }

    private Calendar getTime() {
        Calendar c = Calendar.getInstance();
        int[] firsts = {startYear, 1, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            int value = selected(i, firsts[i]);
            boolean shown = wheels[i] != null && wheels[i].getVisibility() == View.VISIBLE;
            if (!shown) {
                value = i < 3 ? (i == 1 ? c.get(Calendar.MONTH) + 1 : c.get(FIELDS[i])) : 0;
            }
            if (i == 1) {
                value -= 1;
            }
            if (i == 2) {
                c.set(Calendar.DAY_OF_MONTH, 1);
            }
            c.set(FIELDS[i], value);
        }
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Confirms: hands the picked date to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime().getTime(), clickView);
        }
    }

    public void show() {
        showing = true;
        if (dialog != null) {
            dialog.show();
        } else if (overlayParent != null && rootView.getParent() == null) {
            overlayParent.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void dismiss() {
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
        } else if (overlayParent != null) {
            overlayParent.removeView(rootView);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }
}
