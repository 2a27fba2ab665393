/*
 * Handles the reply that carries a random challenge. The "ran" string's bytes are encrypted by the
 * card over IsoDep, and the result is encoded with ByteUtil and sent with the card id as a verify
 * request, whose reply is handled by a new CardIdCallback sharing this object's fields.
 */
package cn.zenvavan.pos.sdk.impl;

import android.nfc.tech.IsoDep;

import cn.shellinfo.wall.remote.ParamMap;
import cn.zenvavan.nfc.CpuCardException;
import cn.zenvavan.nfc.CpuCardUtil;
import cn.zenvavan.pos.sdk.callback.ParamCallback;
import util.ByteUtil;

class CpuCardCallback implements ParamCallback {

	public final NfcImpl.CpuCardHandler outer;
	public final ParamCallback callback;
	public final String cardId;
	public final IsoDep isoDep;

	public CpuCardCallback(NfcImpl.CpuCardHandler outer, ParamCallback callback,
			IsoDep isoDep, String cardId) {
		this.outer = outer;
		this.callback = callback;
		this.isoDep = isoDep;
		this.cardId = cardId;
	}

	@Override
	public void onResult(ParamMap result) {

		if (result.containsKey("error")) {
			NfcImpl.CpuCardHandler.notifyError(outer, result.getString("error"),
					callback);
		} else {
			String ran = result.getString("ran");
			byte[] encryptedRan;
			try {
				// The card performs the encryption, so this call needs the IsoDep connection still
				// open when the reply arrives.
				encryptedRan = CpuCardUtil.encryptRandom(isoDep,
						ran.getBytes());
			} catch (CpuCardException e) {
				e.printStackTrace();
				NfcImpl.CpuCardHandler.notifyError(outer, e.getMessage(), callback);
				return;
			}
			ParamMap fcsParams = new ParamMap();
			fcsParams.put("cardId", cardId);
			fcsParams.put("ran", ByteUtil.encode(encryptedRan));
			NfcImpl.CpuCardHandler.sendVerifyRequest(outer, fcsParams,
					new CardIdCallback(this));
		}
	}
}
