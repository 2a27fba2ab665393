package cn.zenvavan.pos.sdk.impl;

import cn.zenvavan.pos.sdk.PushApi;

/**
 * Push messages from the terminal service; ManagerFactory creates it for PushApi.
 */
final class PushManagerImpl implements PushApi {

    public PushManagerImpl() {
    }

    @Override
    public void destory() {
    }
}
