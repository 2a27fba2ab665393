package cn.zenvavan.pos.sdk;

/**
 * Contactless (PICC) card reader.
 */
public interface PiccManager extends Destroyable {}
