/*
 * Deprecated subclass of n3.b that declares no members of its own.
 */
package legacy;

@Deprecated
public class LegacyBase extends n3.b {
}
