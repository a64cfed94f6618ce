/*
 * Plain mutable holder for a single public count field.
 */
package com.telrofen.welcome_sdk;

public class RecordCount {
   public int count;
}
