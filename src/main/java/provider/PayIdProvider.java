package provider;

/**
 * A page that gives its events an id, so listeners can tell its events from other pages' events.
 * It is also a cashier.PayIdProvider and cashier.CashierIdProvider, so pages checked under those
 * names are found too.
 */
public interface PayIdProvider extends cashier.PayIdProvider, cashier.CashierIdProvider {
    @Override
    int provideId();
}
