/*
 * Holds a version string that callers can read and replace.
 */
package device2;

public interface VersionProvider {
    String getVersion();

    void setVersion(String version);
}
