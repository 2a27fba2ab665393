/*
 * Carries out the step after the verify reply: an "error" key is reported through the handler's
 * notifyError, otherwise request 31 with the stored card id is sent, answered directly to the
 * original caller's callback.
 */
package cn.zenvavan.pos.sdk.impl;

import cn.shellinfo.wall.remote.ParamMap;
import cn.zenvavan.pos.sdk.callback.ParamCallback;

class CardIdCallback implements ParamCallback {

	public final CpuCardCallback outer;

	public CardIdCallback(CpuCardCallback outer) {
		this.outer = outer;
	}

	@Override
	public void onResult(ParamMap result) {
		if (result.containsKey("error")) {
			NfcImpl.CpuCardHandler.notifyError(outer.outer,
					result.getString("error"), outer.callback);
		} else {
			ParamMap fcsParams = new ParamMap();
			fcsParams.put("cardId", outer.cardId);
			NfcImpl.sendRequest(outer.outer.owner, 31, fcsParams,
					outer.callback);
		}
	}
}
