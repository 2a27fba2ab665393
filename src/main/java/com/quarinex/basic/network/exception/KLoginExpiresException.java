package com.quarinex.basic.network.exception;

import java.io.IOException;

/**
 * 登录过期
 */
public class KLoginExpiresException extends IOException {
}
