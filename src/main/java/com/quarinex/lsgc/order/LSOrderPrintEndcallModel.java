package com.quarinex.lsgc.order;

import com.quarinex.component.base.KidProguardBean;

/**
 * Content of the reply to the printed-orders report (disOrderPT4AppCallback).
 */
public class LSOrderPrintEndcallModel implements KidProguardBean {
}
