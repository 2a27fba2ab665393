/*
 * Binds a ChooseTimeModel to a list row that shows a label and the model's time as "yyyy/MM/dd
 * HH:mm:ss", or empty text when there is no time. Tapping the row hands this holder to the edit
 * view as its current time view and opens a time picker preset to the model's time. Confirming in
 * the picker writes the chosen date back into the model and rebinds the row. The picker builder is
 * configured once in the constructor, but a new picker is built on every tap, so its date setting
 * carries over between opens. setData must run before any tap, because the click handler reads the
 * model.
 */
package com.quarinex.decoration.editer.itemview;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ChooseTimeModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.decoration.callback2.DateSelectListener;

public class ChooseTimeHolder extends RecyclerView.ViewHolder implements DateSelectListener {
    private ChooseTimeModel model;
    /**
     * Captured at construction, before any model changes it, so setData can put it back when a
     * model asks for the default background.
     */
    private Drawable defaultBackground;
    /**
     * The pattern uses 24-hour time, so a selection at 3 pm shows as 15:00:00.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    public TextView labelView;
    public TextView tipsView;

    public DecorationEditContract.View editView;

    private TimePickerView timePicker;
    private TimePickerBuilder pickerBuilder;

    public ChooseTimeHolder(View itemView, DecorationEditContract.View editView) {
        super(itemView);
        this.defaultBackground = itemView.getBackground();
        this.editView = editView;
        labelView = itemView.findViewById(R.id.tv_input_item_label);
        tipsView = itemView.findViewById(R.id.tv_input_color_tips);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit view gets this holder before the picker opens, and this holder is a
                // DateSelectListener that writes the picked date into its model.
                editView.setCurrentTimeView(ChooseTimeHolder.this);
                // Reads the model bound by setData, so a tap before binding has no model to read.
                applyDate(model.getTime());
            }
        };

        itemView.setOnClickListener(onClickListener);
        initPicker();
    }

    private void initPicker() {

        Calendar startDate = Calendar.getInstance();
        // Setting only year, month and day leaves the hour, minute and second of "now" in place,
        // so the selectable range starts at the current moment.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // The upper bound is the last day of 2100, keeping the current time of day.
        endDate.set(2100, Calendar.DECEMBER, 31);
        pickerBuilder = new TimePickerBuilder(editView.provideContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Every confirmed selection goes through onDateSelected, the same path the
                // DateSelectListener uses.
                onDateSelected(date);
            }
        }).setDate(startDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.decoration_pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and close buttons, so the
                        // picker's own confirm and cancel controls are not used.
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvClose = (TextView) v.findViewById(R.id.tv_close);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData comes before dismiss so the wheel values are
                                // delivered to onTimeSelect while the picker still exists.
                                // getPicker is read at click time, so it is the picker built by
                                // the latest showPicker.
                                getPicker().returnData();
                                getPicker().dismiss();
                            }
                        });
                        tvClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Close dismisses without calling returnData, so the model keeps
                                // its old time.
                                getPicker().dismiss();
                            }
                        });
                    }
                })
                .setLineSpacingMultiplier(2.4f)
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(false)
                .setDividerColor(editView.provideContext().getResources().getColor(R.color.line_color))
                .setDecorView((ViewGroup) editView.getDecorView().findViewById(android.R.id.content));
    }

    private void showPicker(Date time) {
        // With a null time the builder keeps whatever date was set last: the start date at first,
        // or the time of an earlier row this holder was bound to.
        if (time != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            // The date is set on the shared builder, so it also becomes the default for later
            // opens that pass null.
            pickerBuilder.setDate(calendar);
        }
        // A fresh picker is built on each open, and the field keeps only the newest one for the
        // finish and close buttons.
        timePicker = pickerBuilder.build();
        timePicker.show();
    }

    private void applyDate(Date time) {
        showPicker(time);
    }

    @Override
    public void onDateSelected(Date time) {
        model.setTime(time);
        // Rebinding after the model is updated is what refreshes the visible text.
        setData(model);
    }

    private TimePickerView getPicker() {
        return timePicker;
    }

    public void setData(ChooseTimeModel model) {
        this.model = model;
        labelView.setText(model.getLabel());
        if (model.getTime() != null) {
            String date = dateFormat.format(model.getTime());
            tipsView.setText(date);
        } else {
            tipsView.setText("");
        }
        // -1 restores the row's default background.
        if (model.getBackgroudColor() != -1) {
            // Any value other than -1 is used as a drawable resource id.
            itemView.setBackgroundResource(model.getBackgroudColor());
        } else {
            itemView.setBackground(defaultBackground);
        }
    }
}
