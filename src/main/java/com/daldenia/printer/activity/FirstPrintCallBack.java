/*
 * Callback that receives a ticket model when its print button is pressed.
 */
package com.daldenia.printer.activity;

import com.daldenia.printer.model.TicketPrintModel;

public interface FirstPrintCallBack {
  void firstPrint(TicketPrintModel model);
}
