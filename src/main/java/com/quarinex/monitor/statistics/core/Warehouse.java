/*
 * Holds one shared static map from a string key to lists of EventInfo records, reachable from any
 * class.
 */
package com.quarinex.monitor.statistics.core;

import com.quarinex.monitor.model.EventInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 事件仓库
 */
public class Warehouse {

	public static Map<String, List<EventInfo>> events = new HashMap<String, List<EventInfo>>();
}
