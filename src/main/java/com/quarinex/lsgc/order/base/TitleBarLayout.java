/*
 * Custom title bar that lays out five children by hand: a full-size background, a left action
 * strip, a centered title area, a right action strip and a one-pixel bottom divider. Buttons are
 * described by TitleAction objects. createActionView tags each created view with its action, so
 * clicks call back into the action and findActionView and removeAction can locate it. onMeasure
 * and onLayout keep the title area centered by reserving the wider strip's width on both sides,
 * using the screen width captured at construction. Optional top padding for the status bar shifts
 * everything except the background down.
 */
package com.quarinex.lsgc.order.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.quarinex.component.view.font.TypeFaceTextView;

import java.util.LinkedList;

import com.quarinex.component.util.statusbar.StatusBarUtils;
import ui.TitleAction;

public class TitleBarLayout extends ViewGroup implements View.OnClickListener {

    /**
     * Default size of one action slot, converted to pixels once in initViews; it also sets the bar
     * height when the height is not exact.
     */
    public static final int DEFAULT_ACTION_WIDTH_DP = 48;
    public static final int DEFAULT_ACTION_HEIGHT_DP = 48;

    public static final int TITLE_TEXT_SIZE_SP = 18;
    public static final int DEFAULT_TEXT_SIZE_SP = 15;
    public static final int TITLE_TEXT_COLOR = 0xFF333333;
    public static final int WHITE_COLOR = 0XFFFFFFFF;

    private LinearLayout backgroundLayout;// 背景
    private LinearLayout leftActionLayout;// 左侧
    private ImageView leftIcon;
    private TextView titleView;// 标题
    private LinearLayout centerLayout;// 中间
    private LinearLayout rightActionLayout;// 右侧
    private View dividerView;

    public int screenWidth, actionWidth, actionHeight;

    public TitleBarLayout(Context context) {
        super(context);
        initViews();
    }

    /**
     * Uses the system display density and adds 0.5 before truncating, so the result rounds to the
     * nearest pixel; example: 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Named list type accepted by addRightActions, which adds its entries in list order.
     */
    public static class ActionList extends LinkedList<TitleAction> {
    }

    /**
     * 根据Action创建一个View<br>
     * 会绑定点击事件和Action<br>
     * onClick回除非时，使用{@link TitleAction#bindView(View)}
     *
     */
    private View createActionView(TitleAction action) {
        View view = action.createView(getContext());
        // A null view from the action is returned as is, and the callers then add nothing.
        if (view != null) {
            view.setTag(action);
            view.setOnClickListener(this);
        }
        return view;
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // Captured once, so later width changes such as rotation are not reflected in measure or
        // layout.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        actionWidth = dpToPx(DEFAULT_ACTION_WIDTH_DP);
        actionHeight = dpToPx(DEFAULT_ACTION_HEIGHT_DP);
        backgroundLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams wrapConfig = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        LayoutParams matchConfig = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftActionLayout = new LinearLayout(getContext());
        leftIcon = new ImageView(getContext());
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        // leftIcon is the left strip's default child at the full action size; addLeftAction
        // removes it along with any other left views.
        leftActionLayout.addView(leftIcon, new LinearLayout.LayoutParams(actionWidth, actionHeight));
        centerLayout = new LinearLayout(getContext());
        centerLayout.setGravity(Gravity.CENTER);
        titleView = new TypeFaceTextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE_SP);
        titleView.setTextColor(TITLE_TEXT_COLOR);
        titleView.setGravity(Gravity.CENTER);
        titleView.setMaxLines(1);
        centerLayout.addView(titleView, wrapConfig);
        rightActionLayout = new LinearLayout(getContext());
        dividerView = new View(getContext());
        // Children are drawn in the order they are added, so the background sits beneath the
        // strips and the title.
        addView(backgroundLayout, wrapConfig);
        addView(leftActionLayout, matchConfig);
        addView(centerLayout, matchConfig);
        addView(rightActionLayout, matchConfig);
        // The divider is one pixel high and is placed at the bottom edge in onLayout.
        addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * 从{@link ActionList}添加按钮
     *
     * @param actions
     */
    public void addRightActions(ActionList actions) {
        int size = actions.size();
        for (int i = 0; i < size; i++) {
            addRightAction(actions.get(i));
        }
    }

    /**
     * 添加左侧View
     *
     * @param action
     */
    public View addLeftAction(TitleAction action) {
        leftActionLayout.removeAllViews();
        // After clearing, the child count is 0, so the action becomes the only left view.
        return addLeftActionAt(action, leftActionLayout.getChildCount());
    }

    /**
     * 在index处添加View
     *
     * @param action
     * @param index  需要添加的位置
     */
    public View addLeftActionAt(TitleAction action, int index) {
        View view = createActionView(action);
        if (view != null) {
            ViewGroup.LayoutParams params = action.getActionLayoutParams();
            // Without params from the action, the view gets one default slot of actionWidth by
            // actionHeight.
            if (params == null) {
                params = new ViewGroup.LayoutParams(actionWidth, actionHeight);
            }
            leftActionLayout.addView(view, index, params);
        }
        return view;
    }

    /**
     * 添加右侧View<br>
     *
     * @param action
     */
    public View addRightAction(TitleAction action) {
        // An index equal to the child count appends the view at the right end.
        return addRightActionAt(action, rightActionLayout.getChildCount());
    }

    /**
     * 在index 处添加右侧View
     *
     * @param action
     * @param index  需要添加的位置
     */
    public View addRightActionAt(TitleAction action, int index) {
        View view = createActionView(action);
        if (view != null) {
            ViewGroup.LayoutParams params = action.getActionLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(actionWidth, actionHeight);
            }
            rightActionLayout.addView(view, index, params);
        }
        return view;
    }

    /**
     * 找到对应的view
     *
     * @param action
     */
    public View findActionView(TitleAction action) {
        // Matches the tag set in createActionView by equals, searching this bar and its
        // descendants.
        return findViewWithTag(action);
    }

    /**
     * 移除指定的action
     *
     * @param action
     */
    public void removeAction(TitleAction action) {
        int count = rightActionLayout.getChildCount();
        // Counting down, so removing a child never shifts the children that are still to be
        // checked.
        for (int i = count - 1; i >= 0; i--) {
            View child = rightActionLayout.getChildAt(i);
            if (child != null) {
                Object tag = child.getTag();

                // Every right-side child whose action equals the given one is removed, so
                // duplicates all go; left actions are not touched.
                if (tag instanceof TitleAction && tag.equals(action)) {
                    rightActionLayout.removeView(child);
                }
            }
        }
    }

    /**
     * 移除第 index 个action
     *
     * @param index
     */
    public void removeActionAt(int index) {
        // The index counts the right strip's current children.
        rightActionLayout.removeViewAt(index);
    }

    /**
     * 移除所有action
     */
    public void removeAllActions() {
        rightActionLayout.removeAllViews();
    }

    /**
     * 设置BarView的背景色<br>
     *
     * @param color
     */
    public TitleBarLayout setBarBackgroundColor(@ColorInt int color) {
        // The color goes on the background child rather than on the bar itself, so it also fills
        // the status-bar padding and fades with setBackgroundLayoutAlpha.
        backgroundLayout.setBackgroundColor(color);
        return this;
    }

    /**
     * 设置CenterView
     */
    public TitleBarLayout setCenterView(View centerView) {
        // A null view leaves the title in place; any other view replaces titleView, after which
        // setTitleText and setTitleColor change a view that is no longer shown.
        if (centerView != null) {
            centerLayout.removeAllViews();
            centerLayout.addView(centerView);
        }
        return this;
    }

    /**
     * 设置沉浸式，在顶部透出状态栏背景
     *
     * @param immersive 是否沉浸式
     * @return
     */
    public TitleBarLayout setImmersive(boolean immersive) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return this;
        }
        if (immersive) {
            // The top padding is added to the height in onMeasure and offsets the strips and the
            // title in onLayout, while the background still starts at 0, so its color shows behind
            // the status bar.
            setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        } else {
            setPadding(0, 0, 0, 0);
        }
        // Padding changes the measured height, so a new measure and layout pass is needed.
        requestLayout();
        return this;
    }

    @Override
    public void onClick(View view) {
        // Views made by createActionView carry this listener and hold their TitleAction as the
        // tag.
        TitleAction action = (TitleAction) view.getTag();
        action.bindView(view);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 背景布局
        backgroundLayout.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // 左侧布局
        leftActionLayout.layout(0, getPaddingTop(),
                leftActionLayout.getMeasuredWidth(), leftActionLayout.getMeasuredHeight() + getPaddingTop());
        // 右侧布局
        rightActionLayout.layout(screenWidth - rightActionLayout.getMeasuredWidth(), getPaddingTop(),
                screenWidth, rightActionLayout.getMeasuredHeight() + getPaddingTop());
        // 中间标题布局
        if (leftActionLayout.getMeasuredWidth() > rightActionLayout.getMeasuredWidth()) {// 左侧宽度大于右侧
            // The left strip is wider here, so its width is reserved on both sides of the title.
            centerLayout.layout(leftActionLayout.getMeasuredWidth(), getPaddingTop(),
                    screenWidth - leftActionLayout.getMeasuredWidth(), getMeasuredHeight());
        } else {// 右侧宽度大于或等于左侧宽度
            // Example: screen 1080, left 144 and right 288 make the right side wider, so the
            // center spans 288 to 792, which matches the 504 width from onMeasure and is centered
            // on the screen.
            centerLayout.layout(rightActionLayout.getMeasuredWidth(), getPaddingTop(),
                    screenWidth - rightActionLayout.getMeasuredWidth(), getMeasuredHeight());
        }
        // 底部分割线
        dividerView.layout(0, getMeasuredHeight() - dividerView.getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Any non-exact height, such as wrap_content, is replaced by one action height plus
        // padding; example: 144 px actions with a 72 px status-bar padding give 216.
        if (mode != MeasureSpec.EXACTLY) {
            height = actionHeight + getPaddingBottom() + getPaddingTop();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        // 左侧测量
        measureChild(leftActionLayout, widthMeasureSpec, heightMeasureSpec);
        // 右侧测量
        measureChild(rightActionLayout, widthMeasureSpec, heightMeasureSpec);
        // 主标题测量
        if (leftActionLayout.getMeasuredWidth() > rightActionLayout.getMeasuredWidth()) {
            // The center width is the screen width minus twice the wider strip, measured exactly
            // so the title area stays symmetric.
            centerLayout.measure(
                    MeasureSpec.makeMeasureSpec(screenWidth - leftActionLayout.getMeasuredWidth() * 2, MeasureSpec.EXACTLY),
                    heightMeasureSpec);
        } else {
            centerLayout.measure(
                    MeasureSpec.makeMeasureSpec(screenWidth - rightActionLayout.getMeasuredWidth() * 2, MeasureSpec.EXACTLY),
                    heightMeasureSpec);
        }
        // 底部分割线测量
        measureChild(dividerView, widthMeasureSpec, heightMeasureSpec);
        // 自身的测量给定
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    public TitleBarLayout setLeftIcon(int leftDrawable) {
        // Sets the drawable on leftIcon even if addLeftAction has taken it off the bar.
        leftIcon.setImageResource(leftDrawable);
        return this;
    }

    public TitleBarLayout setLeftIconVisibility(int leftVisibility) {
        leftIcon.setVisibility(leftVisibility);
        return this;
    }

    public TitleBarLayout setLeftIconListener(OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
        return this;
    }

    public TitleBarLayout setTitleRes(int title) {
        titleView.setText(getResources().getString(title));
        return this;
    }

    public void setBackgroundLayoutAlpha(float alpha){
        // Fades only the background child; the title, actions and divider keep their alpha.
        backgroundLayout.setAlpha(alpha);
    }

    public TitleBarLayout setTitleText(String title) {
        titleView.setText(title);
        return this;
    }

    public TitleBarLayout setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
