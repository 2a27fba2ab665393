/*
 * Animates a copy of a product image along a curved path from the product to a cart view inside a
 * shared root layout, then removes the copy. Both endpoints are measured in window coordinates and
 * converted to offsets from the root's origin. A quadratic curve joins them, and a ValueAnimator
 * walks the curve's length, moving the copy on each frame.
 */
package com.quarinex.pos.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CartFlyAnimation {
    /**
     * rootLayout receives the temporary copy, added with RelativeLayout parameters at 100 by 100
     * pixels, and all path coordinates are taken relative to it.
     */
    public static void animateAddToCart(ViewGroup rootLayout, ImageView productImage, View cartView, Context context) {

        // 克隆商品图片
        final ImageView flyingImage = new ImageView(context);
        flyingImage.setImageDrawable(productImage.getDrawable());

        // 添加到根布局
        rootLayout.addView(flyingImage, new RelativeLayout.LayoutParams(100, 100));

        // 获取动画起点坐标（商品图片位置）
        int[] rootLocation = new int[2];
        rootLayout.getLocationInWindow(rootLocation);
        int[] startLocation = new int[2];
        productImage.getLocationInWindow(startLocation);
        // Subtracting the root's window position gives coordinates inside rootLayout; for example,
        // a product at window x 220 with width 120 under a root at x 20 starts at 220 - 20 + 60 =
        // 260.
        float startX = startLocation[0] - rootLocation[0] + productImage.getWidth() / 2;
        float startY = startLocation[1] - rootLocation[1] + productImage.getHeight() / 2;

        // 获取动画终点坐标（购物车图标位置）
        int[] endLocation = new int[2];
        cartView.getLocationInWindow(endLocation);
        float endX = endLocation[0] - rootLocation[0] + cartView.getWidth() / 5; // 图标左侧1/5处
        float endY = endLocation[1] - rootLocation[1]; // 图标顶部

        // 创建二次贝塞尔曲线路径
        Path path = new Path();
        path.moveTo(startX, startY); // 起点
        // 控制点：水平中点，起点高度（形成弧线）
        float controlX = (startX + endX) / 2;
        // Keeping the control point at the start height makes the curve leave the product
        // horizontally and bend toward the cart near the end.
        float controlY = startY;
        path.quadTo(controlX, controlY, endX, endY); // 使用quadTo构建曲线

        final float[] pos = new float[2]; // 存储实时坐标
        final PathMeasure measure = new PathMeasure(path, false);

        // 创建属性动画
        ValueAnimator anim = ValueAnimator.ofFloat(0, measure.getLength());
        anim.setDuration(500); // 动画时长0.5秒
        anim.setInterpolator(new LinearInterpolator()); // 线性插值

        // 添加动画监听器
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前动画进度的值（像素距离）
                float distance = (float) animation.getAnimatedValue();

                // 根据距离计算坐标
                measure.getPosTan(distance, pos, null);

                // 更新飞行视图的位置
                flyingImage.setTranslationX(pos[0]);
                flyingImage.setTranslationY(pos[1]);
            }
        });

        // 启动动画
        anim.start();

        // 动画结束后移除飞行图片
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the copy when the flight ends keeps each call from leaving a stray view
                // in rootLayout.
                rootLayout.removeView(flyingImage);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
    }
}
