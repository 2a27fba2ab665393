/*
 * Deprecated interface extending d_2 that declares nothing further.
 */
package legacy;

import n3.d_2;

@Deprecated
public interface LegacyCallback extends d_2 {
}
