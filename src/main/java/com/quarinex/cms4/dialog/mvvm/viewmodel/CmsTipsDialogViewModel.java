/*
 * Holds observable title and text fields for data binding and a status LiveData seeded with a
 * fixed string. setValue in the constructor requires creation on the main thread.
 */
package com.quarinex.cms4.dialog.mvvm.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CmsTipsDialogViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> text = new ObservableField<>();
    public final MutableLiveData<String> status = new MutableLiveData<>();

    public CmsTipsDialogViewModel() {
        status.setValue("初始化数据");
    }
}
