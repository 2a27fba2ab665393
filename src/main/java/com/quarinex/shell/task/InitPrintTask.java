package com.quarinex.shell.task;

import android.app.Application;

import com.effective.android.anchors.Task;
import com.quarinex.printer.luanch.PrinterFactory;

/**
 * Startup task for the main process, on a worker: makes and opens the device's receipt printer and
 * loads its line width, so the first print does not wait for them.
 */
public class InitPrintTask extends Task {

    public InitPrintTask() {
        super(true, com.effective.android.anchors.Process.MAIN);
        setPriority(1);
    }

    @Override
    public void run(String s, Application application) {
        PrinterFactory.getPrinter();
        PrinterFactory.getTextWidth();
    }
}
