/*
 * Wraps a nullable list of RalveLixShareProfitsModel entries under the field result.
 */
package com.daldenia.ralvelix.model

import base.BaseModel

/**
 * @Desc:(储值卡)
 *
 */
public class StoredValueCardBean:BaseModel{
    var result:List<RalveLixShareProfitsModel>?=null
}
