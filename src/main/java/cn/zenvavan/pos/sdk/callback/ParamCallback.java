package cn.zenvavan.pos.sdk.callback;

import cn.shellinfo.wall.remote.ParamMap;

/**
 * Answer of an asynchronous terminal operation; an "error" key carries a failure.
 */
public interface ParamCallback {

    void onResult(ParamMap result);
}
