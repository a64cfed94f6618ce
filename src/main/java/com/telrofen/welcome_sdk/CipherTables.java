package com.telrofen.welcome_sdk;

/**
 * The substitution tables of the SDK's hidden cipher, as {@link CipherState} names them. Hidden code:
 * no tables are here; {@code instance} is never set, so the round function stops where it reads them.
 */
public class CipherTables {

    public static CipherTables instance;

    public int[][] sBoxes;
}
