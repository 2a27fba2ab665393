/*
 * Pairs a goods detail record with an optional stock batch. The batch defaults to null, so the
 * class can be built from the goods record alone.
 */
package com.telvivio.model_offline_check.model

import com.telvivio.model_offline_check.daomodel.GoodsDetailsModel
import com.telvivio.model_offline_check.daomodel.StocksBatchModel
import base.BaseModel

class PeriodBarCodeGoodsDetails(var myGoodsDetails: GoodsDetailsModel?, var goodsPeriod: StocksBatchModel? = null): BaseModel
