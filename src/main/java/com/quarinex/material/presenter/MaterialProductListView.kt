/*
 * Callbacks through which MaterialProductListNewPresenter hands categories, product pages, board
 * visibility and product-load errors to the screen.
 */
package com.quarinex.material.presenter

import com.quarinex.common.base.BSBaseView
import com.quarinex.material.model.MaterialGoodsModel
import com.quarinex.material.model.MaterialLabelModel

interface MaterialProductListView : BSBaseView {


    fun showProducts(products: List<MaterialGoodsModel>?)

    fun showCategories(categories: List<MaterialLabelModel>)

    fun setBoardVisible(visible: Boolean)

    fun showProductError(message: String?)

}
