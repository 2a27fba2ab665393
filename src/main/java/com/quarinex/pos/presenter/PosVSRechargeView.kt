/*
 * View for the recharge presenter; it adds nothing to the goods-list contract.
 */
package com.quarinex.pos.presenter

interface PosVSRechargeView : PosGoodsListContract.View
