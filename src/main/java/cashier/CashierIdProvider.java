package cashier;

/**
 * A cashier page that gives its events an id (see provider.PayIdProvider, which extends this).
 */
public interface CashierIdProvider {
    int provideId();
}
