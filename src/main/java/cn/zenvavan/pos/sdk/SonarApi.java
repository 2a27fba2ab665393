package cn.zenvavan.pos.sdk;

/**
 * Sonar (sound wave) data channel.
 */
public interface SonarApi extends Destroyable {}
