/*
 * Holds telemetry core settings as a value: error tracking, batch size and upload frequency, proxy
 * and local encryption switches, and a batch processing level. equals, hashCode and toString each
 * cover all six fields, so instances built from the same values compare equal and hash alike.
 */
package rum.event;

import unnamed.StringHelpers;

public final class TelemetryCoreConfiguration
{
    public final boolean trackErrors;
    public final long batchSize;
    public final long batchUploadFrequency;
    public final boolean useProxy;
    public final boolean useLocalEncryption;
    public final int batchProcessingLevel;

    public TelemetryCoreConfiguration(boolean errorTracking, long maxBatchSize, long uploadFrequency, boolean proxyActive, boolean encryptionActive, int processingLevel) {
        trackErrors = errorTracking;
        batchSize = maxBatchSize;
        batchUploadFrequency = uploadFrequency;
        useProxy = proxyActive;
        useLocalEncryption = encryptionActive;
        batchProcessingLevel = processingLevel;
    }

    /**
     * Fields are compared one by one in declaration order; the instanceof check makes a null
     * argument return false.
     */
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TelemetryCoreConfiguration))
            return false;

        TelemetryCoreConfiguration config = (TelemetryCoreConfiguration)other;

        // Start data class equality checks.
        if (trackErrors != config.trackErrors)
            return false;
        if (batchSize != config.batchSize)
            return false;
        if (batchUploadFrequency != config.batchUploadFrequency)
            return false;
        if (useProxy != config.useProxy)
            return false;
        if (useLocalEncryption != config.useLocalEncryption)
            return false;
        if (batchProcessingLevel != config.batchProcessingLevel)
            return false;
        return true;
    }

    public final int hashCode() {
        // Starts from 1 or 0 for trackErrors, folds in both long fields through mixHash, then for
        // each boolean adds 1 or 0 and multiplies by 31, e.g. result r with useProxy true becomes
        // (r + 1) * 31; the level is added last.
        int result = trackErrors ? 1 : 0;
        result = org.mp4parser.boxes.a_2.mixHash(batchSize, result * 31, 31);
        result = org.mp4parser.boxes.a_2.mixHash(batchUploadFrequency, result, 31);
        result = (result + (useProxy ? 1 : 0)) * 31;
        result = (result + (useLocalEncryption ? 1 : 0)) * 31;
        result = Integer.hashCode(batchProcessingLevel) + result;
        return result;
    }

    public final String toString() {
        // Fields are printed in constructor order, each as name=value after the class name.
        return StringHelpers.appendIntString(
                new StringBuilder("TelemetryCoreConfiguration(trackErrors=").append(trackErrors)
                .append(", batchSize=").append(batchSize)
                .append(", batchUploadFrequency=").append(batchUploadFrequency)
                .append(", useProxy=").append(useProxy)
                .append(", useLocalEncryption=").append(useLocalEncryption)
                .append(", batchProcessingLevel="), batchProcessingLevel, ")");
    }
}
