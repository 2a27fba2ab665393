/*
 * Implements the item click callback by ignoring position and label.
 */
package com.quarinex.material.fragment

import listener.MaterialItemClickListener

class OnlinePositionListener : MaterialItemClickListener {
    override fun onItemClick(position: String, label: String) = Unit
}
