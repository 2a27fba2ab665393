/*
 * Each check compares one built command with a literal byte array made by b.
 */
package printer.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** ESC/POS bytes sent to receipt printers: raster rows, CODE128 bar codes, ESC Z text. */
public class PrinterCommandsTest {
  private static byte[] b(int... v) {
    byte[] r = new byte[v.length];
    for (int i = 0; i < v.length; i++) r[i] = (byte) v[i];
    return r;
  }

  @Test
  public void rasterRowIsGsV0WithPixelsPackedMsbFirst() {
    byte[] px = b(1, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1);
    // After GS v 0 and m come the width in bytes (16 px / 8 = 2, then 0) and the height in rows
    // (1, then 0), low byte first; pixels 0 and 7 make 0x81, pixel 15 makes 0x01.
    assertArrayEquals(b(0x1d, 'v', 0x30, 1, 2, 0, 1, 0, 0x81, 0x01), PrinterImageUtil.packRasterCommands(px, 16, 3));
  }

  @Test(timeout = 10000)
  public void code128PairsDigitsInSetCAndSwitchesToSetBForOthers() {
    // 12 and 34 go as single bytes under {C; the leftover 5 goes as a character under {B.
    assertArrayEquals(b('{', 'C', 12, 34, '{', 'B', '5'), PrinterCommandEncoder.encodeCode128Escapes("12345".getBytes()));
    assertArrayEquals(b('{', 'C', '{', 'B', 'A', '1'), PrinterCommandEncoder.encodeCode128Escapes("A1".getBytes()));
    assertArrayEquals(b('{', 'C', '{', 'B', '{', 'x'), PrinterCommandEncoder.encodeCode128Escapes("{x".getBytes()));
    byte[] cmd = PrinterCommandEncoder.buildCode128Command("12", 0, 9, 1);
    assertArrayEquals(b(0x1D, 0x66, 1, 0x1D, 0x48, 1, 0x1D, 0x77, 2, 0x1D, 0x68, 162, 0x0A, 0x1D, 0x6B, 0x49, 3, '{', 'C', 12), cmd);
  }

  @Test
  public void textCommandCarriesGbkLengthOrIsRefused() throws Exception {
    byte[] gbk = "票A".getBytes("GBK");
    byte[] cmd = PrinterCommandEncoder.buildTextCommand("票A", 1, 2, 3);
    // After ESC Z and the three arguments comes the text length, low byte first: 3, two GBK bytes
    // for 票 and one for A.
    assertArrayEquals(b(0x1B, 0x5A, 1, 2, 3, 3, 0), java.util.Arrays.copyOf(cmd, 7));
    assertEquals(gbk[0], cmd[7]);
    assertNull(PrinterCommandEncoder.buildTextCommand("A", 20, 0, 1));
    assertNull(PrinterCommandEncoder.buildTextCommand("A", 0, 0, 0));
  }
}
