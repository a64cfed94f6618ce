/*
 * Exposes a constant equal to zero, assigned when the class loads.
 */
package app.security;

import java.security.SecureRandom;

public abstract class SecurityConstants
{
    public static final int ZERO;

    static
    {
        ZERO = 0;
        new SecureRandom();
    }
}
