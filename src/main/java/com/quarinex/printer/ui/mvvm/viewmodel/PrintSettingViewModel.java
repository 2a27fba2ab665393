package com.quarinex.printer.ui.mvvm.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * State of the print setting screen; the title is bound to the title bar.
 */
public class PrintSettingViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>("打印设置");
}
