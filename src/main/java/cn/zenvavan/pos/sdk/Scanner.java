package cn.zenvavan.pos.sdk;

/**
 * Code scanner.
 */
public interface Scanner extends Destroyable {}
