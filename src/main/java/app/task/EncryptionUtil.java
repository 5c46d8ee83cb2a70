/*
 * Produces Base64 text, mainly of HMAC-SHA256 digests, and holds a shared SecureRandom. hash runs
 * hmacSha256, which hashes the UTF-8 bytes of its input and Base64-encodes the digest through
 * encodeBase64. If any step of that throws TransportException, hash instead encodes the decimal
 * text of a random long.
 */
package app.task;

import app.encoding.BindingAdapters;
import app.transport.TransportException;

import com.facebook.internal.i_2;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class EncryptionUtil {
    /**
     * Set once in the static block: NativePRNG if available, else SHA1PRNG, else the platform
     * default, with each fallback logged.
     */
    public static SecureRandom secureRandom;

    static {
        // Reverse lookup table of the Base64 alphabet; it is not read afterwards
        int[] decodeTable = new int[123];

        for (int index = 0; index < 64; ++index) {
            decodeTable["ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(index)] = index;
        }

        try {
            secureRandom = SecureRandom.getInstance("NativePRNG");
        } catch (NoSuchAlgorithmException e) {
            i_2.k("EncryptionUtil", String.format("No random generator algorithm %s available, fall back to %s", "NativePRNG", "SHA1PRNG"), null);

            try {
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            } catch (NoSuchAlgorithmException e1) {
                i_2.c("EncryptionUtil", String.format("No default random generator algorithm %s, security may be compromised", "SHA1PRNG"), null);
                secureRandom = new SecureRandom();
            }
        }

    }

    /**
     * The array length is the padded Base64 length minus the padding, and the '=' signs are
     * appended afterwards. A 32-byte digest gives padding 1 and an array of ceil(32/3)*4-1 = 43
     * chars, which becomes 44 chars after one '='.
     */
    public static String encodeBase64(byte[] data) {
        int padding = data.length % 3;
        if (padding != 0) {
            padding = 3 - padding;
        }

        byte[] encoded = new byte[(int) (Math.ceil((double) data.length / 3.0D) * 4.0D) - padding];
        int inputOffset = 0;
        int outputOffset;

        // Full three-byte groups are encoded in the loop, and the strict < leaves the last group
        // of one to three bytes for the call after it. For example, 6 bytes run the loop once and
        // finish with bytes 3 to 5.
        for (outputOffset = 0; inputOffset < data.length - 3; outputOffset += 4) {
            BindingAdapters.encodeBlock(data, inputOffset, 3, encoded, outputOffset);
            inputOffset += 3;
        }

        BindingAdapters.encodeBlock(data, inputOffset, data.length - inputOffset, encoded, outputOffset);

        try {
            String text = new String(encoded, "UTF8");
            StringBuilder builder = new StringBuilder();
            builder.append(text);
            builder.append("==".substring(0, padding));
            String result = builder.toString();
            return result;
        } catch (UnsupportedEncodingException e) {
            i_2.c("EncryptionUtil", e.toString(), null);
            // Returns null if the UTF8 charset name is not supported.
            return null;
        }
    }

    public static String hmacSha256(String input) throws TransportException {
        String[] inputs = new String[]{input};
        byte[] key = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        SecretKeySpec keySpec = new SecretKeySpec(key, "HmacSHA256");

        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA256");
        } catch (NoSuchAlgorithmException e) {
            throw new TransportException(e);
        }

        try {
            mac.init(keySpec);
        } catch (InvalidKeyException e) {
            throw new TransportException(e);
        }

        String text = inputs[0];
        // A null input adds no bytes, so the digest is that of an empty message.
        if (text != null) {
            try {
                mac.update(text.getBytes("UTF-8"));
            } catch (IllegalStateException e) {
                throw new TransportException(e);
            } catch (UnsupportedEncodingException e) {
                throw new TransportException(e);
            }
        }

        byte[] digest = mac.doFinal();
        return encodeBase64(digest);
    }

    public static String hash(String input) {
        String result;
        try {
            result = hmacSha256(input);
        } catch (TransportException e) {
            // Fallback result: Base64 of a random long's decimal digits, so a failing HMAC does
            // not surface as an exception.
            result = encodeBase64(String.valueOf(secureRandom.nextLong()).getBytes());
        }

        return result;
    }
}
