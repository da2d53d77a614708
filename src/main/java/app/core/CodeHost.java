package app.core;

import java.util.concurrent.ExecutorService;

/**
 * Where MethodInvoker runs its lookups, and the cipher that hides the code's strings.
 */
public class CodeHost {
    public final ExecutorService executor;
    public final Cipher cipher = new Cipher();

    public CodeHost(ExecutorService executor) {
        this.executor = executor;
    }

    /** The cipher is not available in this build: decrypting always refuses. */
    public static final class Cipher {
        public byte[] decrypt(byte[] bytes, String key) throws CipherException {
            throw new CipherException("Decryption is not available.");
        }
    }
}
