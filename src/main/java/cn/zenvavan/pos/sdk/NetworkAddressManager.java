package cn.zenvavan.pos.sdk;

/**
 * ACC (power line) state of the terminal: listeners hear when it goes on (onSuccess) and off
 * (onFailure).
 */
public interface NetworkAddressManager extends Destroyable {

    void startListening(Listener listener);

    void stopListening(Listener listener);

    boolean getAccStatus();

    interface Listener {
        void onSuccess();

        void onFailure();
    }
}
