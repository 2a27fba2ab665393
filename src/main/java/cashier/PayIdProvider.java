package cashier;

/**
 * A page that gives its events an id (see provider.PayIdProvider, which extends this).
 */
public interface PayIdProvider {
    int provideId();
}
