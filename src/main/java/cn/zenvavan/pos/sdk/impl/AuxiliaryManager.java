package cn.zenvavan.pos.sdk.impl;

/**
 * Auxiliary functions of the terminal; Impl is what ManagerFactory creates for AuxiliaryApi.
 */
final class AuxiliaryManager {

    private AuxiliaryManager() {
    }

    static final class Impl implements ManagerApis.AuxiliaryApi {

        public Impl() {
        }

        @Override
        public void destory() {
        }
    }
}
