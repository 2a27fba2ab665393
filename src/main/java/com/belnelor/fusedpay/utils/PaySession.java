/*
 * Keeps one lazily created, shared payment session holding a token, a session id and a status
 * string, each starting empty. reset drops the shared object, so the next getInstance call returns
 * a fresh one.
 */
package com.belnelor.fusedpay.utils;

public class PaySession {

	private static PaySession instance = null;

	private PaySession() {
	}

	public static PaySession getInstance() {
		if (instance == null) {
			instance = new PaySession();
		}
		return instance;
	}

	private String token = "";
	private String sessionId = "";
	private String status = "";

	public void setToken(String token) {
		this.token = token;
	}

	public void reset() {
		instance = null;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isSuccess() {

		// Only the exact string "3" counts as success.
		if ("3".equals(status)) {
			return true;
		}
		return false;
	}

	public String getToken() {
		return token;
	}

	public String getSessionId() {
		return sessionId;
	}
}
