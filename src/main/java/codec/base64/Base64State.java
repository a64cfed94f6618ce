/*
 * Mutable working state for Base64 coding: an output buffer with separate write and read
 * positions, a bit accumulator, a modulus and an end flag. Base64Codec allocates and grows the
 * buffer.
 */
package codec.base64;

import java.util.Arrays;

public final class Base64State {
   public byte[] buffer;
   public boolean eof;
   public int ibitWorkArea;
   public int modulus;
   public int pos;
   public int readPos;

   @Override
   public final String toString() {
      // The whole buffer is printed, and currentLinePos and lbitWorkArea always show 0 because
      // there are no such fields.
      return Base64State.class.getSimpleName()
         + "[buffer="
         + Arrays.toString(this.buffer)
         + ", currentLinePos=0, eof="
         + this.eof
         + ", ibitWorkArea="
         + this.ibitWorkArea
         + ", lbitWorkArea=0, modulus="
         + this.modulus
         + ", pos="
         + this.pos
         + ", readPos="
         + this.readPos
         + "]";
   }
}
