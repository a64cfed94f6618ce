package app.core;

import app.crash2.CookieType;

/**
 * One command of a collector reply ("do" entry "type|value|..."): its cookie type and its parts,
 * the type first.
 */
public final class Command {
    public final CookieType type;
    public final String[] parts;

    public Command(CookieType type, String[] parts) {
        this.type = type;
        this.parts = parts;
    }

    public CookieType getType() {
        return type;
    }

    /** The part after the type, or null when the command has none. */
    public String getValue() {
        return parts.length > 1 ? parts[1] : null;
    }
}
