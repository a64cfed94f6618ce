/*
 * Pairs a MessageDigest with its own ObjectPool, which getPool returns for Poolable users.
 */
package cache;

import java.security.MessageDigest;

import pooling.ObjectPool;
import pooling.Poolable;

public final class MessageDigestWrapper implements Poolable {

    public final MessageDigest digest;

    public final ObjectPool pool;

    public MessageDigestWrapper(MessageDigest digest) {
        // Each wrapper gets a fresh pool of its own.
        pool = new ObjectPool();
        this.digest = digest;
    }

    @Override
    public final ObjectPool getPool() {
        return pool;
    }
}
