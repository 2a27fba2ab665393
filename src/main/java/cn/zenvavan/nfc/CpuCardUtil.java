package cn.zenvavan.nfc;

import android.nfc.tech.IsoDep;

import java.io.IOException;

/**
 * APDU exchanges with a contactless CPU card.
 */
public final class CpuCardUtil {

    private CpuCardUtil() {
    }

    /**
     * Has the card encrypt the random value (INTERNAL AUTHENTICATE) and returns the card's answer
     * without the status word; a status other than 9000 or a lost card throws.
     */
    public static byte[] encryptRandom(IsoDep isoDep, byte[] random) throws CpuCardException {
        byte[] apdu = new byte[5 + random.length + 1];
        apdu[0] = 0x00;
        apdu[1] = (byte) 0x88;
        apdu[2] = 0x00;
        apdu[3] = 0x00;
        apdu[4] = (byte) random.length;
        System.arraycopy(random, 0, apdu, 5, random.length);
        apdu[apdu.length - 1] = 0x00;
        try {
            if (!isoDep.isConnected()) {
                isoDep.connect();
            }
            byte[] response = isoDep.transceive(apdu);
            int n = response == null ? 0 : response.length;
            if (n < 2 || response[n - 2] != (byte) 0x90 || response[n - 1] != 0x00) {
                throw new CpuCardException("card refused the random value");
            }
            byte[] data = new byte[n - 2];
            System.arraycopy(response, 0, data, 0, n - 2);
            return data;
        } catch (IOException e) {
            throw new CpuCardException(e.getMessage(), e);
        }
    }
}
