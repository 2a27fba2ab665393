/*
 * Pairs one task with its buyer's details; either side may be null.
 */
package com.telvivio.furniture.model

import base.BaseModel

data class FurnitureTaskRow<T>(var taskDTO: FurnitureTask<T>?, var buyerInfo: FurnitureMemberInfo?) :BaseModel
