// Stand-in for AndroidX DataStore's CorruptionHandler (not served on Maven Central), under the
// renamed name storage.CorruptionHandler: answers the data to use when the stored file is corrupt.
package storage;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException exception);
}
