// Stand-in for Glide's DataSource under the shrunk package va (Glide is an AAR that Maven does not
// put on the class path).
package va;

public enum DataSource { LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE }
