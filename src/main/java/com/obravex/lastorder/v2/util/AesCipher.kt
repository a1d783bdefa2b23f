/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and returns it as Base64, and decrypt
 * reverses this; both calls need the same key and IV.
 */
package com.obravex.lastorder.v2.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    fun encrypt(
        plain: String,
        key: String = "AES_KEY_16_BYTES",
        iv: String = "AES_IV__16_BYTES"
    ): String {
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Keys and IVs become UTF-8 bytes; AES needs a 16, 24 or 32 byte key and a 16 byte IV, or
        // init throws.
        c.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key.toByteArray(), "AES"),
            IvParameterSpec(iv.toByteArray())
        )
        // NO_WRAP keeps the output on one line, matching the flag that decrypt decodes with.
        return Base64.encodeToString(c.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    // Returns an empty string if the ciphertext can't be decoded or decrypted.
    fun decrypt(
        encodedCipherText: String,
        key: String = "AES_KEY_16_BYTES",
        iv: String = "AES_IV__16_BYTES"
    ): String {
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key.toByteArray(), "AES"),
            IvParameterSpec(iv.toByteArray())
        )
        // Only doFinal is inside runCatching, so a bad key or IV still throws from init.
        var out = ByteArray(0)
        runCatching { out = c.doFinal(Base64.decode(encodedCipherText,Base64.NO_WRAP)) }
        return out.toString(Charsets.UTF_8)
    }
}
