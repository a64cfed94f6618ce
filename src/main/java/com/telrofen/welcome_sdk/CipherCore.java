/*
 * Runs a Feistel-style cipher on one 64-bit block held as two ints; subKeys needs rounds entries
 * plus two final whitening entries, and sBoxes needs four 256-entry tables.
 */
package com.telrofen.welcome_sdk;

public class CipherCore {
   private static void reverse(int[] values) {
      for(int i = 0; i < values.length / 2; ++i) {
         int tmp = values[i];
         values[i] = values[values.length - i - 1];
         values[values.length - i - 1] = tmp;
      }

   }

   // Feistel rounds; with encrypt == false the subkeys are used in reverse order
   public static void encryptBlock(int left, int right, boolean encrypt, int rounds, int[] subKeys, int[][] sBoxes, int[] out) {
      if (!encrypt) {
         // Reversed in place and restored below, so the caller's array is unchanged afterwards;
         // while reversed, the last two entries are the original first two.
         reverse(subKeys);
      }

      int round = 0;
      while (round < rounds) {
         int mixed = left ^ subKeys[round];
         int partial = sBoxes[0][mixed >>> 24] + sBoxes[1][mixed >>> 16 & 255];
         // Addition binds tighter than XOR here, so left = right ^ ((S2 ^ (S0 + S1)) + S3), and
         // the halves swap every round.
         left = right ^ (sBoxes[2][mixed >>> 8 & 255] ^ partial) + sBoxes[3][mixed & 255];
         ++round;
         right = mixed;
      }

      int outRight = left ^ subKeys[subKeys.length - 2];
      int outLeft = right ^ subKeys[subKeys.length - 1];
      if (!encrypt) {
         reverse(subKeys);
      }

      out[0] = outLeft;
      out[1] = outRight;
   }
}
