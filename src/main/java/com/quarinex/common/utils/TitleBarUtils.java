/*
 * Styles a TitleBarLayout for an Activity: title text, text colour, an optional back button and an
 * optional action, with the look switched by two AppConfig keys. applyTitleBarFull,
 * applyTitleBarWithListener, applyTitleBarNoColor, applyTitleBarLight and applyTitleBarTheme hold
 * the logic. Every other public method fixes some of their arguments and delegates. The five
 * differ in whether they set a background colour, read AppConfig or put the status bar into dark
 * mode, and in whether the back button finishes the Activity or calls onBackPressed.
 */
package com.quarinex.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.money.AppConfig;

import com.quarinex.component.R;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;

public class TitleBarUtils {

    public static void applyTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title) {
        // Default look: theme background resource, no action, back button shown.
        applyTitleBarFull(titleBarLayout, context, title, R.color.theme_title_bar_bg_color, null, true);
    }

    /**
     * color must be a color resource id, not an ARGB value, because applyTitleBarFull resolves it
     * with ContextCompat.getColor.
     */
    public static void applyTitleBarWithColor(TitleBarLayout titleBarLayout, final Activity context, String title, int color) {
        applyTitleBarFull(titleBarLayout, context, title, color, null, true);
    }

    public static void applyTitleBarFull(TitleBarLayout titleBarLayout, final Activity context,
                                         String title, int color, TitleAction titleAction, boolean isShowNav) {
        // A null bar is silently ignored here, unlike the other base methods, which use the bar
        // straight away.
        if (null == titleBarLayout) {
            return;
        }
        titleBarLayout.setTitle(title);
        titleBarLayout.setBackgroundColor(ContextCompat.getColor(context, color));
        // Only whether this key has a non-empty value matters, and its content is never read. A
        // set key gives black title text and the black back icon; an unset key gives white text
        // and the default back icon.
        String style_titleBarTextColor = AppConfig.getString("style_titleBarTextColor");
        if (!TextUtils.isEmpty(style_titleBarTextColor)) {
            titleBarLayout.setTitleTextColor(Color.BLACK);
        } else {
            titleBarLayout.setTitleTextColor(Color.WHITE);
        }

        // The same presence test: any non-empty value turns on status bar dark mode, and an unset
        // key leaves the status bar as it is.
        String style_titleBarSystemDark = AppConfig.getString("style_titleBarSystemDark");
        if (!TextUtils.isEmpty(style_titleBarSystemDark)) {
            //改变系统窗体颜色
            StatusBarUtils.setDarkMode(context);
        }

        if (isShowNav) {
            // The navigation area is 48 dp wide, converted to pixels for the screen's density.
            titleBarLayout.setNavigationWidth(DensityUtil.dpToPx(context, 48));
            if (!TextUtils.isEmpty(style_titleBarTextColor)) {
                titleBarLayout.setNavigationIcon(R.drawable.title_back_black);
            } else {
                titleBarLayout.setNavigationIcon(R.drawable.ls_icon_back);
            }
            // The back button calls finish directly, so an onBackPressed override in the Activity
            // does not run.
            titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.finish();
                }
            });

        }
        if (null != titleAction) {
            // A null action adds nothing, which is how the delegating methods leave the action
            // slot empty.
            titleBarLayout.addAction(titleAction);
        }
    }

    public static void applyTitleBarWithNav(TitleBarLayout titleBarLayout, final Activity context,
                                            String title, int color, boolean isShowNav) {
        // Lets the caller pick both the background resource and whether the back button appears,
        // with no action.
        applyTitleBarFull(titleBarLayout, context, title, color, null, isShowNav);
    }

    public static void applyTitleBarWithAction(TitleBarLayout titleBarLayout, final Activity context,
                                               String title, TitleAction titleAction) {
        // Theme background and back button, plus one action on the right.
        applyTitleBarFull(titleBarLayout, context, title, R.color.theme_title_bar_bg_color, titleAction, true);
    }

    public static void applyTitleBarWithActionNav(TitleBarLayout titleBarLayout, final Activity context,
                                                  String title, TitleAction titleAction, boolean isShowNav) {
        // Like applyTitleBarWithAction, but the caller decides whether the back button is shown.
        applyTitleBarFull(titleBarLayout, context, title, R.color.theme_title_bar_bg_color, titleAction, isShowNav);
    }

    public static void applyTitleBarNav(TitleBarLayout titleBarLayout, final Activity context,
                                        String title, boolean isShowNav) {
        applyTitleBarFull(titleBarLayout, context, title, R.color.theme_title_bar_bg_color, null, isShowNav);
    }

    public static void applyTitleBarBack(TitleBarLayout titleBarLayout, final Activity context, String title) {
        // The back button here goes through onBackPressed rather than finish. No background colour
        // or status bar dark mode is applied.
        applyTitleBarBackPress(titleBarLayout, context, title, null, true);
    }

    public static void applyTitleBarWithListener(TitleBarLayout titleBarLayout, final Activity context,
                                                 String title, View.OnClickListener onClickListener, TitleAction titleAction, boolean isShowNav) {
        // No null check in this method, so titleBarLayout must not be null. No background is set
        // and the dark-mode key is not read, so the window keeps its current status bar look.
        titleBarLayout.setTitle(title);
        String style_titleBarTextColor = AppConfig.getString("style_titleBarTextColor");
        if (!TextUtils.isEmpty(style_titleBarTextColor)) {
            titleBarLayout.setTitleTextColor(Color.BLACK);
        } else {
            titleBarLayout.setTitleTextColor(Color.WHITE);
        }

        if (isShowNav) {
            titleBarLayout.setNavigationWidth(DensityUtil.dpToPx(context, 48));
            if (!TextUtils.isEmpty(style_titleBarTextColor)) {
                titleBarLayout.setNavigationIcon(R.drawable.title_back_black);
            } else {
                titleBarLayout.setNavigationIcon(R.drawable.ls_icon_back);
            }
            // The back button runs whatever listener the caller passed, so any back behaviour can
            // be plugged in.
            titleBarLayout.setNavigationOnClickListener(onClickListener);

        }

        if (null != titleAction) {
            titleBarLayout.addAction(titleAction);
        }
    }

    public static void applyTitleBarBackPress(TitleBarLayout titleBarLayout, final Activity context, String title, TitleAction titleAction, boolean isShowNav) {
        // The back button calls Activity.onBackPressed, so any override of it in the Activity runs
        // instead of a plain finish.
        applyTitleBarWithListener(titleBarLayout, context, title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.onBackPressed();
            }
        }, titleAction, isShowNav);
    }

    /**
     * 没有背景色
     */
    public static void applyTitleBarNoColor(TitleBarLayout titleBarLayout, final Activity context, String title, TitleAction titleAction, boolean isShowNav) {
        // Same steps as applyTitleBarFull but without the background colour and without the null
        // check, so the bar keeps whatever background its layout already has.
        titleBarLayout.setTitle(title);
        String style_titleBarTextColor = AppConfig.getString("style_titleBarTextColor");
        if (!TextUtils.isEmpty(style_titleBarTextColor)) {
            titleBarLayout.setTitleTextColor(Color.BLACK);
        } else {
            titleBarLayout.setTitleTextColor(Color.WHITE);
        }

        String style_titleBarSystemDark = AppConfig.getString("style_titleBarSystemDark");
        if (!TextUtils.isEmpty(style_titleBarSystemDark)) {
            //改变系统窗体颜色
            StatusBarUtils.setDarkMode(context);
        }

        if (isShowNav) {
            titleBarLayout.setNavigationWidth(DensityUtil.dpToPx(context, 48));
            if (!TextUtils.isEmpty(style_titleBarTextColor)) {
                titleBarLayout.setNavigationIcon(R.drawable.title_back_black);
            } else {
                titleBarLayout.setNavigationIcon(R.drawable.ls_icon_back);
            }
            titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.finish();
                }
            });

        }
        if (null != titleAction) {
            titleBarLayout.addAction(titleAction);
        }
    }

    /**
     * 黑色标题和黑色返回图标
     */
    public static void applyTitleBarLight(TitleBarLayout titleBarLayout, final Activity context, String title, TitleAction titleAction, boolean isShowNav) {
        // Ignores both AppConfig keys: text and back icon are always black, and neither the
        // background nor the status bar is touched.
        titleBarLayout.setTitle(title);
        titleBarLayout.setTitleTextColor(Color.BLACK);
        if (isShowNav) {
            titleBarLayout.setNavigationWidth(DensityUtil.dpToPx(context, 48));
            titleBarLayout.setNavigationIcon(R.drawable.title_back_black);
            titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.finish();
                }
            });
        }
        if (null != titleAction) {
            titleBarLayout.addAction(titleAction);
        }
    }

    /**
     * 主题色标题，状态栏深色模式
     */
    public static void applyTitleBarTheme(TitleBarLayout titleBarLayout, final Activity context, String title, TitleAction titleAction, boolean isShowNav) {
        titleBarLayout.setTitle(title);
        // Text colour comes from the theme resource, and dark mode is applied to the status bar
        // whatever AppConfig holds.
        titleBarLayout.setTitleTextColor(context.getResources().getColor(R.color.theme_title_bar_text_color));
        StatusBarUtils.setDarkMode(context);
        if (isShowNav) {
            titleBarLayout.setNavigationWidth(DensityUtil.dpToPx(context, 48));
            titleBarLayout.setNavigationIcon(R.drawable.title_back_black);
            // The divider colour is set only when the back button is shown; without it the divider
            // keeps its previous colour.
            titleBarLayout.setDividerColor(context.getResources().getColor(R.color.theme_primary_cutoff_color));
            titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.finish();
                }
            });
        }
        if (null != titleAction) {
            titleBarLayout.addAction(titleAction);
        }
    }

    // ---- Names the pages call: all style the bar like applyTitleBarNoColor, leaving the background
    // to the StatusBarUtils call that comes with them. ----

    public static void initTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title) {
        // Short form: back button shown, no action, no background colour.
        applyTitleBarNoColor(titleBarLayout, context, title, null, true);
    }

    public static void initTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title, boolean isShowNav) {
        applyTitleBarNoColor(titleBarLayout, context, title, null, isShowNav);
    }

    /**
     * Passes every option through unchanged to applyTitleBarNoColor.
     */
    public static void initTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title, TitleAction titleAction, boolean isShowNav) {
        applyTitleBarNoColor(titleBarLayout, context, title, titleAction, isShowNav);
    }

    public static void initTitle(TitleBarLayout titleBarLayout, final Activity context, String title) {
        applyTitleBarNoColor(titleBarLayout, context, title, null, true);
    }

    public static void setupTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title) {
        // Same result as initTitleBar and initTitle with a title only.
        applyTitleBarNoColor(titleBarLayout, context, title, null, true);
    }

    public static void setupTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title, boolean isShowNav) {
        applyTitleBarNoColor(titleBarLayout, context, title, null, isShowNav);
    }

    public static void setupTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title, TitleAction titleAction) {
        applyTitleBarNoColor(titleBarLayout, context, title, titleAction, true);
    }

    public static void setupTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title, TitleAction titleAction, boolean isShowNav) {
        applyTitleBarNoColor(titleBarLayout, context, title, titleAction, isShowNav);
    }

    /**
     * Differs from setupTitleBar only in capitalisation, and takes and does the same as its
     * five-argument form.
     */
    public static void setUpTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title, TitleAction titleAction, boolean isShowNav) {
        applyTitleBarNoColor(titleBarLayout, context, title, titleAction, isShowNav);
    }

    public static void setupTitle(TitleBarLayout titleBarLayout, final Activity context, String title, boolean isShowNav) {
        applyTitleBarNoColor(titleBarLayout, context, title, null, isShowNav);
    }

    public static void setTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title) {
        // Same behaviour as initTitleBar with the same arguments.
        applyTitleBarNoColor(titleBarLayout, context, title, null, true);
    }

    public static void setTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title, boolean isShowNav) {
        applyTitleBarNoColor(titleBarLayout, context, title, null, isShowNav);
    }

    public static void setTitleBar(TitleBarLayout titleBarLayout, final Activity context, String title, TitleAction titleAction, boolean isShowNav) {
        applyTitleBarNoColor(titleBarLayout, context, title, titleAction, isShowNav);
    }

    public static void setTitle(TitleBarLayout titleBarLayout, final Activity context, String title) {
        // A static styling helper that has no link to Activity.setTitle: it styles the given bar
        // and leaves the window title alone.
        applyTitleBarNoColor(titleBarLayout, context, title, null, true);
    }

    public static void setTitle(TitleBarLayout titleBarLayout, final Activity context, String title, TitleAction titleAction, boolean isShowNav) {
        applyTitleBarNoColor(titleBarLayout, context, title, titleAction, isShowNav);
    }
}
