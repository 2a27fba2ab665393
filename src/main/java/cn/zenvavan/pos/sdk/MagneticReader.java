package cn.zenvavan.pos.sdk;

/**
 * Magnetic stripe card reader.
 */
public interface MagneticReader extends Destroyable {}
