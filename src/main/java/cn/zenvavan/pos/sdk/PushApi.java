package cn.zenvavan.pos.sdk;

/**
 * Push messages from the terminal service.
 */
public interface PushApi extends Destroyable {
}
