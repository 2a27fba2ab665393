/*
 * Contains no members besides the implicit no-argument constructor.
 */
package marketingevent;

public class SecKillReloadEvent {
}
