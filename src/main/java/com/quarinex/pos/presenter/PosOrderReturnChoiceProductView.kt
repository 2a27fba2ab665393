/*
 * View contract for the return-product presenter, adding nothing to BSBaseView.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.BSBaseView

interface PosOrderReturnChoiceProductView : BSBaseView {
}
