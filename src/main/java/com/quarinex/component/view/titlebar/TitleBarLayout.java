/*
 * A title bar that lays out its children by hand: an optional navigation icon and close icon
 * packed from the left, a row of actions aligned to the right, a text title or a custom title view
 * in the space that remains, and a bottom divider. Styled attributes are read once in
 * loadAttributes and applied through the same public setters that callers use, and those setters
 * create child views lazily and attach or detach them. Each action is first given an ActionAttrs
 * snapshot of the bar's action style and is then added through the TitleActionView row. onMeasure
 * and onLayout share one rule for the title area, so the two must change together.
 */
package com.quarinex.component.view.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.quarinex.component.R;

import java.util.Iterator;

/**
 * 标题栏布局
 *
 */
public class TitleBarLayout extends ViewGroup {

    /**
     * 通用的默认高度
     */
    public static final int DEFAULT_HEIGHT = 96;
    /**
     * 通用的标题文字大小
     */
    public static final int DEFAULT_TITLE_TEXT_SIZE = 36;
    /**
     * 通用的动作按钮文字大小
     */
    public static final int DEFAULT_ACTION_TEXT_SIZE = 28;

    /**
     * 通用的颜色值
     */
    public static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE;

    /**
     * 默认分割线高
     */
    public static final int DEFAULT_DIVIDER_HEIGHT = 1;

    /**
     * Half of DEFAULT_HEIGHT, that is 48.
     */
    @Deprecated
    public static final int LEGACY_TITLE_HEIGHT = DEFAULT_HEIGHT / 2;

    /**
     * Half of DEFAULT_TITLE_TEXT_SIZE, that is 18.
     */
    @Deprecated
    public static final int LEGACY_TITLE_TEXT_SIZE = DEFAULT_TITLE_TEXT_SIZE / 2;

    /**
     * Half of DEFAULT_ACTION_TEXT_SIZE, that is 14.
     */
    @Deprecated
    public static final int LEGACY_ACTION_TEXT_SIZE = DEFAULT_ACTION_TEXT_SIZE / 2;

    /**
     * 通用的标题文字颜色
     */
    public static final int DEFAULT_TITLE_TEXT_COLOR = Color.parseColor("#333333");


    //标题文字
    private String title;
    //标题文字大小
    private int titleTextSize;
    //标题文字颜色
    private int titleTextColor;
    //标题文字对齐方式
    private int titleGravity;

    //底部分割线的颜色
    private int dividerColor;

    //底部分割线的高度
    private int dividerHeight;

    //底部分割线是否显示
    private boolean dividerEnable;

    //动作按钮文字大小
    private int actionTextSize;
    //动作按钮文字颜色
    private int actionTextColor;
    //动作按钮背景
    private int actionBackground;
    //动作按钮的宽度
    private int actionWidth;

    //返回图标的区域宽度
    private int navigationWidth;

    //标题栏图标
    private Drawable navigationIcon;
    //标题栏图标是否启用
    private boolean navigationEnable;

    // 标题栏取消按钮图标
    private Drawable closeIcon;
    //标题栏关闭的区域宽度
    private int closeWidth;
    //标题栏关闭按钮是否启用
    private boolean closeEnable;


    //沉浸状态栏的高度
    private int statusBarHeight;
    //标题栏是否沉浸状态栏
    private boolean immersive;

    //标题栏的自定义View
    private View titleCustomView;
    /**
     * Layout resource of the custom title view; 0 means none.
     */
    private int titleCustomResId;

    //动作集合的容器
    private TitleActionView actionView;
    /**
     * Created for the first non-empty title and kept after it is detached, so its style survives
     * later calls to setTitle.
     */
    private TextView titleView;
    private ImageView navigationIconView;
    private ImageView closeIconView;
    private View dividerView;

    //主界面的宽度，布局时更新为标题栏的宽度
    private int screenWidth;

    public TitleBarLayout(Context context) {
        super(context);
        // With no AttributeSet, only applyDefaults runs, so every style field keeps its Java
        // default of 0, false or null.
        loadAttributes(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    /**
     * 确保生成标题栏的动作布局
     */
    private void ensureActionView() {
        // The row is created once, takes the value actionWidth has at that moment, and stays
        // attached from then on.
        if (actionView == null) {
            actionView = new TitleActionView(getContext());
            actionView.setActionWidth(actionWidth);
            addView(actionView, createDefaultLayoutParams());
        }
    }

    private void ensureCloseIcon() {
        if (closeIconView == null) {
            // Builds the view but does not attach it; setCloseIcon adds it once a drawable is
            // given, and a color filter or listener set earlier then takes effect.
            closeIconView = new ImageView(getContext());
            closeIconView.setScaleType(ImageView.ScaleType.CENTER);
            final LayoutParams lp = createDefaultLayoutParams();
            // A closeWidth of 0 means wrap content.
            lp.width = closeWidth == 0 ? LayoutParams.WRAP_CONTENT : closeWidth;
            closeIconView.setLayoutParams(lp);
            // Uses the same background resource as the actions, when one is set.
            if (actionBackground != 0) {
                closeIconView.setBackgroundResource(actionBackground);
            }
        }
    }

    private void ensureNavigationIcon() {
        if (navigationIconView == null) {
            // Like the close view, it is only built here; setNavigationIcon attaches it when a
            // drawable is given. A navigationWidth of 0 means wrap content.
            navigationIconView = new ImageView(getContext());
            navigationIconView.setScaleType(ImageView.ScaleType.CENTER);
            final LayoutParams lp = createDefaultLayoutParams();
            lp.width = navigationWidth == 0 ? LayoutParams.WRAP_CONTENT : navigationWidth;
            navigationIconView.setLayoutParams(lp);
            if (actionBackground != 0) {
                navigationIconView.setBackgroundResource(actionBackground);
            }
        }
    }

    /**
     * 确保生成标题栏标题的文本显示
     */
    private void ensureTitleView() {
        if (titleView == null) {
            final Context context = getContext();
            titleView = new TextView(context);
            // A gravity of 0 means centered; any other value is combined with vertical centering.
            titleView.setGravity(titleGravity == 0 ? Gravity.CENTER : Gravity.CENTER_VERTICAL | titleGravity);
            titleView.setSingleLine();
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            // A size or color of zero leaves the TextView's own default in place.
            if (titleTextSize != 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            }

            if (titleTextColor != 0) {
                titleView.setTextColor(titleTextColor);
            }
        }
    }

    /**
     * Each call builds a fresh snapshot of the bar's current action style and replaces any attrs
     * the action already held.
     */
    private ActionAttrs createActionAttrs(TitleAction action) {
        ActionAttrs attrs = new ActionAttrs();
        attrs.setActionBackground(actionBackground);
        attrs.setActionTextColor(actionTextColor);
        attrs.setActionTextSize(actionTextSize);
        attrs.setActionWidth(actionWidth);
        action.setActionAttrs(attrs);
        return attrs;
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Defaults when an attribute is absent: the divider flag is on with color 0, the
            // navigation flag is on, close is off and the bar is not immersive.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
            //应用标题栏的默认属性
            title = a.getString(R.styleable.TitleBarLayout_titleBarText);
            titleTextSize = a.getDimensionPixelOffset(R.styleable.TitleBarLayout_titleBarTextSize, UiUtils.dpToPx(DEFAULT_TITLE_TEXT_SIZE));
            titleTextColor = a.getColor(R.styleable.TitleBarLayout_titleBarTextColor, DEFAULT_TITLE_TEXT_COLOR);

            //应用分割线的默认属性
            dividerColor = a.getColor(R.styleable.TitleBarLayout_titleBarDividerColor, 0);
            dividerHeight = a.getDimensionPixelOffset(R.styleable.TitleBarLayout_titleBarDividerHeight, DEFAULT_DIVIDER_HEIGHT);
            dividerEnable = a.getBoolean(R.styleable.TitleBarLayout_titleBarDividerEnable, true);

            actionTextSize = a.getDimensionPixelOffset(R.styleable.TitleBarLayout_titleBarActionTextSize, UiUtils.dpToPx(DEFAULT_ACTION_TEXT_SIZE));
            actionTextColor = a.getColor(R.styleable.TitleBarLayout_titleBarActionTextColor, DEFAULT_TITLE_TEXT_COLOR);
            actionWidth = a.getDimensionPixelOffset(R.styleable.TitleBarLayout_titleBarActionWidth, 0);
            navigationWidth = a.getDimensionPixelOffset(R.styleable.TitleBarLayout_titleBarNavigationWidth, 0);
            navigationIcon = a.getDrawable(R.styleable.TitleBarLayout_titleBarNavigationIcon);
            navigationEnable = a.getBoolean(R.styleable.TitleBarLayout_titleBarNavigationEnable, true);

            //应用标题栏关闭按钮属性
            closeIcon = a.getDrawable(R.styleable.TitleBarLayout_titleBarCloseIcon);
            closeWidth = a.getDimensionPixelOffset(R.styleable.TitleBarLayout_titleBarCloseWidth, 0);
            closeEnable = a.getBoolean(R.styleable.TitleBarLayout_titleBarCloseEnable, false);

            //应用标题栏是否沉浸状态栏的默认属性
            immersive = a.getBoolean(R.styleable.TitleBarLayout_titleBarImmersive, false);
            titleCustomResId = a.getResourceId(R.styleable.TitleBarLayout_titleBarCustomView, 0);
            actionBackground = a.getResourceId(R.styleable.TitleBarLayout_titleBarActionBackground, 0);
            a.recycle();
        }
        // applyDefaults runs on every constructor path, so bars created in code also get a
        // background and the immersive setup.
        applyDefaults();
    }

    private void applyDefaults() {
        //获取屏幕宽度
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;

        //应用标题栏背景属性
        if (getBackground() == null) {
            // A background is filled in only when none came from XML or a style.
            setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        }

        //应用标题栏标题文字属性
        setTitle(title);

        //应用标题栏的图标属性
        setNavigationIcon(navigationIcon);

        //应用标题栏的关闭图标属性
        setCloseIcon(closeIcon);

        //应用分割线的默认属性
        if (dividerEnable) {
            // With color 0, setDividerColor creates no divider, so a visible divider needs both
            // the flag and a color.
            setDividerColor(dividerColor);
        }

        // A non-zero resource inflates a custom view, and that removes the text title that was
        // just set, so the custom view wins.
        setTitleCustomView(titleCustomResId);

        //是否沉浸状态栏
        setImmersive(immersive);
    }

    /**
     * 当前子View是否是当前Viewgroup的直接子View
     *
     * @param child View
     * @return true表示是其直接子View
     */
    private boolean isChildAttached(View child) {
        // Views are kept after removal, so a non-null field does not mean the view is attached.
        return child.getParent() == this;
    }

    private boolean isChildVisible(View view) {
        return view != null && view.getParent() == this && view.getVisibility() != GONE;
    }

    /**
     * 添加动作
     *
     * @param action 动作
     * @return 添加的View
     */
    public View addAction(TitleAction action) {
        // The attrs are set before the row builds the view, because getActionView may read them,
        // as ImageTitleAction does for its background. The resulting view is recorded afterwards
        // so the row's findActionView can return it.
        ensureActionView();
        ActionAttrs attrs = createActionAttrs(action);
        View view = actionView.addAction(action);
        attrs.setActionView(view);
        return view;
    }

    /**
     * 添加动作
     *
     * @param action 动作
     * @param index  索引
     * @return 添加的View
     */
    public View insertAction(TitleAction action, int index) {
        ensureActionView();
        ActionAttrs attrs = createActionAttrs(action);
        View view = actionView.insertAction(action, index);
        attrs.setActionView(view);
        return view;
    }

    /**
     * 添加自定义的动作
     *
     * @param action 动作
     * @param lp     自定义布局参数
     * @return 添加的View
     */
    public View insertActionWithParams(TitleAction action, ViewGroup.LayoutParams lp) {
        ensureActionView();
        ActionAttrs attrs = createActionAttrs(action);
        View view = actionView.insertActionWithParams(action, lp);
        attrs.setActionView(view);
        return view;
    }


    /**
     * 添加动作列表
     *
     * @param actionList 列表对象
     */
    public void addActions(ActionList actionList) {
        ensureActionView();
        // A null or empty list still creates the action row.
        if (actionList != null && actionList.size() > 0) {
            Iterator<TitleAction> actionIterator = actionList.iterator();
            while (actionIterator.hasNext()) {
                addAction(actionIterator.next());
            }
        }
    }

    @Nullable
    public Drawable getCloseIcon() {
        return closeIcon;
    }

    @Nullable
    public Drawable getNavigationIcon() {
        return navigationIcon;
    }

    public LayoutParams createDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
    }

    /**
     * Creates the row if needed, then looks the view up by tag only, not through the view stored
     * in ActionAttrs.
     */
    public View findActionView(TitleAction action) {
        ensureActionView();
        return actionView.findViewWithTag(action);
    }

    public void hideAction(TitleAction action) {
        ensureActionView();
        // The row's hideAction uses the view stored in ActionAttrs when there is one.
        actionView.hideAction(action);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The left side starts at the left padding, in the bar's own coordinates.
        int currentPosition = getPaddingLeft();
        // screenWidth becomes the bar's own measured width, and right-aligned children use it as
        // their right edge.
        screenWidth = getMeasuredWidth();
        int y = getPaddingTop();
        // Children reach from the top padding down to the full measured height, so with immersive
        // padding they sit below the status bar area.
        int height = getMeasuredHeight();

        //标题栏的返回按钮
        if (isChildVisible(navigationIconView)) {
            // The right edge is currentPosition plus the icon's width.
            navigationIconView.layout(currentPosition, y, currentPosition + navigationIconView.getMeasuredWidth(), height);
            currentPosition += navigationIconView.getMeasuredWidth();
        }

        //标题栏的关闭按钮
        if (isChildVisible(closeIconView)) {
            // The close button's right edge is currentPosition plus its own width, so it sits
            // just after the navigation icon.
            closeIconView.layout(currentPosition, y, currentPosition + closeIconView.getMeasuredWidth(), height);
            currentPosition += closeIconView.getMeasuredWidth();
        }

        //标题栏的动作列表
        if (isChildVisible(actionView)) {
            // The actions are right-aligned to this view's width.
            actionView.layout(screenWidth - actionView.getMeasuredWidth(), y, screenWidth, height);
        }

        //标题栏的主标题
        if (isChildVisible(titleView)) {
            // offset is the width of the action row, or 0 when the row is hidden or detached.
            int offset = isChildVisible(actionView) ? actionView.getMeasuredWidth() : 0;
            // LEFT and RIGHT get the same bounds; the TextView's own gravity moves the text inside
            // them.
            if (titleGravity == Gravity.LEFT) {
                //标题栏标题的对齐方式为左对齐
                titleView.layout(currentPosition, y, screenWidth - offset, height);
            } else if (titleGravity == Gravity.RIGHT) {
                //标题栏标题的对齐方式为右对齐
                titleView.layout(currentPosition, y, screenWidth - offset, height);
            } else {
                // Centering reserves the wider side on both edges. For a width of 1080, a left
                // area of 250 and actions 100 wide, the title spans from 250 to 830.
                if (currentPosition > offset) {
                    //标题栏标题的对齐方式为居中，且左侧区域宽于动作区域，按左侧宽度两边对称留白
                    titleView.layout(currentPosition, y, screenWidth - currentPosition, height);
                } else {
                    //标题栏标题的对齐方式为居中，且左侧区域不宽于动作区域，按动作区域宽度两边对称留白
                    titleView.layout(offset, y, screenWidth - offset, height);
                }
            }
        }

        //标题栏的自定义View
        if (isChildVisible(titleCustomView)) {
            // The custom view follows exactly the title's rules, so it fills the same area that
            // onMeasure sized it for.
            int offset = isChildVisible(actionView) ? actionView.getMeasuredWidth() : 0;
            //标题栏标题的对齐方式为左对齐或右对齐，同标题的对齐方式
            if (titleGravity == Gravity.LEFT) {
                titleCustomView.layout(currentPosition, y, screenWidth - offset, height);
            } else if (titleGravity == Gravity.RIGHT) {
                titleCustomView.layout(currentPosition, y, screenWidth - offset, height);
            } else {
                if (currentPosition > offset) {
                    //标题栏标题的对齐方式为居中，且左侧区域宽于动作区域，按左侧宽度两边对称留白
                    titleCustomView.layout(currentPosition, y, screenWidth - currentPosition, height);
                } else {
                    //标题栏标题的对齐方式为居中，且左侧区域不宽于动作区域，按动作区域宽度两边对称留白
                    titleCustomView.layout(offset, y, screenWidth - offset, height);
                }
            }
        }

        //标题栏的底部分割线
        if (isChildVisible(dividerView)) {
            // Pinned to the bottom edge across the whole width, ignoring padding.
            dividerView.layout(0, getMeasuredHeight() - dividerView.getMeasuredHeight(), getMeasuredWidth(), height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // currentPosition adds the left padding and the widths of the visible icons, the same left
        // extent that onLayout computes.
        int currentPosition = getPaddingLeft();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An EXACTLY height grows by statusBarHeight. AT_MOST and UNSPECIFIED both take
        // DEFAULT_HEIGHT, passed through UiUtils.dpToPx, plus statusBarHeight.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) + statusBarHeight : UiUtils.dpToPx(DEFAULT_HEIGHT) + statusBarHeight;
        // Every child is measured against this exact height; measureChild subtracts the bar's
        // vertical padding, so a MATCH_PARENT child gets the height below the status bar padding.
        int horizontalSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        //标题栏的返回按钮
        if (isChildVisible(navigationIconView)) {
            // Icons are measured against the full width spec; a fixed width in their layout params
            // takes priority over wrap content.
            measureChild(navigationIconView, widthMeasureSpec, horizontalSpec);
            currentPosition += navigationIconView.getMeasuredWidth();
        }

        if (isChildVisible(closeIconView)) {
            measureChild(closeIconView, widthMeasureSpec, horizontalSpec);
            currentPosition += closeIconView.getMeasuredWidth();
        }

        if (isChildVisible(actionView)) {
            measureChild(actionView, widthMeasureSpec, horizontalSpec);
        }

        // childrenRight is the width reserved on the right, or 0 when the action row is hidden.
        int childrenRight = (isChildVisible(actionView) ? actionView.getMeasuredWidth() : 0);
        int titleWidth;
        if (titleGravity == Gravity.LEFT) {
            //标题栏标题的对齐方式为左对齐
            titleWidth = width - currentPosition - childrenRight;
        } else if (titleGravity == Gravity.RIGHT) {
            //标题栏标题的对齐方式为右对齐
            titleWidth = width - currentPosition - childrenRight;
        } else {
            // Mirrors onLayout: the title width is what remains after reserving the wider side
            // twice. For example, 1080 - 2 * 200 = 680. A negative result is clamped to 0 below.
            if (currentPosition > childrenRight) {
                //标题栏标题的对齐方式为居中，且左侧区域宽于动作区域，两边各减去左侧区域的宽度
                titleWidth = width - currentPosition * 2;
            } else {
                //标题栏标题的对齐方式为居中，且左侧区域不宽于动作区域，两边各减去动作区域的宽度
                titleWidth = width - childrenRight * 2;
            }
        }
        int titleSpec = MeasureSpec.makeMeasureSpec(Math.max(0, titleWidth), MeasureSpec.EXACTLY);
        // Both the title and the custom view get the same width spec, which matches the bounds
        // onLayout gives them.
        if (isChildVisible(titleView)) {
            measureChild(titleView, titleSpec, horizontalSpec);
        }

        //标题栏的自定义View
        if (isChildVisible(titleCustomView)) {
            measureChild(titleCustomView, titleSpec, horizontalSpec);
        }

        //标题栏的底部分割线
        if (isChildVisible(dividerView)) {
            // The divider is measured against the full width; its fixed height comes from the
            // layout params made in setDividerColor.
            measureChild(dividerView, widthMeasureSpec, horizontalSpec);
        }
        // The width is whatever the spec offers, whatever the children need.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    public void removeAction(TitleAction action) {
        ensureActionView();
        actionView.removeAction(action);
    }

    public void removeActionAt(int index) {
        ensureActionView();
        // The index counts every child of the row, hidden ones included.
        actionView.removeViewAt(index);
    }

    public void removeAllActions() {
        ensureActionView();
        actionView.removeAllViews();
    }

    /**
     * 设置标题栏关闭按钮的显示颜色
     *
     * @param color 颜色值
     */
    public void setCloseColorFilter(@ColorInt int color) {
        ensureCloseIcon();
        // Creates the close view if needed; it only shows once setCloseIcon attaches it.
        closeIconView.setColorFilter(color);
    }

    /**
     * 设置标题栏关闭按钮的显示图标
     *
     * @param resId 图片资源ID
     */
    public void setCloseIcon(@DrawableRes int resId) {
        // The resource is resolved through AppCompatResources and then handled like any drawable,
        // so a null drawable removes the icon.
        setCloseIcon(AppCompatResources.getDrawable(getContext(), resId));
    }

    /**
     * 设置标题栏关闭按钮的点击事件
     *
     * @param listener View#onClickListener
     */
    public void setCloseOnClickListener(View.OnClickListener listener) {
        ensureCloseIcon();
        closeIconView.setOnClickListener(listener);
    }

    public void setDividerColor(@ColorInt int color) {
        // The divider view is created once, the first time a non-zero color arrives. A later color
        // of 0 keeps the view but paints it fully transparent.
        if (color != 0 && dividerView == null) {
            dividerView = new View(getContext());
            // A height of zero falls back to 1 pixel.
            if (dividerHeight == 0) {
                dividerHeight = DEFAULT_DIVIDER_HEIGHT;
            }
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight);
            addView(dividerView, lp);
        }

        if (dividerView != null) {
            dividerView.setBackgroundColor(color);
        }
        this.dividerColor = color;
    }

    /**
     * 设置是否沉浸状态条
     *
     * @param enable true表示开启沉浸状体
     */
    public void setImmersive(boolean enable) {
        // Below API 19, the request is ignored and immersive stays false.
        if (Build.VERSION.SDK_INT < 19) {
            this.immersive = false;
        } else {
            // The status bar height becomes the top padding and is also added to the measured
            // height in onMeasure. setPadding also sets the left, right and bottom padding to 0.
            this.statusBarHeight = enable ? UiUtils.statusBarHeight(getContext()) : 0;
            setPadding(0, statusBarHeight, 0, 0);
            this.immersive = enable;
        }
    }

    /**
     * 重置标题栏返回按钮的显示颜色
     *
     * @param color 颜色值
     */
    public void setNavigationColorFilter(@ColorInt int color) {
        ensureNavigationIcon();
        navigationIconView.setColorFilter(color);
    }

    /**
     * 重置标题栏返回按钮的显示图标
     *
     * @param resId 图片资源ID
     */
    public void setNavigationIcon(@DrawableRes int resId) {
        setNavigationIcon(AppCompatResources.getDrawable(getContext(), resId));
    }

    /**
     * 设置标题栏返回按钮的点击事件
     *
     * @param listener OnClickListener
     */
    public void setNavigationOnClickListener(OnClickListener listener) {
        ensureNavigationIcon();
        navigationIconView.setOnClickListener(listener);
    }

    public void setNavigationWidth(int mTitleNavigationWidth) {
        this.navigationWidth = mTitleNavigationWidth;
        // A navigation view already built gets the new width in its layout params.
        if (navigationIconView != null) {
            navigationIconView.getLayoutParams().width = mTitleNavigationWidth == 0 ? LayoutParams.WRAP_CONTENT : mTitleNavigationWidth;
        }
        // requestLayout runs onMeasure again so the new width takes effect.
        requestLayout();
        invalidate();
    }

    public void setTitle(@StringRes int titleId) {
        setTitle(getResources().getString(titleId));
    }

    public void setTitle(String title) {
        // A non-empty title attaches the title view at full width; null or empty detaches it but
        // keeps the view for later.
        if (!TextUtils.isEmpty(title)) {
            ensureTitleView();
            if (!isChildAttached(titleView)) {
                LayoutParams lp = createDefaultLayoutParams();
                lp.width = LayoutParams.MATCH_PARENT;
                addView(titleView, lp);
            }
        } else if (titleView != null && isChildAttached(titleView)) {
            removeView(titleView);
        }

        // Every title call, even an empty one, drops an attached custom view; setTitleCustomView
        // relies on this.
        if (titleCustomView != null && isChildAttached(titleCustomView)) {
            removeView(titleCustomView);
        }

        if (titleView != null) {
            // The text is also set while the view is detached, so it is current when the view is
            // attached again.
            titleView.setText(title);
        }
        this.title = title;
    }

    public void setTitleCloseEnable(boolean enable) {
        // The flag is stored; the visibility change only reaches a close view that already exists.
        closeEnable = enable;
        if (closeIconView != null) {
            closeIconView.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    public void setTitleCloseWidth(int mTitleCloseWidth) {
        this.closeWidth = mTitleCloseWidth;
        requestLayout();
        invalidate();
    }

    public void setTitleCustomView(@LayoutRes int mTitleCustomResId) {
        if (mTitleCustomResId != 0) {
            // Inflated with this bar as parent so layout params come from XML, but not attached
            // here; setTitleCustomView attaches it.
            View custom = LayoutInflater.from(getContext()).inflate(mTitleCustomResId, this, false);
            setTitleCustomView(custom);
        }
        // The ID is stored even when it is 0, and a 0 ID leaves the current custom view in place.
        this.titleCustomResId = mTitleCustomResId;
    }

    /**
     * 重置主标题的对齐方式
     *
     * @param mTitleGravity 对齐方式 {Gravity.LEFT、Gravity.CENTER、Gravity.RIGHT}
     */
    public void setTitleGravity(int mTitleGravity) {
        // onMeasure and onLayout treat only LEFT and RIGHT specially; any other value is laid out
        // as centered. A layout is requested only when a title view exists.
        this.titleGravity = mTitleGravity;
        if (titleView != null) {
            titleView.setGravity(Gravity.CENTER_VERTICAL | mTitleGravity);
            requestLayout();
            invalidate();
        }
    }

    public void setTitleTextColor(@ColorInt int color) {
        titleTextColor = color;
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    /**
     * 重置主标题的大小
     *
     * @param sp sp单位大小
     */
    @Deprecated
    public void setTitleTextSize(int sp) {
        // Converts sp to pixels, truncated to a whole number, and applies them as pixels.
        titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        if (titleView != null) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
    }

    /**
     * 重置主标题的大小
     *
     * @param pt pt单位大小
     */
    public void setTitleTextSizePt(int pt) {
        // Converts points to pixels with the display metrics, truncated, and applies them as
        // pixels.
        titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, pt, getResources().getDisplayMetrics());
        if (titleView != null) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
    }

    public void setTitleCustomView(View titleCustomView) {
        if (titleCustomView != null) {
            // Clears the text title first; setTitle also removes any custom view already attached.
            // A null argument removes an attached custom view and clears the field.
            setTitle((String) null);
            // Without params, addView uses the view's own layout params, such as those from
            // inflation, or else the default wrap-content params.
            addView(titleCustomView);
        } else if (this.titleCustomView != null && isChildAttached(this.titleCustomView)) {
            removeView(this.titleCustomView);
        }
        this.titleCustomView = titleCustomView;
    }

    public void showAction(TitleAction action) {
        ensureActionView();
        actionView.showAction(action);

    }

    public void setCloseIcon(@Nullable Drawable drawable) {
        // A drawable attaches the close view if needed; null detaches it but keeps the view and
        // its listener for later.
        if (drawable != null) {
            ensureCloseIcon();
            if (!isChildAttached(closeIconView)) {
                addView(closeIconView);
            }
        } else if (closeIconView != null) {
            removeView(closeIconView);
        }

        if (closeIconView != null) {
            // The drawable is set even when null, which clears the image.
            closeIconView.setImageDrawable(drawable);
        }

        closeIcon = drawable;
    }

    public void setNavigationIcon(@Nullable Drawable drawable) {
        // The same rules as setCloseIcon, applied to the navigation view.
        if (drawable != null) {
            ensureNavigationIcon();
            if (!isChildAttached(navigationIconView)) {
                addView(navigationIconView);
            }
        } else if (navigationIconView != null) {
            removeView(navigationIconView);
        }

        if (this.navigationIconView != null) {
            this.navigationIconView.setImageDrawable(drawable);
        }

        navigationIcon = drawable;
    }
}
