/*
 * Implements the product click callback by ignoring position and label.
 */
package com.quarinex.material.fragment

import callback.OnProductClickListener

class GoodsPositionListener : OnProductClickListener {
    override fun onProductClick(position: String, label: String) = Unit
}
