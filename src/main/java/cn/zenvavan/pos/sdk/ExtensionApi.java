package cn.zenvavan.pos.sdk;

/**
 * Vendor extension service.
 */
public interface ExtensionApi extends Destroyable {}
