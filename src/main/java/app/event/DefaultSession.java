/*
 * Makes BaseSession instantiable as a final subclass that adds no members.
 */
package app.event;

public final class DefaultSession extends BaseSession {
}
