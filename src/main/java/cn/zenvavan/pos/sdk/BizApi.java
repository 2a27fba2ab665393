package cn.zenvavan.pos.sdk;

/**
 * Business service of the terminal.
 */
public interface BizApi extends Destroyable {}
