/*
 * Passes print-control commands and capability queries straight on to the TicketPrinter instance.
 * startPrint and pausePrinter act only while a view is attached, and then report back to it;
 * shutdownPrint and startBackgroundPrint run without any view check. The view is notified only
 * after the printer call returns.
 */
package com.daldenia.printer.presenter;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.daldenia.printer.print.TicketPrinter;

public class TicketPrinterPresenter extends BSBasePresenterImpl<TicketPrinterContract.View> implements TicketPrinterContract.Presenter {

    private TicketPrinter mPrinter = TicketPrinter.getInstance();

    @Override
    public boolean isContainManual() {
        return mPrinter.isContainManual();
    }

    @Override
    public boolean isEnableAutoPrint() {
        return mPrinter.isEnableAutoPrint();
    }

    @Override
    public boolean isEnablePrint() {
        return mPrinter.isEnablePrint();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pausePrinter() {
        if (!isViewAttached()) return;
        mPrinter.pausePrinter();
        getView().stopPrint();
    }

    @Override
    public void shutdownPrint() {
        mPrinter.shutdown();
    }

    @Override
    public void startBackgroundPrint() {
        mPrinter.startBackgroundPrint();
    }


    @Override
    public void startPrint() {
        if (!isViewAttached()) return;
        mPrinter.startPrinter();
        // Success is reported as soon as startPrinter returns without throwing; startPrintFailed
        // is not called anywhere in this class.
        getView().startPrintSuccess();
    }
}
