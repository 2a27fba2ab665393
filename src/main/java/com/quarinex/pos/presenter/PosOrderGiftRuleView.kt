/*
 * View contract with no members beyond BSBaseView.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.BSBaseView

interface PosOrderGiftRuleView : BSBaseView
