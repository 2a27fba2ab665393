package cn.zenvavan.pos.sdk;

/**
 * Authorization of this app with the terminal.
 */
public interface AuthorizeManager extends Destroyable {}
