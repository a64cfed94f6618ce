// Stand-in for the Prove SDK's log levels (vendor SDK, not served), under the shrunk name.
package com.prove.sdk.core;

public enum e_2 {
    TRACE,
    DEBUG,
    WARN,
    ERROR
}
