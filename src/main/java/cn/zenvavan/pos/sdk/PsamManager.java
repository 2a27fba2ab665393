package cn.zenvavan.pos.sdk;

/**
 * PSAM card slot.
 */
public interface PsamManager extends Destroyable {}
