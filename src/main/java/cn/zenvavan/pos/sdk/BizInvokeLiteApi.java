package cn.zenvavan.pos.sdk;

/**
 * Sends raw bytes to a business app topic.
 */
public interface BizInvokeLiteApi extends Destroyable {}
