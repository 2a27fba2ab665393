/*
 * Each call builds a new key and cipher from the fixed key text and returns the Base64 cipher text
 * without line breaks.
 */
package encrypt

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec

/**
 * Triple-DES (ECB, PKCS5) of a text, given as Base64.
 */
object DES3Encrypt {
    private const val KEY = "quarinexvoicecall1sipkey0"

    @JvmStatic
    fun encryptDES(text: String): String {
        // DESedeKeySpec uses only the first 24 bytes of the key text.
        val key = SecretKeyFactory.getInstance("DESede").generateSecret(DESedeKeySpec(KEY.toByteArray()))
        val cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }
}
