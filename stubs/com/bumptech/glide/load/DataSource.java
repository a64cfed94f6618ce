// Stand-in for Glide's DataSource (an AAR that Maven does not put on the class path).
package com.bumptech.glide.load;

public enum DataSource { LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE }
