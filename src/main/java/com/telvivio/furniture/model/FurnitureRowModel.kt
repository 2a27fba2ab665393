/*
 * Wraps a list of rows of any model type, assignable only inside this class.
 */
package com.telvivio.furniture.model

import base.BaseModel

class FurnitureRowModel<Model> : BaseModel {
   var rows: MutableList<Model>?=null
       private set
}
