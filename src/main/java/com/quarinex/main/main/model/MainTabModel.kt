package com.quarinex.main.main.model

import model.BaseModel

/**
 * Data class for the main tabs
 */
data class MainTabModel(var apptab: List<MainTabItemModel>?):BaseModel
