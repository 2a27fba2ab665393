/*
 * Presenter for the gift-rule view, adding nothing to its base presenter.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.BSBasePresenterImpl

class PosOrderGiftRulePresenter : BSBasePresenterImpl<PosOrderGiftRuleView>()
