/*
 * Holds a terminal type, TUSN and MAC, and serializes them into one fixed-layout byte array for a
 * pinpad call; the getters turn the byte fields back into strings.
 */
package pinpad;

import com.landicorp.pinpad.Utils;

import java.util.ArrayList;
import java.util.List;

public class TerminalInfo {

    public int terminalType;

    public byte[] tusn;

    public byte[] mac;

    /**
     * Builds param array: type, TUSN length, 64-byte TUSN, MAC length, 8-byte MAC.
     *
     * @return byte [ ]
     */
    public byte[] getBytes() {
        List<byte[]> listBlock = new ArrayList<byte[]>();
        // Fixed widths keep the layout constant: shorter input leaves trailing zeros and longer
        // input is cut, so a 10-byte TUSN gives length 10 followed by its bytes and 54 zero bytes.
        byte[] tusnData = new byte[64];
        byte[] macData = new byte[8];

        listBlock.add(Utils.intToBytes(terminalType));
        int nTusnLen = 0, nMacLen = 0;
        if (tusn != null) {
            nTusnLen = tusn.length;
            System.arraycopy(tusn, 0, tusnData, 0, nTusnLen <= 64 ? nTusnLen : 64);
        }
        listBlock.add(Utils.intToBytes(nTusnLen));
        listBlock.add(tusnData);

        if (mac != null) {
            nMacLen = mac.length;
            System.arraycopy(mac, 0, macData, 0, nMacLen <= 8 ? nMacLen : 8);
        }
        listBlock.add(Utils.intToBytes(nMacLen));
        listBlock.add(macData);

        return Utils.mergeBytes(listBlock);
    }

    /**
     * Gets mac.
     *
     * @return the mac
     */
    public String getMac() {
        if (mac == null) {
            return null;
        }
        // Decodes with the platform default charset; a null field stays null.
        return new String(mac);
    }

    /**
     * @return int
     */
    public int getTerminalType() {
        return terminalType;
    }

    /**
     * @return string
     */
    public String getTusn() {
        if (tusn == null) {
            return null;
        }
        return new String(tusn);
    }
}
