// Stand-in for Glide's FactoryPools.Poolable (Glide is served only as an AAR): a pooled object and the verifier
// that tells whether it was recycled.
package pooling;

public interface Poolable {
    ObjectPool getPool();
}
