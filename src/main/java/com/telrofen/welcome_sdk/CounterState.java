/*
 * Plain mutable pair of a counter and a limit, with no behavior.
 */
package com.telrofen.welcome_sdk;

public class CounterState {
   public int counter;
   public int limit;
}
