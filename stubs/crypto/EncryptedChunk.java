// Stand-in for an ad SDK's encrypted signal chunk under a recovered name: the plain and random
// bytes and their Base64 (plain) and RSA-encrypted Base64 (cipher) forms.
package crypto;

public class EncryptedChunk {
    public byte[] plain;
    public byte[] random;
    public String encodedPlain;
    public String encodedCipher;
}
