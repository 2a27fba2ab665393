/*
 * Holds LiveData shared by observers of this AndroidViewModel: task-board counts, which may be
 * null, a refresh flag for the count request, and the target-board model.
 */
package com.quarinex.workbench.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.quarinex.workbench.model.WorkBenchTabCountModel
import cardmodel.TargetBoardModel

class WorkBenchViewModel(application: Application) : AndroidViewModel(application) {
    //任务看板数量
    val taskCountLiveData = MutableLiveData<List<WorkBenchTabCountModel>?>()

    //是否刷新
    val taskCountInterfaceRefresh = MutableLiveData<Boolean>()

    //指标看板
    val targetBoardLiveData = MutableLiveData<TargetBoardModel>()
}
