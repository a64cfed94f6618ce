/*
 * Mutable holder of public index, character and count fields, with no behavior.
 */
package com.telrofen.welcome_sdk;

public class CharRange {
   public int startIndex;
   public int endIndex;
   public char startChar;
   public int offset;
   public char endChar;
   public int span;
   public int total;
}
