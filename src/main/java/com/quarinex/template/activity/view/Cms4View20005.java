/*
 * Shows a countdown to an item's expiry time, with optional day, hour, minute and second fields
 * and a title. The constructor inflates the layout once, and setData then checks the model, parses
 * the expiry string and hides the view when there is no valid future expiry. For a valid expiry it
 * starts a one-second CountDownTimer and applies the container style. Each tick refreshes the
 * number fields; when the timer finishes the view hides itself. The timer field is shared state:
 * setData and onDetachedFromWindow both cancel it, so at most one timer from this view keeps
 * updating the fields.
 */
package com.quarinex.template.activity.view;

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

import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.view.shadowlayout.ShadowLayout;
import com.quarinex.template.R;
import com.quarinex.template.activity.CmsConstant;
import com.quarinex.template.activity.CmsUtil;
import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.model.Cms4Model20005;
import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import module.ModuleInfo;

/**
 * 倒计时
 */
@ModuleInfo(moduleId = "10020005")
public class Cms4View20005 extends LinearLayout implements CmsView, IAnchorListener {

    /**
     * Last model accepted by setData. The anchor getters read from it and return null until it is
     * set.
     */
    public Cms4Model20005 model;

    public ShadowLayout shadowLayout;
    public TextView titleView;
    public TextView dayView;
    public TextView dayUnitView;
    public TextView hourView;
    public TextView hourUnitView;

    public TextView minuteView;
    public TextView minuteUnitView;
    public TextView secondView;

    public CmsViewListener listener;

    /**
     * Created by startCountDown. It is cancelled before every rebind and on detach.
     */
    public CountDownTimer timer;

    public Cms4View20005(Context context) {
        this(context, null);
    }

    public Cms4View20005(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20005(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        initView(getContext());
    }

    /**
     * Called once from the constructor, so every later method can rely on these view fields being
     * set.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.activity_cms_template_20005, this);
        shadowLayout = findViewById(R.id.shadowLayout);
        titleView = findViewById(R.id.tv_title);
        dayView = findViewById(R.id.tv_day);
        dayUnitView= findViewById(R.id.tv_day_unit);
        hourView= findViewById(R.id.tv_hour);
        hourUnitView= findViewById(R.id.tv_hour_unit);
        minuteView= findViewById(R.id.tv_minute);
        minuteUnitView= findViewById(R.id.tv_minute_unit);
        secondView= findViewById(R.id.tv_second);
    }

    @Override
    public void setCurrentAnchor(String ocurrentAnchor) {
    }

    @Override
    public String getCurrentAnchor() {
        // Gives the anchor from the model's setting, or null when either the model or its setting
        // is absent.
        return model != null && model.getSetting() != null ? model.getSetting().getAnchor() : null;
    }

    @Override
    public void setIdCurrentAnchor(String oridCurrentAnchor) {

    }

    @Override
    public String getIdCurrentAnchor() {
        return model != null ? model.getOriginId() : null;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling here stops ticks from touching a detached view. Nothing restarts the timer on
        // reattach; only a later setData call does.
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(CmsModel model, DataChangeListener dataChangeListener) {
        // Models of any other type are ignored, and the view keeps whatever it was showing before.
        if (!(model instanceof Cms4Model20005)) {
            return;
        }

        this.model = (Cms4Model20005) model;
        Cms4Model20005.StyleEntity style = this.model.getStyle();
        Cms4Model20005.DataEntity data = this.model.getData();
        // Cancel before any early return, so a hidden or rebound view never keeps an older
        // countdown running.
        if (timer != null) {
            timer.cancel();
        }

        if (data == null || data.getItem() == null) {
            setVisibility(GONE);
            applyMargins(0, 0, 0, true);
            return;
        }

        long startTimestamp = System.currentTimeMillis();
        // The pattern is year/month/day and 24-hour time. SimpleDateFormat reads it in the
        // device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        String expireTime = data.getItem().getExpireTime();
        Date endDate = null;
        try {
            if (expireTime != null) {
                endDate = simpleDateFormat.parse(expireTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (endDate == null) {
            setVisibility(GONE);
            applyMargins(0, 0, 0, true);
            return;
        }
        long endTimestamp = endDate.getTime();

        // An expiry equal to the current time counts as already expired.
        if (startTimestamp >= endTimestamp) {
            setVisibility(GONE);
            applyMargins(0, 0, 0, true);
            return;
        }

        setVisibility(VISIBLE);
        // Number colors come from the time style. Null values fall back to the defaults inside
        // bindItem.
        if (style != null && style.getTime() != null) {
            bindItem(data.getItem().getText(), endDate, style.getTime().getBackgroundColor(), style.getTime().getColor());
        } else {
            bindItem(data.getItem().getText(), endDate, null, null);
        }

        if (style != null && style.getContainer() != null) {
            // The false flag keeps the converted margins, while the else branch passes true and
            // zeroes them.
            applyMargins(CmsUtil.convertPx(getContext(), style.getContainer().getHeight()),
                    CmsUtil.convertPx(getContext(), style.getContainer().getMarginTop()),
                    CmsUtil.convertPx(getContext(), style.getContainer().getMarginBottom()),
                    false);
            applyColors(style.getContainer().getBackgroundColor(),
                    style.getContainer().getColor());
            setFontSize(style.getContainer().getFontSize());
        } else {
            // Without container style the font size is 32. This differs from the 28 that
            // setFontSize uses when a style gives 0.
            applyMargins(0, 0, 0, true);
            applyColors(null,
                    null);
            // 设置默认字体大小
            setFontSize(32);
        }
    }

    /**
     * Remaining time is measured again from now rather than from the timestamp taken in setData.
     * The timer object is stored in the timer field.
     */
    private void startCountDown(Date endDate) {
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(endDate);
        long timestamp = calendarEnd.getTimeInMillis() - System.currentTimeMillis();

        timer = new CountDownTimer(timestamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 93,784,000 ms left gives 93784 s, which is day 1, hour 7384/3600 = 2,
                // minute 1563 % 60 = 3 and second 4.
                long second = millisUntilFinished / 1000;
                long day = second / (24 * 3600);
                long hour = (second % (24 * 3600)) / 3600;
                long minute = (second / 60) % 60;
                second = second % 60;

                // 如果为"天"单位为0，不展示该位置
                updateTimeField(dayView, dayUnitView, day, true);
                // Only the day field may be hidden. Hours and minutes stay visible and show "00"
                // when they are zero.
                updateTimeField(hourView, hourUnitView, hour, false);
                updateTimeField(minuteView, minuteUnitView, minute, false);
                secondView.setText(formatTwoDigits(second));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the view collapses the same way as for an expired item.
                setVisibility(GONE);
                applyMargins(0, 0, 0, true);
            }
        }.start();
    }

    /**
     * Pads single digits, so 7 becomes "07". Larger values pass through unchanged, so 42 stays
     * "42" and 123 stays "123".
     */
    private String formatTwoDigits(long digit) {
        if (digit < 10) {
            return "0" + digit;
        } else {
            return String.valueOf(digit);
        }
    }

    /**
     * Builds a rectangle with a 4dp corner radius and a solid fill. Each call returns a new
     * instance, so the four number views never share one drawable.
     */
    private GradientDrawable createBackground(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        //矩形
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //默认填充
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //设置矩形圆角半径
        gradientDrawable.setCornerRadius(DensityUtil.dpToPx(getContext(), 4.0F));
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    private void setFontSize(int fontSize) {
        // A size of 0 becomes 28. The result of CmsUtil.convertSp goes to TextView.setTextSize,
        // which reads its float as sp.
        int dp = CmsUtil.convertSp(fontSize == 0 ? 28 : fontSize);
        titleView.setTextSize(dp);

        dayView.setTextSize(dp);
        dayUnitView.setTextSize(dp);

        hourView.setTextSize(dp);
        hourUnitView.setTextSize(dp);

        minuteView.setTextSize(dp);
        minuteUnitView.setTextSize(dp);

        secondView.setTextSize(dp);
    }

    private void applyColors(String backgroundColor, String textColor) {
        // The background defaults to transparent and text to CmsConstant.TEXT_COLOR. Only the
        // title and unit labels are colored here; bindItem colors the numbers.
        int bg = CmsUtil.convertColor(backgroundColor, Color.TRANSPARENT);
        int color = CmsUtil.convertColor(textColor, CmsConstant.TEXT_COLOR);

        shadowLayout.setBgColor(bg);
        // Forces the shadow layout to redraw with the new background color.
        shadowLayout.invalidate();

        titleView.setTextColor(color);
        dayUnitView.setTextColor(color);
        hourUnitView.setTextColor(color);
        minuteUnitView.setTextColor(color);
    }

    private void bindItem(String title, Date endDate, String bg, String color) {
        // Starts the timer first; the titles and number styling are set right after on the same
        // thread.
        startCountDown(endDate);

        // The number background defaults to black and the number text to CmsConstant.TEXT_COLOR.
        // All four numbers get 3dp horizontal padding.
        int bgColor = CmsUtil.convertColor(bg, Color.BLACK);
        int numberColor = CmsUtil.convertColor(color, CmsConstant.TEXT_COLOR);
        int padding = DensityUtil.dpToPx(getContext(), 3.0F);
        titleView.setText(title);

        dayView.setTextColor(numberColor);
        dayView.setBackground(createBackground(bgColor));
        dayView.setPadding(padding, 0, padding, 0);

        hourView.setTextColor(numberColor);
        hourView.setBackground(createBackground(bgColor));
        hourView.setPadding(padding, 0, padding, 0);

        minuteView.setTextColor(numberColor);
        minuteView.setBackground(createBackground(bgColor));
        minuteView.setPadding(padding, 0, padding, 0);

        secondView.setTextColor(numberColor);
        secondView.setBackground(createBackground(bgColor));
        secondView.setPadding(padding, 0, padding, 0);
    }

    private void applyMargins(int height, int marginTop, int marginBottom, boolean removeMargins) {
        // The cast requires any existing params to be MarginLayoutParams. When no params exist,
        // new ones with match-parent width are created.
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        if (params == null) {
            params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (height == 0) {
            if (!removeMargins) {
                height = CmsUtil.convertPx(getContext(), 90);
            }
        }
        // Only the top and bottom margins are written back to the params.
        params.topMargin = marginTop;
        params.bottomMargin = marginBottom;
        setLayoutParams(params);
    }

    /**
     * Both the number and its unit hide only when the flag is set and the value is 0. The text is
     * updated either way, so the field reappears with the right value.
     */
    private void updateTimeField(TextView number, TextView unit, long value, boolean shouldHideIfZero) {
        if (shouldHideIfZero && value == 0) {
            // 如果值为0则隐藏当前单位的时间
            number.setVisibility(GONE);
            unit.setVisibility(GONE);
        } else {
            number.setVisibility(VISIBLE);
            unit.setVisibility(VISIBLE);
        }
        number.setText(formatTwoDigits(value));
    }
}
