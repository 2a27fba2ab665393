/*
 * Each check compares one HexCodec call with a fixed result: hex comes out upper case, lower-case
 * hex is read back, and ints fill a given byte count in either order.
 */
package hex.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Hex used for device commands and logs: both directions, byte order, dump layout. */
public class HexCodecTest {
  @Test
  public void bytesToHexAndBack() {
    byte[] bytes = {0x3F, (byte) 0xAB, 0x00};
    assertEquals("3FAB00", HexCodec.toHexString(bytes));
    assertArrayEquals(bytes, HexCodec.fromHexString("3fab00"));
    assertEquals("3F:AB:", HexCodec.toHexStringWithSeparatorCount(bytes, ':', 2));
  }

  @Test
  public void intByteOrder() {
    assertEquals("3F01", HexCodec.intToHexString(0x3F01, 2));
    assertEquals("013F", HexCodec.intToLittleEndianHex(0x3F01, 2));
    assertEquals("FFFFFFFE", HexCodec.intToHexString(-2, 4));
  }

  @Test
  public void dumpEndsEveryRowIncludingAShortLastOne() {
    // Three bytes at two per row give a full row and a short one, each ending in "//" and a
    // newline; a count of 0 adds no row ends.
    assertEquals("0x01,0x02,//\n0x03,//\n", HexCodec.formatHexDump(new byte[] {1, 2, 3}, 2));
    assertEquals("0x01,0x02,", HexCodec.formatHexDump(new byte[] {1, 2}, 0));
  }
}
