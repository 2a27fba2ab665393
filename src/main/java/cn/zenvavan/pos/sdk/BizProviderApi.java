package cn.zenvavan.pos.sdk;

/**
 * Business requests served by the terminal.
 */
public interface BizProviderApi extends Destroyable {}
