package com.quarinex.component.riskcontrol;

/**
 * 触发事件类型：
 * 1.FOCUS -> 文本框获取焦点
 * 2.CLICK -> 点击
 * 3.TOUCH -> 触摸
 * 4.SLIDE -> 滑动
 */
public enum EventType {
    /**
     * Declaration order gives the ordinals; reordering changes ordinal() values.
     */
    FOCUS, CLICK, TOUCH, SLIDE
}
