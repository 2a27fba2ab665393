/*
 * Common contract for pool menu actions: a display title and one execute step.
 */
package app.decoration.action;

public interface PoolAction {
    void execute();

    String getTitle();
}
