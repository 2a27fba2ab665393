package com.quarinex.lsgc.ui.h5.service;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.printer.base.model.PrintBean;

import java.util.List;

/**
 * Content of the single-order print reply (singleOrderPrint): the receipt rows of the order.
 */
public class PrintModel implements KidProguardBean {

    private List<PrintBean> result;

    public List<PrintBean> getResult() {
        return result;
    }
}
