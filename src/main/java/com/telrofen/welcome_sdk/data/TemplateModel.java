/*
 * Holds a template identifier and its template text as a plain model with getters, setters and
 * toString(). toString() assembles its output from two strings built at runtime by decode(), which
 * reads the static tables set in the static initializer and initKeys() and looks up helper methods
 * by reflection through LayoutInfo, caching each Method in LayoutInfo.methodCache under an integer
 * key. decodeName() supplies the name of one of those helpers. The getters and setters also
 * advance the static getterState and setterState counters shared by all instances.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.StringHelpers;

/**
 * Keeps this class and its members from being removed or renamed when the app is shrunk.
 */
@Keep
public class TemplateModel {

   private static int counterA = 0;
   private static int counterB = 1;
   @NonNull
   String templateId;
   String template;

   private static int getterState = 0;
   private static int setterState = 1;

   /**
    * byteTable, shortTable, offsetValue, keyValue and seedValue feed decode(), and keyData feeds
    * decodeName(); all are static and get their values in the static initializer and initKeys().
    */
   private static byte[] byteTable;
   private static int keyValue;
   private static short[] shortTable;
   private static int offsetValue;
   private static int seedValue;
   private static byte[] keyData;
   private static int keyLength;

   public TemplateModel(String templateId, String template) {
      this.templateId = templateId;
      this.template = template;
   }

   public TemplateModel() {
   }

   // region Obfuscation Methods
   // Decodes an encoded string into result[0], resolving its helper methods reflectively.
   private static void decode(int offset, short shift, int lengthSeed, int appendSeed, byte mask, Object[] result) {
      // Every failure inside, reflective or not, reaches the outer catch and leaves through
      // rethrow() unchecked.
      try {
         DecoderState state = new DecoderState();
         StringBuilder sb = new StringBuilder();
         int key = TemplateModel.keyValue;
         Throwable failure;
         decoding: {
            int length;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = lengthSeed;
               // Lookups are cached by integer key in the shared LayoutInfo.methodCache, so
               // getMethod runs only on a cache miss; key 827391089 names the two-int helper used
               // here and again for the table index below.
               Map cache = LayoutInfo.methodCache;
               Object method = cache.get(827391089);
               if (method == null) {
                  Class owner = (Class) LayoutInfo.loadClass((char) (13124
                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Color.blue(0) + 3428,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46);
                  Class[] types = new Class[2];
                  types[1] = types[0] = int.class;
                  method = owner.getMethod("", types);
                  cache.put(827391089, method);
               }
               // The two-int helper turns lengthSeed and keyValue into the number of characters to
               // produce.
               length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decoding;
            }
            int hasTable;
            // A result of -1 means the length must instead be read from byteTable or shortTable,
            // and it marks the table path for the start position later.
            if (length == -1) {
               counterB = (counterA + 37) % 128;
               hasTable = 1;
            } else {
               hasTable = 0;
            }
            if (hasTable != 0) {
               // Every byteTable entry is passed through a single-int helper and the results fill
               // a new local array; the static field itself is left unchanged.
               byte[] table = TemplateModel.byteTable;
               if (table != null) {
                  int tableLength = table.length;
                  byte[] decoded = new byte[tableLength];
                  int index = 0;
                  while (index < tableLength) {
                     int step = counterA + 81;
                     counterB = step % 128;
                     // Both branches resolve the same cached helper under key 1227501767 and store
                     // its result at the current index.
                     if (step % 2 == 0) {
                        byte value = table[index];
                        byte byteValue;
                        try {
                           Object[] args = {(int) value};
                           Map cache = LayoutInfo.methodCache;
                           Object method = cache.get(1227501767);
                           if (method == null) {
                              char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44463);
                              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                              method = ((Class) LayoutInfo.loadClass(classKey,
                                    284 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    Color.blue(0) + 55)).getMethod("", int.class);
                              cache.put(1227501767, method);
                           }
                           byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break decoding;
                        }
                        decoded[index] = byteValue;
                        continue;
                     }
                     byte value = table[index];
                     byte byteValue;
                     try {
                        Object[] args = {(int) value};
                        Map cache = LayoutInfo.methodCache;
                        Object method = cache.get(1227501767);
                        if (method == null) {
                           method = ((Class) LayoutInfo.loadClass((char) (44462
                                 - (byte) KeyEvent.getModifierMetaStateMask()),
                                 284 - (android.os.Process.myPid() >> 22), 55 - View.MeasureSpec.getSize(0)))
                                 .getMethod("", int.class);
                           cache.put(1227501767, method);
                        }
                        byteValue = (Byte) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                     decoded[index] = byteValue;
                     index++;
                  }
                  table = decoded;
               }
               // With a table, the length is the byte at an index the two-int helper derives from
               // offset and offsetValue; without one, it is the short at offset plus the unmasked
               // offsetValue. Each read value is unmasked with the same long constant and then has
               // the unmasked keyValue added.
               if (table != null) {
                  byte[] fieldTable = TemplateModel.byteTable;
                  int offsetKey = offsetValue;
                  int tableIndex;
                  try {
                     Object[] args = new Object[2];
                     args[1] = offsetKey;
                     args[0] = offset;
                     Map cache = LayoutInfo.methodCache;
                     Object method = cache.get(827391089);
                     if (method == null) {
                        Class owner = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                              >> 16) + 13124), TextUtils.indexOf("", "") + 3428,
                              TextUtils.indexOf("", "", 0, 0) + 46);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        cache.put(827391089, method);
                     }
                     tableIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  length = (byte) ((byte) (int) (fieldTable[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL)
                        + (int) (TemplateModel.keyValue ^ 0xdfa5b8f9b0ceb9bdL));
               } else {
                  length = (short) ((short) (int) (shortTable[offset + (int) (offsetValue ^ 0xdfa5b8f9b0ceb9bdL)]
                        ^ 0xdfa5b8f9b0ceb9bdL)
                        + (int) (TemplateModel.keyValue ^ 0xdfa5b8f9b0ceb9bdL));
               }
            }
            // A length of zero or below skips all appending, so result[0] becomes an empty string.
            if (length > 0) {
               int branch = counterB + 83;
               counterA = branch % 128;
               int position;
               int extra;
               // The start position comes from one of two formulas chosen by counter parity; when
               // the length came from a table, one more is added before it is stored in
               // state.position.
               if (branch % 2 != 0) {
                  position = offset % length << 4 >>> (int) (offsetValue & 0xdfa5b8f9b0ceb9bdL);
                  if (hasTable == 0) {
                     extra = 0;
                  } else {
                     extra = 1;
                  }
               } else {
                  position = offset + length - 2 + (int) (offsetValue ^ 0xdfa5b8f9b0ceb9bdL);
                  if (hasTable == 0) {
                     extra = 0;
                  } else {
                     extra = 1;
                  }
               }
               state.position = position + extra;
               int seed = seedValue;
               Object appended;
               try {
                  Object[] args = new Object[4];
                  args[3] = sb;
                  args[2] = seed;
                  args[1] = appendSeed;
                  args[0] = state;
                  Map cache = LayoutInfo.methodCache;
                  // The four-argument helper receives the state, appendSeed, seedValue and the
                  // builder and returns the builder to append to; unlike the other lookups, its
                  // method name comes from decodeName.
                  Object method = cache.get(760354285);
                  if (method == null) {
                     long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                     double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     Class owner = (Class) LayoutInfo.loadClass((char) (4350
                           - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                           (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                           + 880, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 66);
                     byte first = (byte) -1;
                     byte second = (byte) (first + 1);
                     Object[] nameOut = new Object[1];
                     decodeName(first, second, (byte) second, nameOut);
                     String name = (String) nameOut[0];
                     Class[] types = new Class[4];
                     types[0] = Object.class;
                     types[2] = types[1] = int.class;
                     types[3] = Object.class;
                     method = owner.getMethod(name, types);
                     cache.put(760354285, method);
                  }
                  appended = ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break decoding;
               }
               ((StringBuilder) appended).append(state.current);
               state.previous = state.current;
               // A masked copy of byteTable is made only to decide which table the loop reads; the
               // loop itself reads the static arrays and unmasks each entry again.
               byte[] keyTable = TemplateModel.byteTable;
               if (keyTable != null) {
                  int keyTableLength = keyTable.length;
                  byte[] unmasked = new byte[keyTableLength];
                  for (int pos = 0; pos < keyTableLength; pos++) {
                     counterB = (counterA + 3) % 128;
                     unmasked[pos] = (byte) (int) (keyTable[pos] ^ 0xdfa5b8f9b0ceb9bdL);
                  }
                  keyTable = unmasked;
               }
               int useTable;
               if (keyTable != null) {
                  counterA = (counterB + 105) % 128;
                  useTable = 1;
               } else {
                  useTable = 0;
               }
               state.count = 1;
               // Each further character is the previous one plus the shifted and masked entry,
               // reading the table backwards from state.position; since count starts at 1 after
               // the first character, a length of 3 gives two loop passes and three characters in
               // all.
               while (state.count < length) {
                  if (useTable != 0) {
                     byte value = (byte) (int) (TemplateModel.byteTable[state.position--]
                           ^ 0xdfa5b8f9b0ceb9bdL);
                     state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                  } else {
                     short value = (short) (int) (shortTable[state.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                     state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                  }
                  sb.append(state.current);
                  state.previous = state.current;
                  state.count++;
               }
            }
            result[0] = sb.toString();
            return;
         }
         // Reflective calls wrap errors, so the cause is thrown in preference to the wrapper
         // whenever there is one.
         Throwable innerMostCause = failure.getCause();
         if (innerMostCause != null) {
            throw innerMostCause;
         }
         throw failure;
      } catch (Throwable th) {
         throw rethrow(th);
      }
   }

   static {
      // initKeys() runs first, and the assignments that follow give the counters and the decode()
      // tables their starting values before any other method of the class can use them.
      initKeys();
      counterA = 0;
      counterB = 1;
      getterState = 0;
      setterState = 1;
      offsetValue = 473636005;
      byteTable = new byte[]{};
      keyValue = -1328629327;
      seedValue = -413570525;
   }

   // Builds a method name from keyData into result[0].
   private static void decodeName(int start, short base, int sizeSeed, Object[] result) {
      // Starts from base * 4 + 103 and fills 1 - sizeSeed * 4 bytes, subtracting the next keyData
      // entry after each byte written; the bytes become a String through the String(byte[], int)
      // constructor with a high byte of 0.
      int value = base * 4 + 103;
      int size = sizeSeed * 4;
      int index = start + 4;
      byte[] data = keyData;
      byte[] chars = new byte[1 - size];
      int last = 0 - size;
      int position;
      if (data == null) {
         position = 0;
         value += -last;
      } else {
         position = 0;
      }
      while (true) {
         chars[position] = (byte) value;
         index++;
         // Returns once position reaches last, so exactly 1 - size bytes are written.
         if (position == last) {
            result[0] = new String(chars, 0);
            return;
         }
         position++;
         value += -data[index];
      }
   }

   /**
    * Public and called from the static initializer; calling it again resets keyData and keyLength
    * to these values.
    */
   public static void initKeys() {
      keyData = new byte[]{};
      keyLength = 20;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked Throwable leave without a throws clause; the
      // RuntimeException return type only lets callers write throw rethrow(th).
      throw (T) thrown;
   }
   //endregion Obfuscation Methods

   public String getTemplate() {
      int i = getterState + 51;
      setterState = i % 128;
      if (i % 2 == 0) {
         throw null;
      }
      // Returns the stored reference as is, with no copy or null check.
      return this.template;
   }

   public String getTemplateId() {
      int i = setterState + 123;
      getterState = i % 128;
      if (i % 2 != 0) {
         throw null;
      }
      return this.templateId;
   }

   public void setTemplate(String str) {
      int state = setterState;
      int i = state + 63;
      getterState = i % 128;
      if (i % 2 != 0) {
         this.template = str;
         int ignored = 91 / 0;
      } else {
         this.template = str;
      }
      state += 65;
      getterState = state % 128;
      if (state % 2 != 0) {
         throw null;
      }
   }

   public void setTemplateId(String str) {
      int state = getterState;
      // templateId is assigned before the counter update, so the field already holds the new value
      // by the time the counter parity is checked.
      this.templateId = str;
      int i = state + 59;
      setterState = i % 128;
      if (i % 2 == 0) {
         throw null;
      }
   }

   @Override
   public String toString() {
      // The text is the decoded prefix, templateId, a quote, the decoded separator, and then
      // template passed with the closing "'}" to StringHelpers.appendPair, whose result is
      // returned.
      StringBuilder sb = new StringBuilder();
      float scrollFriction = ViewConfiguration.getScrollFriction();
      Object[] prefix = new Object[1];
      decode(1393187560 + (ViewConfiguration.getScrollDefaultDelay() >> 16), (short) View.MeasureSpec.getMode(0), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13, -1469567818 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (byte) (25 - TextUtils.indexOf("", (char) 48)), prefix);
      // Decoded strings are interned, so repeated toString() calls reuse one String instance for
      // each of them.
      StringBuilder append = sb.append(((String) prefix[0]).intern()).append(this.templateId).append('\'');
      Object[] separator = new Object[1];
      decode(1393187585 + TextUtils.indexOf("", "", 0), (short) TextUtils.getTrimmedLength(""), 0 ^ View.MeasureSpec.getSize(0), -1486345074 - Color.rgb(0, 0, 0), (byte) (-16777120 - Color.rgb(0, 0, 0)), separator);
      String appendPair = StringHelpers.appendPair(append.append(((String) separator[0]).intern()), this.template, "'}");
      // The counter is updated only after the text is built, so it does not change the returned
      // value.
      setterState = (getterState + 27) % 128;
      return appendPair;
   }
}
