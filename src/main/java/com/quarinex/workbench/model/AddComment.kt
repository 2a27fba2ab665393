/*
 * Holds a nullable message, a code and a list of strings.
 */
package com.quarinex.workbench.model

import base.BaseModel

class AddComment : BaseModel {

     var message:String?=null
     var code:String?=null
     var data:List<String>?=null

}
