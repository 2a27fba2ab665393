package cn.zenvavan.pos.sdk.impl;

/**
 * PrinterBase under the names the lattice printer uses: reportError sends an event to the
 * listener, ensureService rebinds a dead print service.
 */
abstract class BasePrinter extends PrinterBase {

    void reportError(int what, String message) {
        notifyEvent(what, message);
    }

    void ensureService() {
        ensureConnected();
    }
}
