/*
 * Describes a method by name, signature and parameter types, then submits a MethodResolver for
 * itself to the host executor. The submit is the last constructor step, so cachedMethod (null) and
 * the ready latch (count one) are already set when it runs.
 */
package app.core;

import support.MethodResolver;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class MethodInvoker {
    public final String methodName;
    public final String signature;
    public final Class[] parameterTypes;
    public volatile Method cachedMethod;
    public final CountDownLatch ready;
    public final CodeHost host;

    public MethodInvoker(CodeHost host, String methodName, String signature, Class... parameterTypes) {
        this.cachedMethod = null;
        this.ready = new CountDownLatch(1);
        this.host = host;
        this.methodName = methodName;
        this.signature = signature;
        this.parameterTypes = parameterTypes;
        host.executor.submit(new MethodResolver(this));
    }

    /**
     * Decrypts with the host cipher under the given key and decodes the bytes as UTF-8; a
     * CipherException propagates unchanged.
     */
    public final String decryptToString(byte[] bytes, String key) throws UnsupportedEncodingException, CipherException {
        byte[] b = this.host.cipher.decrypt(bytes, key);
        return new String(b, "UTF-8");
    }
}
