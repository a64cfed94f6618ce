/*
 * Holds one shared Ktor attribute key for the body type, created when the class loads.
 */
package app.http;

import io.ktor.util.AttributeKey;

public abstract class HttpAttributes
{
    public static final AttributeKey bodyTypeKey;

    static
    {
        bodyTypeKey = new AttributeKey("BodyTypeAttributeKey");
    }
}
