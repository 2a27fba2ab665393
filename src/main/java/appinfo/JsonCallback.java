/*
 * Result callback: onSuccess receives a parsed JSON object, onError an integer code.
 */
package appinfo;

import org.json.JSONObject;

public interface JsonCallback {
	public void onSuccess(JSONObject json);
	public void onError(int errorCode);
}
