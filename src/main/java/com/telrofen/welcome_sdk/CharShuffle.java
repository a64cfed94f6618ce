/*
 * Reorders chars so that up to four whose mask bit i equals bit come first, in input order; the
 * rest fill from slot 4 on, and once the tail is full the leftovers go into the front slots.
 */
package com.telrofen.welcome_sdk;

public class CharShuffle {
   public int index;
   public int value;

   public static char[] shuffle(long mask, char[] chars, int bit) {
      int length = chars.length;
      char[] result = new char[length];
      int front = 0;
      int back = 4;

      for(int i = 0; i < chars.length; ++i) {
         if ((long)bit == (mask >>> i & 1L) && front < 4) {
            result[front] = chars[i];
         } else {
            if (back < length) {
               result[back] = chars[i];
               ++back;
               continue;
            }

            result[front] = chars[i];
         }

         ++front;
      }

      return result;
   }
}
