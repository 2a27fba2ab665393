/*
 * Holds a fixed byte mask, decoded from hex once when the object initializes.
 */
package app.util4

import okio.ByteString
import okio.ByteString.Companion.decodeHex

object ByteStringMasks {
    private const val maskLength = 4
    val mask: ByteString = "000000ffff".decodeHex()
}
