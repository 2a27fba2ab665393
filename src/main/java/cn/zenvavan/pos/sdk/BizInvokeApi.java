package cn.zenvavan.pos.sdk;

/**
 * Calls into business apps on the terminal.
 */
public interface BizInvokeApi extends Destroyable {}
