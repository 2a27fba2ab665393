package app.router.api;

/**
 * Resolves a flat router command (e.g. "login", "main") to the class it opens; the route tables
 * and the cashier command values implement it.
 */
public interface CommandClassResolver {

    /**
     * @return the class for the command, or null when this resolver does not know it.
     */
    Class<?> kwFindValueByCmd(String cmd);
}
