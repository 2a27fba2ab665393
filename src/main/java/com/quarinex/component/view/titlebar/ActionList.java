package com.quarinex.component.view.titlebar;

import java.util.LinkedList;

/**
 * 动作列表
 */
public class ActionList extends LinkedList<TitleAction> {
}
