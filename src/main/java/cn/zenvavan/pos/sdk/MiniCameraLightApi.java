package cn.zenvavan.pos.sdk;

/**
 * Red and white lights of the mini camera.
 */
public interface MiniCameraLightApi extends Destroyable {}
