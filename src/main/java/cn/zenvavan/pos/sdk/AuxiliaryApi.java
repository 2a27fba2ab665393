package cn.zenvavan.pos.sdk;

/**
 * Auxiliary terminal functions.
 */
public interface AuxiliaryApi extends Destroyable {}
