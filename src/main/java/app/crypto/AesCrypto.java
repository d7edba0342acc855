/*
 * Decrypts Base64 text with a symmetric cipher. The key string is rebuilt once at class load and
 * kept in keyString. The same static block registers the Bouncy Castle provider before any decrypt
 * call looks up a cipher.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.strings.core.codec.util.StringDecoder;

public class AesCrypto {
  /**
   * Public and mutable; decrypt reads it on every call, so assigning it changes both the key and
   * the IV.
   */
  public static String keyString;

  static {
    // Placeholder key bytes, stored in the same chained-XOR form the loop below undoes.
    byte[] encodedKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    // Undo the chained XOR that hides the key.
    for (int i = encodedKey.length - 1; i >= 1; i--) {
      encodedKey[i] = (byte) (encodedKey[i] ^ encodedKey[i - 1]);
    }
    encodedKey[0] = (byte) (encodedKey[0] ^ (byte) 0x30);
    keyString = new String(encodedKey, StandardCharsets.UTF_8);
    try {
      // A failure is printed and swallowed, so class loading still finishes.
      Security.addProvider(new BouncyCastleProvider());
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  // The key bytes double as the IV.
  public static String decrypt(String encoded) throws Exception {
    byte[] encrypted = Base64.decode(encoded, Base64.DEFAULT);
    byte[] keyBytes = keyString.getBytes(StandardCharsets.UTF_8);
    byte[] transformation = new byte[]{-109, -42, -123, -86, -23, -85, -24, -57, -105, -36, -97, -52, -5, -85, -54, -82, -54, -93, -51, -86};
    // Decodes the transformation bytes in place before they name the Cipher.
    StringDecoder.xorDecode(transformation, 210);
    Cipher cipherInstance = Cipher.getInstance(new String(transformation, StandardCharsets.UTF_8));
    SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringDecoder.decodeString6());
    AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance(StringDecoder.decodeString6());
    algorithmParameters.init(new IvParameterSpec(keyBytes));
    // Mode 2 is Cipher.DECRYPT_MODE; doFinal throws if the key or padding does not fit the input,
    // and decrypt passes that exception on.
    cipherInstance.init(2, secretKeySpec, algorithmParameters);
    byte[] decrypted = cipherInstance.doFinal(encrypted);
    return new String(decrypted, StandardCharsets.UTF_8);
  }
}
