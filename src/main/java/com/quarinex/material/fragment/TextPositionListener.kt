/*
 * Implements the item click callback by ignoring position and label.
 */
package com.quarinex.material.fragment

import listener.MaterialItemClickListener

class TextPositionListener : MaterialItemClickListener {
    override fun onItemClick(position: String, label: String) = Unit
}
