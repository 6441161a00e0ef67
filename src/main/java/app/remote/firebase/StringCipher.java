/*
 * Recovers text values when the class loads: constant strings are base64-decoded twice to give a
 * key, an IV and two ciphertexts. Both decrypt methods run the same AES CBC pipeline with PKCS5
 * padding: UTF-8 key and IV bytes, base64-decoded input and UTF-8 output, with null on any
 * failure. The static block relies on instance being assigned before it runs. Every derived field
 * is fixed once initialization completes.
 */
package app.remote.firebase;

import java.nio.charset.Charset;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class StringCipher {
   public static final StringCipher instance = new StringCipher();
   public static final Base64.Decoder decoder;
   public static final String encodedSeedA = "Ulc1amNubHdkRDA5UkdWamNubHdkQT09";
   public static final String seedA;
   public static final String seedB;
   public static final String encodedSeedC = "Wlc1amNubHdkQ0U5WkdWamNubHdkQT09";
   public static final String seedC;
   public static final String seedD;
   public static final String encodedSecretA = "TTFWZQBmhLvWnlmbJFHlQGOtOwEAYFycRqE8KedCQZgkL7W7H4SZJEPfXTxWuHVFAIy0UmUgLasdrzE0";
   public static final String secretA;
   public static final String secretB;
   public static final String tokenA;
   public static final String encodedSecretC = "T1druUnMbD8MEQvlYFyGBvA9YqWHHIQJDDAmD5GfKzzVSA2iGXo1J4TOzE0xluF6SUx3dHxcU3cQMAD5";
   public static final String secretC;
   public static final String secretD;
   public static final String tokenB;

   /**
    * Decrypts base64 text given as raw bytes; the key must encode to 16, 24 or 32 UTF-8 bytes and
    * the IV to exactly 16, otherwise init throws and null is returned.
    */
   public final String decryptBytes(String key, String iv, byte[] raja) {
      j.n.b.j_2.e(key, "Simham");
      j.n.b.j_2.e(iv, "Puli");
      j.n.b.j_2.e(raja, "Raja");

      try {
         Charset chat = Charset.forName("UTF-8");
         j.n.b.j_2.d(chat, "Charset.forName(charsetName)");
         byte[] ivBytes = iv.getBytes(chat);
         j.n.b.j_2.d(ivBytes, "(this as java.lang.String).getBytes(charset)");
         IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
         Charset chat2 = Charset.forName("UTF-8");
         j.n.b.j_2.d(chat2, "Charset.forName(charsetName)");
         byte[] keyBytes = key.getBytes(chat2);
         j.n.b.j_2.d(keyBytes, "(this as java.lang.String).getBytes(charset)");
         SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
         // Mode 2 is Cipher.DECRYPT_MODE.
         cipher.init(2, skeySpec, ivSpec);
         // doFinal removes the PKCS5 padding, and a wrong key or IV usually shows up here as a
         // padding error, which is caught below.
         byte[] original = cipher.doFinal(Base64.getDecoder().decode(raja));
         j.n.b.j_2.d(original, "original");
         Charset utf8 = Charsets.UTF_8;
         return new String(original, utf8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Same pipeline as decryptBytes, except that the ciphertext arrives as a base64 String.
    */
   public final String decryptString(String key, String iv, String encrypted) {
      j.n.b.j_2.e(key, "Malayali");
      j.n.b.j_2.e(iv, "Malayalam");
      j.n.b.j_2.e(encrypted, "Rani");

      try {
         Charset chat = Charset.forName("UTF-8");
         j.n.b.j_2.d(chat, "Charset.forName(charsetName)");
         byte[] ivBytes = iv.getBytes(chat);
         j.n.b.j_2.d(ivBytes, "(this as java.lang.String).getBytes(charset)");
         IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
         Charset chat2 = Charset.forName("UTF-8");
         j.n.b.j_2.d(chat2, "Charset.forName(charsetName)");
         byte[] keyBytes = key.getBytes(chat2);
         j.n.b.j_2.d(keyBytes, "(this as java.lang.String).getBytes(charset)");
         SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
         cipher.init(2, keySpec, ivSpec);
         byte[] original = cipher.doFinal(Base64.getDecoder().decode(encrypted));
         j.n.b.j_2.d(original, "original");
         Charset utf8 = Charsets.UTF_8;
         return new String(original, utf8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   // Key, IV and payloads are each base64-decoded twice; the tokens are then decrypted with them.
   static {
      Base64.Decoder base64Decoder = Base64.getDecoder();
      j.n.b.j_2.d(base64Decoder, "Base64.getDecoder()");
      decoder = base64Decoder;
      // Each decode throws IllegalArgumentException on malformed input, and inside this block that
      // would stop class initialization, so the class would fail to load.
      byte[] bytes = decoder.decode(encodedSeedA);
      j.n.b.j_2.d(bytes, "decoder.decode(Malayali)");
      seedA = new String(bytes, Charsets.UTF_8);
      bytes = decoder.decode(seedA);
      j.n.b.j_2.d(bytes, "decoder.decode(Malayaliv1)");
      seedB = new String(bytes, Charsets.UTF_8);
      bytes = decoder.decode(encodedSeedC);
      j.n.b.j_2.d(bytes, "decoder.decode(Malayalam)");
      seedC = new String(bytes, Charsets.UTF_8);
      bytes = decoder.decode(seedC);
      j.n.b.j_2.d(bytes, "decoder.decode(Malayalamv1)");
      seedD = new String(bytes, Charsets.UTF_8);
      bytes = decoder.decode(encodedSecretA);
      j.n.b.j_2.d(bytes, "decoder.decode(rajyam)");
      secretA = new String(bytes, Charsets.UTF_8);
      bytes = decoder.decode(secretA);
      j.n.b.j_2.d(bytes, "decoder.decode(rajyamv1)");
      secretB = new String(bytes, Charsets.UTF_8);
      // This runs during class initialization, and it works because the instance field is declared
      // and assigned earlier in the text. A failed decryption leaves tokenA null and does not
      // throw.
      tokenA = instance.decryptString(seedB, seedD, secretB);
      bytes = decoder.decode(encodedSecretC);
      j.n.b.j_2.d(bytes, "decoder.decode(yudham)");
      secretC = new String(bytes, Charsets.UTF_8);
      bytes = decoder.decode(secretC);
      j.n.b.j_2.d(bytes, "decoder.decode(yudhamv1)");
      secretD = new String(bytes, Charsets.UTF_8);
      // Reuses the key and IV used for tokenA, with only the payload differing, and a null result
      // is stored as is.
      tokenB = instance.decryptString(seedB, seedD, secretD);
   }
}
