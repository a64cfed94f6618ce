// Stand-in for the Prove SDK's log sink interface (vendor SDK, not served), under the shrunk name the code
// implements: J writes a message at a level, a writes it with its exception.
package com.prove.sdk.core;

public interface f_2 {
    void J(e_2 level, String message);

    void a(e_2 level, String message, Exception e);
}
