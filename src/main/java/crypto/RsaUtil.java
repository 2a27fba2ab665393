package crypto;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with a public key (PKCS#1 v1.5 padding). Data longer than one block is encrypted
 * block by block and the blocks are joined.
 */
public class RsaUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * @param publicKey the X.509 encoding of the public key
     */
    public static byte[] encrypt(byte[] data, byte[] publicKey) throws Exception {
        return encrypt(data, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey)));
    }

    public static byte[] encrypt(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 takes at most (key bytes - 11) bytes of data a block
        int block = ((RSAKey) publicKey).getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }
}
