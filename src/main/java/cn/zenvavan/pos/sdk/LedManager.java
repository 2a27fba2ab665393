package cn.zenvavan.pos.sdk;

/**
 * LED lights of the terminal.
 */
public interface LedManager extends Destroyable {}
