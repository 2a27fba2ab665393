/*
 * Shows a countdown to an expiry time. setData parses the item's expire time; when it lies in the
 * future, setData makes the view visible, starts a one-second CountDownTimer, and applies colors,
 * container size and font size. Each tick splits the remaining time into days, hours, minutes and
 * seconds, and the day pair is hidden at zero. Missing data, an unparseable or past time, or a
 * finished timer hide the view and collapse it to zero height with no margins. The running timer
 * sits in a field, so a new setData or detaching from the window can cancel it.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.datachange.DataChangeListener;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20005;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import module.ModuleInfo;

/**
 * @功能：倒计时
 */
@ModuleInfo(moduleId = "20005")
public class Cms4View20005 extends LinearLayout implements CmsView, IAnchorListener {
    /**
     * Filled by init from the inflated layout. Each number field has a unit label beside it.
     */
    public TextView tvContent;
    public TextView tvDay;
    public TextView tvDayUnit;
    public TextView tvHour;
    public TextView tvHourUnit;
    public TextView tvMinute;
    public TextView tvMinuteUnit;
    public TextView tvSecond;
    public TextView tvSecondUnit;

    public Cms4Model20005 cms4Model20005;

    public CmsViewListener mCmsViewListener;

    public Cms4View20005(Context context) {
        this(context, null);
    }

    public Cms4View20005(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public Cms4View20005(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinearLayout.LayoutParams extends MarginLayoutParams, which is the type
        // setViewLayoutParams casts to.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);

        init(getContext());
    }

    public void init(Context context) {
        // Inflates with this view as the parent, so the layout's views become its children and the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.cms_template_20005, this);

        tvContent = (TextView) findViewById(R.id.tv_title);
        tvDay = (TextView) findViewById(R.id.tv_day);
        tvDayUnit = (TextView) findViewById(R.id.tv_day_unit);
        tvHour = (TextView) findViewById(R.id.tv_hour);
        tvHourUnit = (TextView) findViewById(R.id.tv_hour_unit);
        tvMinute = (TextView) findViewById(R.id.tv_minute);
        tvMinuteUnit = (TextView) findViewById(R.id.tv_minute_unit);
        tvSecond = (TextView) findViewById(R.id.tv_second);
        tvSecondUnit = (TextView) findViewById(R.id.tv_second_unit);
    }

    /**
     * Holds the timer started by the last countDown call, so setData and onDetachedFromWindow can
     * cancel it.
     */
    public CountDownTimer countDownTimer;

    /**
     * The length is the end time minus now, read once. setData only calls this for an end time
     * still in the future. A new timer overwrites the field, so the old one has to be cancelled
     * first, which setData does.
     */
    private void countDown(Date end) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(end);

        long endMillis = calendar.getTimeInMillis();
        long currentTime = System.currentTimeMillis();
        long countDownTime = endMillis - currentTime;

        countDownTimer = new CountDownTimer(countDownTime, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                playTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Because callfromHide is true, the height becomes exactly 0 and both margins 0.
                setVisibility(GONE);
                setViewLayoutParams(0, 0, 0, true);
            }

        };
        countDownTimer.start();
    }

    /**
     * Works in whole seconds. For 93,784,000 ms: 93,784 s gives 1 day; the 7,384 s left give 2
     * hours; 1,563 whole minutes modulo 60 give 3; and 93,784 modulo 60 gives 4 seconds. That
     * shows as 01 day 02:03:04. Only the day pair can hide; hours, minutes and seconds always
     * show.
     */
    private void playTick(long time) {
        long ss = 1000L;
        long days = time / ss / 86400L;
        long hours = (time / ss % 86400L) / 3600L;
        long minus = (time / ss / 60L) % 60L;
        long second = (time / ss) % 60L;

        setViewVisibility(tvDay, tvDayUnit, days, true);
        setViewVisibility(tvHour, tvHourUnit, hours, false);
        setViewVisibility(tvMinute, tvMinuteUnit, minus, false);
        setViewVisibility(tvSecond, tvSecondUnit, second, false);
    }

    /**
     * A value of 0 with expectLast true hides both views; any other case shows both. The text is
     * set either way.
     */
    private void setViewVisibility(TextView textView, TextView textUnit, long value, boolean expectLast) {
        if (value == 0 && expectLast) {
            textView.setVisibility(GONE);
            textUnit.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textUnit.setVisibility(VISIBLE);
        }
        textView.setText(fillZero(value));
    }


    /**
     * Pads single digits to two: 7 becomes "07", while 12 stays "12".
     */
    private String fillZero(long time) {
        if (time < 10) {
            return "0" + time;
        }
        return String.valueOf(time);
    }

    @Override
    public String getCurrentAnchor() {
        if (cms4Model20005 != null && cms4Model20005.getSetting() != null) {
            return cms4Model20005.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        mCmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel data, DataChangeListener changeListener) {
        if (!(data instanceof Cms4Model20005)) {
            return;
        }

        cms4Model20005 = (Cms4Model20005) data;

        Cms4Model20005.StyleEntity style = cms4Model20005.getStyle();
        Cms4Model20005.DataEntity dataEntity = cms4Model20005.getData();

        // Cancelled first, so a timer from earlier data can neither tick nor hide the view after
        // this call, whichever branch follows.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }

        if (dataEntity == null || dataEntity.getItem() == null) {
            setVisibility(GONE);
            setViewLayoutParams(0, 0, 0, true);
            return;
        }

        long currentMills = System.currentTimeMillis();
        // The time is read in the device's default time zone. A null or unparseable string leaves
        // endTime null, and the exception is only printed. SimpleDateFormat is lenient by default,
        // so out-of-range fields roll over instead of failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        String endTimeStr = dataEntity.getItem().getExpireTime();

        Date endTime = null;
        try {
            if (endTimeStr != null) {
                endTime = format.parse(endTimeStr);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (endTime == null) {
            //时间转换异常
            setVisibility(GONE);
            setViewLayoutParams(0, 0, 0, true);
            return;
        }

        // An end time at or before now hides the view instead of starting a timer, which also
        // keeps the timer length positive.
        if (currentMills >= endTime.getTime()) {
            setVisibility(GONE);
            setViewLayoutParams(0, 0, 0, true);
            return;
        }

        // Shown again here, because an earlier setData or a finished timer may have hidden it.
        setVisibility(VISIBLE);

        // setViewContentStyle starts the timer as well as styling the numbers. Without a time
        // style, the number backgrounds fall back to black and the text to the dark constant.
        if (style == null || style.getTime() == null) {
            setViewContentStyle(dataEntity.getItem().getText(), endTime, null, null);
        } else {
            setViewContentStyle(dataEntity.getItem().getText(), endTime, style.getTime().getBackgroundColor(),
                    style.getTime().getColor());
        }
        if (style == null || style.getContainer() == null) {
            // Without a container style, the height comes from setViewLayoutParams: 0 with
            // callfromHide set to false means the default height of 90. The font size is 32.
            setViewLayoutParams(0, 0, 0, false);
            setChildViewStyle(null, null);
            setFontSize(32);
        } else {
            // The container height and margins are converted to pixels here, because
            // setViewLayoutParams uses its arguments as pixels.
            setViewLayoutParams(CmsUtil.convertPx(getContext(), style.getContainer().getHeight()),
                    CmsUtil.convertPx(getContext(), style.getContainer().getMarginTop()),
                    CmsUtil.convertPx(getContext(), style.getContainer().getMarginBottom()), false);
            setChildViewStyle(style.getContainer().getBackgroundColor(), style.getContainer().getColor());
            setFontSize(style.getContainer().getFontSize());
        }
    }

    /**
     * When callfromHide is true, height is used as given, so 0 collapses the view; only when it is
     * false does 0 get replaced. Missing params are created with full width and wrap-content
     * height before being edited.
     */
    private void setViewLayoutParams(int height, int top, int bottom, boolean callfromHide) {
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        if (params == null) {
            params = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        // 默认高度90
        if (height == 0 && !callfromHide) {
            params.height = CmsUtil.convertPx(getContext(), 90);
        } else {
            params.height = height;
        }
        params.topMargin = top;
        params.bottomMargin = bottom;
        setLayoutParams(params);
    }

    private void setViewContentStyle(String text, Date end, String bgColor, String textColor) {
        countDown(end);

        int bg = CmsUtil.convertColor(bgColor, Color.BLACK);
        int color = CmsUtil.convertColor(textColor, CmsConstant.COLOR_TEXT_DARK);

        // Each number field gets its own drawable from getTimeBackground, because one Drawable
        // keeps a single set of bounds and cannot be shared between views.
        int padding = DensityUtil.dip2px(getContext(), 3);
        tvContent.setText(text);
        tvDay.setTextColor(color);
        tvDay.setBackground(getTimeBackground(bg));
        tvDay.setPadding(padding, 0, padding, 0);
        tvHour.setTextColor(color);
        tvHour.setBackground(getTimeBackground(bg));
        tvHour.setPadding(padding, 0, padding, 0);
        tvMinute.setTextColor(color);
        tvMinute.setBackground(getTimeBackground(bg));
        tvMinute.setPadding(padding ,0 ,padding ,0);
        tvSecond.setTextColor(color);
        tvSecond.setBackground(getTimeBackground(bg));
        tvSecond.setPadding(padding ,0 ,padding,0);
    }

    /**
     * A filled rectangle with 4dp rounded corners in the given color.
     */
    private GradientDrawable getTimeBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        //设置形状
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setCornerRadius(DensityUtil.dip2px(getContext(),4));
        drawable.setColor(color);
        return drawable;
    }

    /**
     * The container background defaults to transparent. The text color goes to the title and the
     * unit labels, while the numbers keep the color set in setViewContentStyle.
     */
    private void setChildViewStyle(String bgColor, String textColor) {
        int bg = CmsUtil.convertColor(bgColor, Color.TRANSPARENT);
        int color = CmsUtil.convertColor(textColor, CmsConstant.COLOR_TEXT_DARK);
        setBackgroundColor(bg);

        tvContent.setTextColor(color);
        tvDayUnit.setTextColor(color);
        tvHourUnit.setTextColor(color);
        tvMinuteUnit.setTextColor(color);
        tvSecondUnit.setTextColor(color);
    }

    /**
     * A size of 0 selects 28. The result of convertSp goes to the one-argument setTextSize, which
     * reads it in scaled-pixel units, and all nine text views get the same size.
     */
    private void setFontSize(int fontSize) {
        if (fontSize == 0) {
            fontSize = 28;
        }

        fontSize = CmsUtil.convertSp(fontSize);
        tvContent.setTextSize(fontSize);
        tvDay.setTextSize(fontSize);
        tvDayUnit.setTextSize(fontSize);
        tvHour.setTextSize(fontSize);
        tvHourUnit.setTextSize(fontSize);
        tvMinute.setTextSize(fontSize);
        tvMinuteUnit.setTextSize(fontSize);
        tvSecond.setTextSize(fontSize);
        tvSecondUnit.setTextSize(fontSize);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops further ticks and the finish callback once the view leaves the window.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

}
