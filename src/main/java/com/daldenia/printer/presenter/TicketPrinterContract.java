/*
 * Defines a printer-control screen. The presenter starts, pauses, shuts down or starts background
 * printing and answers capability queries. The view is told when printing has started, failed to
 * start or stopped.
 */
package com.daldenia.printer.presenter;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;

public interface TicketPrinterContract {

    interface Presenter extends BSBasePresenter<View> {
        void startPrint();

        void shutdownPrint();

        void startBackgroundPrint();

        void pausePrinter();

        boolean isEnableAutoPrint();

        boolean isEnablePrint();

        boolean isContainManual();

    }

    interface View extends BSBaseView {
        void startPrintSuccess();

        void startPrintFailed();

        void stopPrint();

    }

}
