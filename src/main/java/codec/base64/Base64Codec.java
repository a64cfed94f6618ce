/*
 * The base of a Base64 codec whose shown work is growing the byte buffer in a Base64State before
 * output is written into it.
 */
package codec.base64;

public abstract class Base64Codec {
   public final byte PAD_BYTE = 61;

   // the length argument is not used
   public Base64Codec(int length) {
   }

   public static byte[] ensureBufferCapacity(int size, Base64State state) {
      byte[] buffer = state.buffer;
      // The buffer is reused while pos + size still fits. A null buffer gets 8192 bytes with pos
      // and readPos reset, and a full one doubles, for example from 8192 to 16384, keeping its old
      // bytes.
      if (buffer != null && buffer.length >= state.pos + size) {
         return buffer;
      } else {
         if (buffer == null) {
            state.buffer = new byte[8192];
            state.pos = 0;
            state.readPos = 0;
         } else {
            int newLength = buffer.length << 1;
            byte[] newBuffer = new byte[newLength];
            System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
            state.buffer = newBuffer;
         }

         return state.buffer;
      }
   }
}
