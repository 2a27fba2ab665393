package cn.zenvavan.pos.sdk;

/**
 * A manager that releases its service binding on destory().
 */
public interface Destroyable {

    void destory();
}
