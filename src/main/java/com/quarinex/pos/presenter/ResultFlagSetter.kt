package com.quarinex.pos.presenter

import app.state.AppStatus
import com.quarinex.common.model.BApiDataEntity4

import io.reactivex.functions.Consumer

/**
 * Sets AppStatus.status to 1 for every entity, null included, and ignores its content.
 */
object ResultFlagSetter : Consumer<BApiDataEntity4<*>?> {
    override fun accept(entity: BApiDataEntity4<*>?) {
        AppStatus.status = 1
    }
}
