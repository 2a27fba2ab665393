package app.util4

import okio.ByteString

object ByteStringMasks {
    private const val maskLength = 4
    /**
     * Built once, when the object is first accessed, and shared by every caller.
     */
    val mask: ByteString = ByteString.i("000000ffff")
}
