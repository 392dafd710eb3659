/*
 * Agrees a session key with a peer over secp256r1 ECDH and uses it to encrypt and decrypt packets
 * with AES-CBC, chained from one packet to the next. Call generateLocalPublicKey() first, send its
 * 65 bytes to the peer, then pass the peer's 65 bytes to computeSharedSecret(), which sets aesKey
 * to the MD5 of the ECDH secret. Until aesKey is set, encrypt and decrypt return their input
 * unchanged. Each direction keeps its own chain value: the last 16 ciphertext bytes of its
 * previous packet, or the MD5 of the key for the first packet.
 */
package bluetooth;

import app.util.ByteUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * CryptoProxy class.
 */
public class EcdhCrypto {

    /**
     * Holds the full X.509 encoding; the bytes before its last 65 are reused as a header to
     * rebuild the peer's key.
     */
    private byte[] localPublicKey;

    private PrivateKey privateKey;
    private byte[] sharedSecret;
    private byte[] aesKey;
    /**
     * Null until the first packet is sent; after that, the last ciphertext block sent.
     */
    private byte[] encChain;
    /**
     * Null until the first packet is received; after that, the last ciphertext block received.
     */
    private byte[] decChain;

    private Random random;

    public EcdhCrypto() {
        random = new SecureRandom();
        reset();
    }

    /**
     * With NoPadding the data length must be a multiple of 16, or doFinal throws and null is
     * returned.
     */
    private static byte[] aesDecrypt(byte[] data, byte[] key, byte[] nonce, byte[] seed) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, makeKey(key), makeIvSpec(seed, nonce));
            return cipher.doFinal(data);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] aesEncrypt(byte[] data, byte[] key, byte[] nonce, byte[] seed) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, makeKey(key), makeIvSpec(seed, nonce));
            return cipher.doFinal(data);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The bound gives values from 0 to Integer.MAX_VALUE - 1, so the 4-byte nonce is never
     * negative.
     */
    private int nextRandomInt() {
        return random.nextInt(Integer.MAX_VALUE);
    }

    /**
     * The IV is MD5(chain || nonce), which gives the 16 bytes that an AES block needs.
     */
    private static AlgorithmParameterSpec makeIvSpec(byte[] dataToHash, byte[] initVectorWord) {
        byte[] concat = ByteUtils.concat(dataToHash, initVectorWord);
        byte[] md5Hash = md5(concat);

        return new IvParameterSpec(md5Hash);
    }

    private static Key makeKey(byte[] rawKey) {
        return new SecretKeySpec(rawKey, "AES");
    }

    private static byte[] md5(byte[] source) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(source, 0, source.length);
            return md.digest();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pads with zeros up to the next multiple of 16, e.g. 20 bytes become 20/16*16+16 = 32. Inputs
     * of 32 or 0 bytes are returned unchanged.
     */
    private static byte[] padToBlock(byte[] input) {
        if (input.length % 16 == 0) return input;

        byte[] bytes = new byte[input.length / 16 * 16 + 16];
        System.arraycopy(input, 0, bytes, 0, input.length);

        return bytes;
    }

    private void reset() {
        this.localPublicKey = null;
        this.privateKey = null;
        this.sharedSecret = null;
        this.aesKey = null;
        this.encChain = null;
        this.decChain = null;
    }

    /**
     * Metodo pra gerar a chave public A.
     *
     * @return byte[] com a chave A.
     */
    public byte[] generateLocalPublicKey() {
        // Clears any earlier session, including both chains, so the new key pair starts fresh.
        reset();
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
            ECGenParameterSpec ecGenSpec = new ECGenParameterSpec("secp256r1");
            kpg.initialize(ecGenSpec);

            KeyPair kpA = kpg.genKeyPair();
            privateKey = kpA.getPrivate();
            byte[] encodedPublicKey = kpA.getPublic().getEncoded();
            localPublicKey = encodedPublicKey;

            // The last 65 bytes of the encoding are the uncompressed curve point, and only they
            // are sent to the peer.
            byte[] temp = new byte[65];
            System.arraycopy(encodedPublicKey, encodedPublicKey.length - 65, temp, 0, 65);
            return temp;

        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            return null;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public byte[] decrypt(byte[] input) {
        if (aesKey == null) return input;
        // 20 is the smallest valid packet: a 4-byte nonce plus one 16-byte block.
        if (input.length < 20) return null;

        byte[] nonce = Arrays.copyOfRange(input, 0, 4);  // NONCE OCUPA OS 4 PRIMEIROS BYTES (32bits)
        byte[] encrypted = Arrays.copyOfRange(input, 4, input.length); // PACOTE CONTÉM NONCE + ENCRYPTED

        byte[] localDecChain = decChain;

        if (localDecChain == null) {
            // PRIMEIRO PACOTE RECEBIDO
            localDecChain = md5(aesKey);
        }

        // The chain moves to this packet's last ciphertext block before decryption, so it advances
        // even when decryption returns null.
        decChain = Arrays.copyOfRange(encrypted, encrypted.length - 16, encrypted.length);  // PEGA OS 16 ULTIMOS BYTES (128bits)
        byte[] decrypted = aesDecrypt(encrypted, aesKey, nonce, localDecChain);

        return decrypted;
    }

    public byte[] encrypt(byte[] input) {
        if (aesKey == null) return input;
        // A fresh random nonce for each packet, sent in the clear as the packet prefix.
        byte[] nonce = ByteUtils.intToBytes(nextRandomInt());

        byte[] plainText = padToBlock(input);   // PACOTE EM ASCII

        byte[] localEncChain = encChain;

        if (localEncChain == null) localEncChain = md5(aesKey);  // PRIMEIRO PACOTE ENVIADO

        byte[] encrypted = aesEncrypt(plainText, aesKey, nonce, localEncChain);
        encChain = Arrays.copyOfRange(encrypted, encrypted.length - 16, encrypted.length);  // PEGA OS 16 ULTIMOS BYTES (128bits)

        // Output is the nonce followed by the ciphertext, e.g. a 20-byte input gives 4 + 32 = 36
        // bytes.
        return ByteUtils.concat(nonce, encrypted);
    }

    /**
     * Metodo pra calcular a chave de secao através de uma chave A e uma chave B.
     *
     * @param publicKeyB chave publica B.
     * @return false when the key is refused and no session key is set.
     */
    public boolean computeSharedSecret(byte[] publicKeyB) {

        // Needs generateLocalPublicKey() first. The local header is put in front of the peer's raw
        // 65 bytes to form an X.509 key, so the peer must use the same curve.
        byte[] header = Arrays.copyOf(localPublicKey, localPublicKey.length - 65);
        byte[] pubKeyB_Arr = new byte[header.length + publicKeyB.length];

        System.arraycopy(header, 0, pubKeyB_Arr, 0, header.length);
        System.arraycopy(publicKeyB, 0, pubKeyB_Arr, header.length, publicKeyB.length);

        try {

            KeyFactory keyFact = null;
            keyFact = KeyFactory.getInstance("EC");
            PublicKey pubKeyB = keyFact.generatePublic(new X509EncodedKeySpec(pubKeyB_Arr));

            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(privateKey);

            ka.doPhase(pubKeyB, true);

            sharedSecret = ka.generateSecret();

            //Calcula a chave de secao AES

            MessageDigest md5 = null;

            md5 = MessageDigest.getInstance("MD5");
            md5.update(sharedSecret, 0, sharedSecret.length);

            // The 16-byte MD5 digest makes the session key AES-128.
            aesKey = md5.digest();
            return true;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        // On failure aesKey keeps its earlier value, which is null right after
        // generateLocalPublicKey(), so data keeps passing through unencrypted.
        return false;
    }

    @Override
    public String toString() {
        return "CryptoProxy{" +
                "pubKeyA_Arr=" + ByteUtils.toHexString(localPublicKey) +
                ", privKeyA=" + privateKey +
                ", sharedSecret=" + ByteUtils.toHexString(sharedSecret) +
                ", aesKey=" + ByteUtils.toHexString(aesKey) +
                '}';
    }

}
