/*
 * Implements data access for IdScanEntity rows on a RoomDatabase. Insert, update and delete-all go
 * through statement adapters built in the constructor, while lookup by id and the list for
 * deletion walk a cursor themselves. The DAO methods insertIdScan, deleteAll, getFilesForDeletion,
 * getIdScanById and update each wrap a Callable in an RxJava Single, Maybe or Completable, so no
 * database work runs until something subscribes. SQL text and column names are built at runtime by
 * static decode routines. These routines resolve helper methods by reflection through
 * LayoutInfo.loadClass and cache them in the shared LayoutInfo.methodCache under fixed integer
 * keys. The outer class and each anonymous class keep their own static step counters, advanced
 * modulo 128 as methods run.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.l0_2;


import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.GridCipherState;
import com.telrofen.welcome_sdk.KeyedCipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.ReverseCipherState;
import com.telrofen.welcome_sdk.StreamCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import cursor.CursorUtil;

import app.coroutines.CoroutineLauncher;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;


import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;


import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds one RoomDatabase and three statement adapters for its whole life. The Callables created by
 * the DAO methods reach db and the adapters through the enclosing instance, so that instance stays
 * reachable until they finish.
 */
public final class IdScanDao_Impl implements IdScanDao {
  /**
   * Byte deltas that decodeName reads after its first output byte. initLookup assigns this during
   * class initialisation, before any decode call can run.
   */
  private static byte[] lookupBytes = null;
  private static int lookupSeed = 0;
  /**
   * decode advances these by small additions modulo 128, so both stay in 0..127. Their parity
   * picks between branches inside decode.
   */
  private static int decodeState;
  private static int decodeStep;
  // Control-flow counters mixed into every public call.
  private static int validationPhase;
  private static int validationStep;
  /**
   * The four keys feed the pair rounds in decode. cipherKey2 and cipherKey1 are XORed with a
   * 64-bit constant and narrowed to a char before they are added into the mixing terms. cipherKey0
   * and cipherKey3 go to the reflected round helper unchanged.
   */
  private static char cipherKey0;
  private static char cipherKey1;
  private static char cipherKey2;
  private static char cipherKey3;

  /**
   * Database on which deleteAll and update open transactions and through which the query Callables
   * read. All three adapters are built against this same instance.
   */
  final RoomDatabase db;

  /**
   * Insert adapter whose bind fills nine statement parameters from one IdScanEntity. It is
   * assigned once, in the constructor.
   */
  final EntityInsertionAdapter insertAdapter;

  /**
   * Shared statement that deleteAll acquires, executes inside one transaction, and then releases.
   */
  final SharedSQLiteStatement deleteAdapter;

  /**
   * Update adapter that update calls through handle. Its bind writes the entity's nine column
   * values and then the id a second time as parameter 10.
   */
  final EntityDeletionOrUpdateAdapter updateAdapter;

  static {
    // initLookup runs first so that lookupBytes is already assigned before decodeName could read
    // it. The counters then start at 0 and 1.
    initLookup();
    decodeState = 0;
    decodeStep = 1;
    validationPhase = 0;
    validationStep = 1;
    cipherKey0 = '\ud18a';
    cipherKey1 = '\u90d9';
    cipherKey2 = '\ufc1f';
    cipherKey3 = '\ua57e';
  }

  /**
   * Builds the three adapters against the given database. Each anonymous adapter class has its own
   * static lookup table, counters and keys, initialised the first time that class is used, so one
   * adapter's decoder state never touches another's.
   */
  public IdScanDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter(__db) {
      private static byte[] lookupBytes = null;
      private static int lookupSeed = 0;
      private static int decodeState;
      private static int decodeStep;
      private static int flowState;
      private static int flowStep;
      // Key for this adapter's decode. XORed with a constant, it is handed to
      // KeyedCipherState.prepare; unchanged, it is passed as the third argument of the
      // per-character helper.
      private static long cipherKey;

      static {
        initLookup();
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        cipherKey = -3511321658801453906L;
      }

      // Binds the nine insert parameters in column order: 1 id, 2 front image path, 3 back image
      // path, 5 completed flag, 9 synced flag. SQLite parameters are 1-based, so shifting an index
      // moves a value into a different column.
      private void bindEntity(SupportSQLiteStatement stmt, IdScanEntity value) {
        int step = flowStep + 27;
        flowState = step % 128;
        int parity = step % 2;
        // Starts at 1 and is cleared only when the entity is not synced. Parameter 9 therefore
        // receives 1 for a synced entity and 0 otherwise, the same encoding the update adapter
        // writes with a ternary.
        int sendInProgress = 1;
        // Both branches bind parameters 1 and 2 identically. The parity of the step changes only
        // flowState, never what is stored.
        if (parity != 0) {
          stmt.bindLong(1, value.getId());
          if (value.getFrontImagePath() != null) {
            stmt.bindString(2, value.getFrontImagePath());
          } else {
            stmt.bindNull(2);
          }
        } else {
          stmt.bindLong(1, value.getId());
          if (value.getFrontImagePath() != null) {
            stmt.bindString(2, value.getFrontImagePath());
          } else {
            stmt.bindNull(2);
          }
        }
        // A missing back image path becomes SQL NULL through bindNull; bindString is reached only
        // with a non-null value.
        if (value.getBackImagePath() == null) {
          stmt.bindNull(3);
          flowState = (flowStep + 17) % 128;
        } else {
          stmt.bindString(3, value.getBackImagePath());
        }
        // The entity's fields at the columns whose types fit them; its other columns stay null.
        stmt.bindNull(4);
        // Booleans are stored as integers, 1 for true and 0 for false. The query code reads a flag
        // column back as true for any non-zero value.
        stmt.bindLong(5, (long) (value.isCompleted() ? 1 : 0));
        stmt.bindNull(6);
        stmt.bindNull(7);
        stmt.bindNull(8);
        if (value.isSynced()) {
          flowState = (flowStep + 87) % 128;
        } else {
          sendInProgress = 0;
        }
        stmt.bindLong(9, sendInProgress);
      }

      // Decodes an obfuscated string into out[0].
      private static void decode(String text, int length, Object[] out) {
        // The text becomes a char array, and KeyedCipherState.prepare turns it into a working
        // buffer with a four-char header. Each character from index 4 on is then rewritten in
        // place by a reflected helper. The result is the buffer without its header.
        try {
          int step = decodeStep;
          decodeState = (step + 115) % 128;
          Object source;
          // A null text stays null and is passed to KeyedCipherState.prepare as is.
          if (text != null) {
            step += 33;
            decodeState = step % 128;
            source = text.toCharArray();
          } else {
            source = text;
          }
          char[] chars = (char[]) source;
          KeyedCipherState state = new KeyedCipherState();
          // The length argument is used only here. The key given to prepare is cipherKey XORed
          // with a fixed constant, while the per-character helper below receives cipherKey without
          // that XOR.
          char[] buffer = KeyedCipherState.prepare(cipherKey ^ 0x302514204edeeaaaL, chars, length);
          // Positions 0 to 3 are never rewritten. They serve as a repeating four-char key for the
          // XOR applied to each later position.
          state.position = 4;
          while (true) {
            int position = state.position;
            if (position >= buffer.length) {
              break;
            }
            int offset = state.offset = position - 4;
            // Worked case: at position 6 the character is XORed with buffer[2], since 6 % 4 is 2.
            // The offset is 6 - 4 = 2, and it is passed to the helper together with this value and
            // the key.
            long value = buffer[position] ^ buffer[position % 4];
            long offsetValue = offset;
            long key = cipherKey;
            Throwable error;
            failed: {
              Map methodCache;
              char decodedChar;
              try {
                Object[] args = new Object[3];
                args[2] = key;
                args[1] = offsetValue;
                args[0] = value;
                methodCache = LayoutInfo.methodCache;
                // The Method for a key is looked up once and then reused from
                // LayoutInfo.methodCache, which every decoder in this file shares. Each cache key
                // must therefore keep one signature, or a later caller would invoke the cached
                // method with the wrong arguments.
                Object method = methodCache.get(691594898);
                if (method == null) {
                  // The three loadClass arguments are built from platform calls rather than
                  // written as literals. Changing any term changes which class is loaded, and so
                  // which class getMethod searches.
                  Class type = (Class) LayoutInfo.loadClass((char) (53942
                      - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                      751 - TextUtils.indexOf("", ""),
                      65 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                  byte count = (byte) 0;
                  byte offsetByte = (byte) count;
                  Object[] nameOut = new Object[1];
                  // With count and offset zero, decodeName writes a single byte and returns before
                  // it reads lookupBytes, so this name does not depend on the lookup table.
                  decodeName(count, offsetByte, (byte) offsetByte, nameOut);
                  String name = (String) nameOut[0];
                  Class[] paramTypes = new Class[3];
                  Class<Long> longType = long.class;
                  paramTypes[0] = longType;
                  paramTypes[1] = longType;
                  paramTypes[2] = longType;
                  method = type.getMethod(name, paramTypes);
                  methodCache.put(691594898, method);
                }
                // Method.invoke wraps any exception thrown by the helper in an
                // InvocationTargetException. The catch keeps that exception, and the code after
                // the labelled block throws its cause instead.
                decodedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failed;
              }
              // The decoded character overwrites the same slot, so once the loop ends positions 4
              // onward hold the result.
              buffer[position] = decodedChar;
              try {
                // The second helper receives the state twice and is what moves state.position
                // forward. Nothing else in this method changes the position, so the continue loop
                // relies on that call to advance.
                Object[] args = {state, state};
                Object method = methodCache.get(-252687825);
                if (method == null) {
                  char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                  int classIndex = (android.os.Process.myTid() >> 22) + 3208;
                  long uptimeMillis = SystemClock.uptimeMillis();
                  Class type = (Class) LayoutInfo.loadClass(classKey, classIndex,
                      (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30);
                  byte count = (byte) 0;
                  byte offsetByte = (byte) count;
                  Object[] nameOut = new Object[1];
                  decodeName(count, offsetByte, (byte) (offsetByte + 1), nameOut);
                  method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                  methodCache.put(-252687825, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                error = e;
              }
            }
            // Reached only when a reflective call failed. The cause of the
            // InvocationTargetException is thrown when there is one; otherwise the caught
            // throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
          // Drops the four-char header, so a buffer of length 9 yields a 5-char string.
          out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
          // sneakyThrow rethrows checked throwables unchanged without declaring them, which is why
          // decode needs no throws clause.
          throw sneakyThrow(thrown);
        }
      }

      // Builds a reflective method name from the lookup bytes.
      private static void decodeName(int count, short offset, short base, Object[] out) {
        // Produces count * 2 + 1 bytes. The first is 116 minus base, and each later byte is the
        // previous one minus the next lookupBytes entry, read upward from index 4 - offset * 3.
        // With count 0 the result is a single byte and the table is never read.
        int length = count * 2 + 1;
        byte[] source = lookupBytes;
        int value = 116 - base;
        int index = 4 - offset * 3;
        byte[] result = new byte[length];
        fill: {
          int delta;
          int written;
          if (source == null) {
            delta = length;
            written = 0;
          } else {
            int position = 0;
            written = position + 1;
            result[position] = (byte) value;
            if (written == length) {
              break fill;
            }
            delta = source[index];
          }
          while (true) {
            value += -delta;
            index++;
            int position = written;
            written = position + 1;
            result[position] = (byte) value;
            if (written == length) {
              break;
            }
            delta = source[index];
          }
        }
        // The bytes become a String through the hibyte constructor. With hibyte 0, each byte
        // supplies the low eight bits of its char and the high eight bits are zero.
        out[0] = new String(result, 0);
      }

      // Assigns the lookup table and seed. The static initialiser calls it, and calling it again
      // resets both to the same values.
      public static void initLookup() {
        lookupBytes = new byte[]{};
        lookupSeed = 84;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        int step = flowStep + 49;
        flowState = step % 128;
        int parity = step % 2;
        bindEntity(stmt, (IdScanEntity) value);
        if (parity != 0) {
          throw null;
        }
      }

      @Override
      public String createQuery() {
        int step = flowStep + 7;
        flowState = step % 128;
        Object decoded;
        if (step % 2 != 0) {
          int length = 1 << TextUtils.indexOf("", '\u007f', 0);
          Object[] out = new Object[1];
          decode("",
              length, out);
          decoded = out[0];
        } else {
          int length = TextUtils.indexOf("", '0', 0) + 1;
          Object[] out = new Object[1];
          decode("",
              length, out);
          decoded = out[0];
        }
        return ((String) decoded).intern();
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
      private static byte[] lookupBytes = null;
      private static int lookupSeed;
      private static int decodeState;
      private static int decodeStep;
      private static int flowState;
      private static int flowStep;
      // Character table for this adapter's decode. On each call every entry passes through a
      // reflected helper into a new array before a slice is taken; the decoded table is not stored
      // back.
      private static char[] cipherTable;

      static {
        lookupSeed = 0;
        initLookup();
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        cipherTable = new char[]{};
      }

      // Decodes an obfuscated string into out[0].
      private static void decode(int[] params, boolean reverse, String mask, Object[] out) {
        // Takes start, length, shift and rotation from params[0] to params[3]. It then decodes the
        // table, copies length chars from start, applies the mask helpers, rotates, optionally
        // reverses and finally subtracts shift. It does these in that order, and swapping any two
        // steps changes the output.
        try {
          byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
          PreviewView state = new PreviewView();
          int start = params[0];
          int length = params[1];
          int shift = params[2];
          int rotation = params[3];
          char[] table = cipherTable;
          Throwable error;
          decoding: {
            // A null table skips the per-entry helper and goes to the arraycopy below as is.
            if (table != null) {
              int tableLength = table.length;
              char[] decodedTable = new char[tableLength];
              for (int i = 0; i < tableLength; i++) {
                char tableChar = table[i];
                char decodedChar;
                try {
                  Object[] args = {(int) tableChar};
                  Map methodCache = LayoutInfo.methodCache;
                  Object method = methodCache.get(-1648292243);
                  if (method == null) {
                    method = ((Class) LayoutInfo.loadClass((char) (3931
                        - (KeyEvent.getMaxKeyCode() >> 16)), 151 - MotionEvent.axisFromString(""),
                        56 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                    methodCache.put(-1648292243, method);
                  }
                  decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                decodedTable[i] = decodedChar;
              }
              table = decodedTable;
            }
            // Copies table[start] through table[start + length - 1]. If start + length runs past
            // the table, arraycopy throws IndexOutOfBoundsException.
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            // With a mask, each char passes through one of two helpers chosen by the mask byte at
            // the same index: 1 selects the helper cached under 802804090, and any other value
            // selects the one under 1644169121. Both helpers also receive the previous output
            // char, so each result depends on the one before it. The mask needs at least length
            // bytes.
            if (maskBytes != null) {
              char[] masked = new char[length];
              state.index = 0;
              char previous = '\0';
              while (true) {
                int index = state.index;
                if (index >= length) {
                  chars = masked;
                  break;
                }
                if (maskBytes[index] == 1) {
                  char current = chars[index];
                  char decodedChar;
                  try {
                    Object[] args = new Object[2];
                    // previous starts at zero, so the first output char depends only on its input
                    // char and the helper.
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(802804090);
                    if (method == null) {
                      Class type = (Class) LayoutInfo.loadClass((char) (51217
                          - TextUtils.lastIndexOf("", '0', 0, 0)),
                          Gravity.getAbsoluteGravity(0, 0) + 2926,
                          30 - KeyEvent.keyCodeFromString(""));
                      byte offsetByte = (byte) (lookupSeed & 3);
                      byte baseByte = (byte) (offsetByte - 1);
                      Object[] nameOut = new Object[1];
                      decodeName(offsetByte, baseByte, (byte) baseByte, nameOut);
                      String name = (String) nameOut[0];
                      Class[] paramTypes = new Class[2];
                      paramTypes[1] = paramTypes[0] = int.class;
                      method = type.getMethod(name, paramTypes);
                      methodCache.put(802804090, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decoding;
                  }
                  masked[index] = decodedChar;
                } else {
                  char current = chars[index];
                  char decodedChar;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1644169121);
                    if (method == null) {
                      char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                      float maxVolume = AudioTrack.getMaxVolume();
                      Class type = (Class) LayoutInfo.loadClass(classKey,
                          (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 207,
                          38 - View.MeasureSpec.getSize(0));
                      Class[] paramTypes = new Class[2];
                      paramTypes[1] = paramTypes[0] = int.class;
                      method = type.getMethod("", paramTypes);
                      methodCache.put(1644169121, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decoding;
                  }
                  masked[index] = decodedChar;
                }
                // Read from masked after the write, so the next iteration's helper sees this
                // output rather than the input char.
                previous = masked[state.index];
                try {
                  // The helper under 1436091114 advances state.index; the enclosing while loop has
                  // no other increment.
                  Object[] args = {state, state};
                  Map methodCache = LayoutInfo.methodCache;
                  Object method = methodCache.get(1436091114);
                  if (method == null) {
                    Class type = (Class) LayoutInfo.loadClass((char) (43922
                        - TextUtils.getOffsetBefore("", 0)), TextUtils.indexOf("", "", 0) + 2822,
                        30 - (ViewConfiguration.getTapTimeout() >> 16));
                    byte count = (byte) 0;
                    byte offsetByte = (byte) count;
                    Object[] nameOut = new Object[1];
                    decodeName(count, offsetByte, (byte) offsetByte, nameOut);
                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                    methodCache.put(1436091114, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
              }
            }
            int position;
            // Rotates left by rotation, moving the first rotation chars to the end. For example,
            // with length 5 and rotation 2, split is 3, so "abcde" becomes "cdeab".
            if (rotation > 0) {
              decodeState = (decodeStep + 65) % 128;
              char[] copy = new char[length];
              position = 0;
              System.arraycopy(chars, 0, copy, 0, length);
              int split = length - rotation;
              System.arraycopy(copy, 0, chars, split, rotation);
              System.arraycopy(copy, rotation, chars, 0, split);
            } else {
              position = 0;
            }
            // Reverses into a new array with reversed[i] = chars[length - i - 1]. This applies to
            // the already rotated chars.
            if (reverse) {
              char[] reversed = new char[length];
              while (true) {
                state.index = position;
                position = state.index;
                if (position >= length) {
                  break;
                }
                decodeStep = (decodeState + 53) % 128;
                reversed[position] = chars[length - position - 1];
                position++;
              }
              decodeStep = (decodeState + 109) % 128;
              chars = reversed;
            }
            // shift and params[2] hold the same value. Every char is lowered by it, wrapping
            // modulo 65536 because the compound assignment narrows back to char. For example,
            // shift 3 turns 100 into 97.
            if (shift > 0) {
              int index = 0;
              while (true) {
                state.index = index;
                index = state.index;
                if (index >= length) {
                  break;
                }
                decodeStep = (decodeState + 25) % 128;
                chars[index] -= params[2];
                index++;
              }
            }
            out[0] = new String(chars);
            return;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Builds a reflective method name from the lookup bytes.
      private static void decodeName(int count, byte offset, byte base, Object[] out) {
        // Writes 1 - offset * 4 bytes. The first is count * 51 + 71, and each later byte subtracts
        // the next lookupBytes entry, starting at index 4 - base * 2. With offset 0 only the first
        // byte is written and the table is not read.
        byte[] source = lookupBytes;
        int value = count * 51 + 71;
        int index = 4 - base * 2;
        int scaled = offset * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        fill: {
          int delta;
          int written;
          if (source == null) {
            delta = last;
            value = index;
            written = 0;
          } else {
            int position = 0;
            result[position] = (byte) value;
            written = position + 1;
            if (position == last) {
              break fill;
            }
            delta = source[index];
          }
          while (true) {
            index++;
            value += -delta;
            int position = written;
            result[position] = (byte) value;
            written = position + 1;
            if (position == last) {
              break;
            }
            delta = source[index];
          }
        }
        out[0] = new String(result, 0);
      }

      // Binds the same nine columns as the insert adapter, then the id again as parameter 10. A
      // change to how the id is bound has to be made in both places.
      private void bindEntity(SupportSQLiteStatement stmt, IdScanEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFrontImagePath() == null) {
          flowStep = (flowState + 93) % 128;
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFrontImagePath());
        }
        if (value.getBackImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackImagePath());
        }
        // The entity's fields at the columns whose types fit them; its other columns stay null.
        stmt.bindNull(4);
        stmt.bindLong(5, (long) (value.isCompleted() ? 1 : 0));
        stmt.bindNull(6);
        stmt.bindNull(7);
        stmt.bindNull(8);
        stmt.bindLong(9, (long) (value.isSynced() ? 1 : 0));
        stmt.bindLong(10, value.getId());
      }

      public static void initLookup() {
        lookupBytes = new byte[]{};
        lookupSeed = 157;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        int step = flowStep + 89;
        flowState = step % 128;
        int parity = step % 2;
        bindEntity(stmt, (IdScanEntity) value);
        if (parity != 0) {
          int trap = 57 / 0;
        }
        flowState = (flowStep + 27) % 128;
      }

      @Override
      public String createQuery() {
        flowStep = (flowState + 81) % 128;
        int[] params = {};
        Object[] out = new Object[1];
        decode(params, false,
            "",
            out);
        String query = ((String) out[0]).intern();
        flowState = (flowStep + 75) % 128;
        return query;
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      private static byte[] lookupBytes = null;
      private static int lookupSeed = 0;
      private static short[] cipherShorts;
      private static int decodeState;
      private static int decodeStep;
      private static int flowState;
      private static int flowStep;
      // indexKey, valueKey and decodeKey are either XORed with a 64-bit constant or passed to
      // helpers. Values XORed with the constant are narrowed to int, byte or short afterwards, so
      // only the constant's low bits of the matching width affect them.
      private static int indexKey;
      private static byte[] cipherBytes;
      private static int valueKey;
      private static int decodeKey;

      static {
        initLookup();
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        indexKey = 985268643;
        cipherBytes = new byte[]{};
        valueKey = -1328629278;
        decodeKey = -1543978536;
      }

      // Decodes an obfuscated string into out[0].
      private static void decode(int start, short shift, int lengthSeed, int key, byte mask, Object[] out) {
        // Builds the string as a running sum. A length is found first; the first char comes from a
        // helper; each later char is the previous one plus a step read backward from the byte or
        // short table. A zero or negative length leaves the builder empty, and decode returns an
        // empty string.
        try {
          StreamCipherState state = new StreamCipherState();
          StringBuilder builder = new StringBuilder();
          int valueSeed = valueKey;
          Throwable error;
          decoding: {
            int length;
            try {
              Object[] args = new Object[2];
              args[1] = valueSeed;
              args[0] = lengthSeed;
              Map methodCache = LayoutInfo.methodCache;
              Object method = methodCache.get(827391089);
              if (method == null) {
                char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 13124);
                int classIndex = 3428 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class type = (Class) LayoutInfo.loadClass(classKey, classIndex,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 45);
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                method = type.getMethod("", paramTypes);
                methodCache.put(827391089, method);
              }
              length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            int sentinel;
            // A length of -1 from the helper means the length must be read from the tables
            // instead. sentinel records that case and is added to the start index later.
            if (length == -1) {
              sentinel = 1;
            } else {
              sentinel = 0;
            }
            if ((sentinel ^ 1) == 0) {
              // The byte table is decoded entry by entry through a helper into a new array.
              // cipherBytes itself stays unchanged, so every call repeats this work.
              byte[] bytes = cipherBytes;
              if (bytes != null) {
                decodeStep = (decodeState + 19) % 128;
                int count = bytes.length;
                byte[] decodedBytes = new byte[count];
                for (int i = 0; i < count; i++) {
                  byte raw = bytes[i];
                  byte decodedByte;
                  try {
                    Object[] args = {(int) raw};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1227501767);
                    if (method == null) {
                      method = ((Class) LayoutInfo.loadClass((char) (44463
                          - (android.os.Process.myTid() >> 22)),
                          View.MeasureSpec.getMode(0) + 284, TextUtils.indexOf("", "", 0, 0) + 55))
                          .getMethod("", int.class);
                      methodCache.put(1227501767, method);
                    }
                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decoding;
                  }
                  decodedBytes[i] = decodedByte;
                }
                bytes = decodedBytes;
              }
              if (bytes != null) {
                byte[] rawBytes = cipherBytes;
                int indexSeed = indexKey;
                int position;
                try {
                  Object[] args = new Object[2];
                  args[1] = indexSeed;
                  args[0] = start;
                  Map methodCache = LayoutInfo.methodCache;
                  Object method = methodCache.get(827391089);
                  if (method == null) {
                    char classKey = (char) (13124 - KeyEvent.getDeadChar(0, 0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class type = (Class) LayoutInfo.loadClass(classKey,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3428,
                        Color.red(0) + 46);
                    Class[] paramTypes = new Class[2];
                    paramTypes[1] = paramTypes[0] = int.class;
                    method = type.getMethod("", paramTypes);
                    methodCache.put(827391089, method);
                  }
                  position = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                // The length is one table byte XORed with the constant, plus valueKey XORed with
                // the same constant, narrowed to a signed byte. It therefore lies in -128..127,
                // and any result of zero or below skips the character loop.
                length = (byte) ((byte) (int) (rawBytes[position] ^ 0xdfa5b8f9b0ceb9bdL)
                    + (int) (valueKey ^ 0xdfa5b8f9b0ceb9bdL));
                decodeStep = (decodeState + 37) % 128;
              } else {
                length = (short) ((short) (int) (cipherShorts[start
                    + (int) (indexKey ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                    + (int) (valueKey ^ 0xdfa5b8f9b0ceb9bdL));
              }
            }
            if (length > 0) {
              // Reading starts at the slot for the last char and moves backward. With start 10,
              // length 4, sentinel 1 and an index term of 5, the first slot read is 10 + 4 - 2 + 5
              // + 1 = 18, and the loop reads 18, 17 and 16.
              state.sourceIndex = start + length - 2 + (int) (indexKey ^ 0xdfa5b8f9b0ceb9bdL)
                  + sentinel;
              int decodeSeed = decodeKey;
              Object appended;
              try {
                // The helper under 760354285 receives the state, key, decodeKey and builder, and
                // it sets state.current for the first char. That char is then appended to the
                // StringBuilder the helper returns.
                Object[] args = new Object[4];
                args[3] = builder;
                args[2] = decodeSeed;
                args[1] = key;
                args[0] = state;
                Map methodCache = LayoutInfo.methodCache;
                Object method = methodCache.get(760354285);
                if (method == null) {
                  char classKey = (char) (4351 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                  int classIndex = Gravity.getAbsoluteGravity(0, 0) + 880;
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  Class type = (Class) LayoutInfo.loadClass(classKey, classIndex,
                      (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 66);
                  byte count = (byte) (lookupBytes[1] + 1);
                  byte nameLength = (byte) count;
                  Object[] nameOut = new Object[1];
                  decodeName(count, nameLength, (byte) nameLength, nameOut);
                  String name = (String) nameOut[0];
                  Class[] paramTypes = new Class[4];
                  paramTypes[0] = Object.class;
                  paramTypes[2] = paramTypes[1] = int.class;
                  paramTypes[3] = Object.class;
                  method = type.getMethod(name, paramTypes);
                  methodCache.put(760354285, method);
                }
                appended = ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
              ((StringBuilder) appended).append(state.current);
              state.previous = state.current;
              byte[] bytes = cipherBytes;
              if (bytes != null) {
                decodeState = (decodeStep + 71) % 128;
                int count = bytes.length;
                byte[] decodedBytes = new byte[count];
                for (int i = 0; i < count; i++) {
                  decodeState = (decodeStep + 105) % 128;
                  decodedBytes[i] = (byte) (int) (bytes[i] ^ 0xdfa5b8f9b0ceb9bdL);
                }
                bytes = decodedBytes;
              }
              // The byte table is chosen only when the decoded table exists and the step parity is
              // even. Otherwise chars are read from the short table.
              int useBytes;
              if (bytes != null) {
                int step = decodeStep + 61;
                decodeState = step % 128;
                if (step % 2 == 0) {
                  useBytes = 1;
                } else {
                  useBytes = 0;
                }
              } else {
                useBytes = 0;
              }
              // count starts at 1 because the first char is already in the builder, so the loop
              // adds length - 1 more.
              state.count = 1;
              while (state.count < length) {
                int step = decodeState + 43;
                decodeStep = step % 128;
                byte byteValue;
                short shortValue;
                if (step % 2 == 0) {
                  int trap = 91 / 0;
                  if ((useBytes ^ 1) == 1) {
                    shortValue = (short) (int) (cipherShorts[state.sourceIndex--]
                        ^ 0xdfa5b8f9b0ceb9bdL);
                    state.current = (char) (state.previous + ((short) (shortValue + shift) ^ mask));
                  } else {
                    byteValue = (byte) (int) (cipherBytes[state.sourceIndex--]
                        ^ 0xdfa5b8f9b0ceb9bdL);
                    state.current = (char) (state.previous + ((byte) (byteValue + shift) ^ mask));
                  }
                } else if (useBytes == 0) {
                  // Each char is the previous one plus (value + shift) narrowed to short and XORed
                  // with mask. For example, previous 100, value + shift 5 and mask 0 give 105; a
                  // negative step moves backward.
                  shortValue = (short) (int) (cipherShorts[state.sourceIndex--]
                      ^ 0xdfa5b8f9b0ceb9bdL);
                  state.current = (char) (state.previous + ((short) (shortValue + shift) ^ mask));
                } else {
                  byteValue = (byte) (int) (cipherBytes[state.sourceIndex--]
                      ^ 0xdfa5b8f9b0ceb9bdL);
                  state.current = (char) (state.previous + ((byte) (byteValue + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
              }
            }
            out[0] = builder.toString();
            return;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Builds a reflective method name from the lookup bytes.
      private static void decodeName(byte count, byte length, int offset, Object[] out) {
        // Writes length * 2 + 1 bytes. It starts at 103 - count * 3 and adds each following
        // lookupBytes entry from index offset * 3 + 4; this name builder adds its deltas where the
        // outer one subtracts them.
        int index = offset * 3 + 4;
        int last = length * 2;
        int value = 103 - count * 3;
        byte[] source = lookupBytes;
        byte[] result = new byte[last + 1];
        int position;
        if (source == null) {
          value = index + value;
          index++;
          position = 0;
        } else {
          position = 0;
        }
        while (true) {
          result[position] = (byte) value;
          int next = position + 1;
          if (position == last) {
            out[0] = new String(result, 0);
            return;
          }
          value += source[index];
          index++;
          position = next;
        }
      }

      public static void initLookup() {
        lookupBytes = new byte[]{};
        lookupSeed = 79;
      }

      @Override
      public String createQuery() {
        flowStep = (flowState + 15) % 128;
        TextUtils.indexOf("", '0');
        ViewConfiguration.getDoubleTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getScrollFriction();
        int start = TextUtils.indexOf("", '0') + 1972062179;
        short shift = (short) View.getDefaultSize(0, 0);
        int lengthSeed = -97 - TextUtils.indexOf("", '0', 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int key = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 322336802;
        byte mask = (byte) (ExpandableListView.getPackedPositionType(0L) - 107);
        Object[] out;
        Object[] result = out = new Object[1];
        decode(start, shift, lengthSeed, key, mask, out);
        String query = ((String) result[0]).intern();
        int step = flowStep + 7;
        flowState = step % 128;
        if (step % 2 != 0) {
          int trap = 10 / 0;
        }
        return query;
      }
    };
  }

  // Decodes an obfuscated string into out[0].
  private static void decode(String text, int length, Object[] out) {
    // Splits the text into char pairs and runs 16 Feistel-style rounds on each pair, writing the
    // pair back at the same two positions. The returned string keeps only the first length chars,
    // so chars beyond length are dropped.
    try {
      int step = (decodeStep + 11) % 128;
      decodeState = step;
      Object source;
      if (text != null) {
        step += 75;
        decodeStep = step % 128;
        if (step % 2 == 0) {
          source = text.toCharArray();
          int trap = 39 / 0;
        } else {
          source = text.toCharArray();
        }
      } else {
        source = text;
      }
      char[] chars = (char[]) source;
      PairCipherState state = new PairCipherState();
      char[] result = new char[chars.length];
      state.index = 0;
      char[] pair = new char[2];
      pairs: while (true) {
        int index = state.index;
        if (index >= chars.length) {
          break;
        }
        int pairStep = decodeStep + 31;
        decodeState = pairStep % 128;
        int parity = pairStep % 2;
        // sum restarts at 58224 for each pair and drops by 40503 after each round, so every pair
        // goes through the same sequence of sums.
        int sum = 58224;
        if (parity != 0) {
          pair[1] = chars[index];
          pair[1] = chars[index];
        } else {
          pair[0] = chars[index];
          index++;
          pair[1] = chars[index];
        }
        int round = 0;
        Throwable error;
        while (true) {
          if (round < 16) {
            char second = pair[1];
            char first = pair[0];
            // Java precedence groups this as (first + sum) ^ ((first << 4) + k), because + binds
            // tighter than ^. Placing parentheses any other way changes every decoded char.
            int mixed = first + sum ^ (first << 4) + (char) (int) (cipherKey2 ^ 0x8b3dd43dc87da944L);
            int shifted = first >>> 5;
            char key0 = cipherKey0;
            Map methodCache;
            char decodedChar;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key0;
              args[2] = shifted;
              args[1] = mixed;
              args[0] = (int) second;
              methodCache = LayoutInfo.methodCache;
              Object method = methodCache.get(693029573);
              if (method == null) {
                Class type = (Class) LayoutInfo.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                    + 31626), 685 - TextUtils.lastIndexOf("", '0', 0, 0),
                    TextUtils.indexOf("", '0') + 66);
                byte count = (byte) 0;
                byte base = (byte) count;
                Object[] nameOut = new Object[1];
                decodeName(count, base, (byte) base, nameOut);
                String name = (String) nameOut[0];
                Class[] paramTypes = new Class[4];
                Class<Integer> intType = int.class;
                paramTypes[0] = intType;
                paramTypes[1] = intType;
                paramTypes[2] = intType;
                paramTypes[3] = intType;
                method = type.getMethod(name, paramTypes);
                methodCache.put(693029573, method);
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            // The second half is updated first, and its new value feeds the mixing term for the
            // first half in the same round, so the two updates cannot be swapped.
            pair[1] = decodedChar;
            char firstChar = pair[0];
            int mixedSecond = decodedChar + sum
                ^ (decodedChar << 4) + (char) (int) (cipherKey1 ^ 0x8b3dd43dc87da944L);
            int shiftedSecond = decodedChar >>> 5;
            char key3 = cipherKey3;
            char decodedFirst;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key3;
              args[2] = shiftedSecond;
              args[1] = mixedSecond;
              args[0] = (int) firstChar;
              Object method = methodCache.get(693029573);
              if (method == null) {
                Class type = (Class) LayoutInfo.loadClass((char) (31626
                    - KeyEvent.normalizeMetaState(0)),
                    686 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.alpha(0) + 65);
                byte count = (byte) 0;
                byte base = (byte) count;
                Object[] nameOut = new Object[1];
                decodeName(count, base, (byte) base, nameOut);
                String name = (String) nameOut[0];
                Class[] paramTypes = new Class[4];
                Class<Integer> intType = int.class;
                paramTypes[0] = intType;
                paramTypes[1] = intType;
                paramTypes[2] = intType;
                paramTypes[3] = intType;
                method = type.getMethod(name, paramTypes);
                methodCache.put(693029573, method);
              }
              decodedFirst = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            pair[0] = decodedFirst;
            sum -= 40503;
            round++;
            continue;
          }
          // After the 16 rounds, the pair lands at state.index and state.index + 1. The helper
          // under 1611344572 then advances state.index before continue pairs resumes the outer
          // loop.
          int position = state.index;
          result[position] = pair[0];
          result[position + 1] = pair[1];
          try {
            Object[] args = {state, state};
            Map methodCache = LayoutInfo.methodCache;
            Object method = methodCache.get(1611344572);
            if (method == null) {
              method = ((Class) LayoutInfo.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                  + 31653), 339 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.blue(0) + 78))
                  .getMethod("", Object.class, Object.class);
              methodCache.put(1611344572, method);
            }
            ((Method) method).invoke(null, args);
            continue pairs;
          } catch (Throwable e) {
            error = e;
          }
          break;
        }
        // Reached only when a round helper or the advance helper failed. The underlying cause is
        // thrown when there is one.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Keeps the first length chars of the result. A length larger than the input makes the
      // String constructor throw StringIndexOutOfBoundsException.
      out[0] = new String(result, 0, length);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a reflective method name from the lookup bytes.
  private static void decodeName(byte count, byte base, int length, Object[] out) {
    // Writes length * 4 + 1 bytes. The first is base * 3 + 109, and each next byte is the previous
    // minus lookupBytes[3 - count * 2 + k] for k = 1, 2 and so on. With length 0 it returns after
    // one byte without touching the table.
    int value = base * 3 + 109;
    int size = length * 4 + 1;
    int index = 3 - count * 2;
    byte[] source = lookupBytes;
    byte[] result = new byte[size];
    int position;
    if (source == null) {
      position = 0;
      value = -index + size;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      int next = position + 1;
      result[position] = (byte) value;
      if (next == size) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = source[index];
      position = next;
      value = -delta + value;
    }
  }

  /**
   * Reports that this DAO needs no type converters. Collections.emptyList is immutable, so callers
   * cannot add to the returned list.
   */
  public static List<Class<?>> getRequiredConverters() {
    validationStep = (validationPhase + 65) % 128;
    List list = Collections.emptyList();
    validationPhase = (validationStep + 57) % 128;
    return list;
  }

  public static void initLookup() {
    lookupBytes = new byte[]{};
    lookupSeed = 203;
  }

  @Override
  public final Single<Long> insertIdScan(final IdScanEntity data) {
    return (Single<Long>) insertIdScanDispatch(new Object[]{this, data}, 910093897, -910093897, System.identityHashCode(this));
  }

  /**
   * Forwards only the array; seed, check and hash are not read here.
   */
  public static Object insertIdScanDispatch(Object[] p, int seed, int check, int hash) {
    return createInsertSingle(p);
  }

  /**
   * Unpacks the instance from slot 0 and the entity from slot 1, matching the order insertIdScan
   * uses. Single.fromCallable defers the insert until subscription, and each subscriber runs the
   * callable again.
   */
  private static Object createInsertSingle(Object[] p) {
    final IdScanDao_Impl obj = (IdScanDao_Impl) p[0];
    final IdScanEntity data = (IdScanEntity) p[1];
    IdScanDao_Impl$4 insertCallable = new IdScanDao_Impl$4(obj, data);
    Single<Long> single = Single.fromCallable(insertCallable);
    int step = validationStep + 73;
    validationPhase = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return single;
  }

  @Override
  public final Completable deleteAll() {
    Callable callable = new Callable() {
      private static int flowStep = 1;
      private static int flowState;

      @Override
      public Object call() throws Exception {
        flowStep = (flowState + 77) % 128;
        Void result = clearTable();
        int step = flowStep + 85;
        flowState = step % 128;
        if (step % 2 != 0) {
          throw null;
        }
        return result;
      }

      private Void clearTable() throws Exception {
        flowStep = (flowState + 99) % 128;
        // The shared statement is acquired before the transaction and released in the finally
        // block after endTransaction, so it returns to the adapter whether or not the delete
        // succeeds.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Success is marked only after executeUpdateDelete returns. An exception skips this
          // call, and endTransaction then rolls the deletion back.
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          deleteAdapter.release(_stmt);
        }
        flowStep = (flowState + 41) % 128;
        return null;
      }
    };
    Completable completable = Completable.fromCallable(callable);
    int step = validationStep + 111;
    validationPhase = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return completable;
  }

  @Override
  public final Single<List<IdScanEntity>> getFilesForDeletion() {
    ViewConfiguration.getMinimumFlingVelocity();
    int queryLength = 113 - (ViewConfiguration.getTapTimeout() >> 16);
    Object[] queryOut = new Object[1];
    decode("",
        queryLength, queryOut);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, ((String) queryOut[0]).intern());
    Single<List<IdScanEntity>> result = Single.fromCallable(new Callable() {
      // Tables and keys for this Callable's two decoders: decode uses the stream keys and the byte
      // and short tables, while decodeGrid uses gridKey and gridTable. All are assigned once in
      // the static block.
      private static byte[] lookupBytes = null;
      private static int lookupSeed = 0;
      private static short[] cipherShorts;
      private static int decodeState;
      private static int decodeStep;
      private static int flowState;
      private static int flowStep;
      private static int indexKey;
      private static byte[] cipherBytes;
      private static int valueKey;
      private static int decodeKey;
      // On each decodeGrid call a helper turns gridKey into the width of the square; gridTable
      // holds the square's entries row by row.
      private static char gridKey;
      private static char[] gridTable;

      static {
        initLookup();
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        indexKey = 734509184;
        cipherBytes = new byte[]{};
        valueKey = -1328629332;
        decodeKey = 1208285140;
        gridKey = '\uf35d';
        gridTable = new char[]{};
      }

      // Opens a cursor on db and resolves the column indices by decoded names. It then maps each
      // row to an IdScanEntity built from id, filename, prefix, archive flag and send-in-progress
      // flag. Once opened, the cursor is closed on the normal return and on each failure path.
      private List<IdScanEntity> queryFilesForDeletion() throws Exception {
        try {
          final Cursor cursor = CoroutineLauncher.query(db, _statement, false);
          int idIndex;
          int filenameIndex;
          int prefixIndex;
          int suffixIndex;
          int isArchiveIndex;
          int fileKeyIndex;
          int captureTypeIndex;
          int documentBackIndex;
          int isSendInProgressIndex;
          ArrayList<IdScanEntity> _result;
          Throwable error;
          // Column names are resolved once per call, before the row loop. If any name fails to
          // decode or resolve, the cursor is closed here before the error is rethrown.
          try {
            // Each of start, shift, length, key and mask is a constant adjusted by a platform
            // call. idName and idOut refer to the same array.
            int idStart = ImageFormat.getBitsPerPixel(0) + 1693908676;
            short idShift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int idLength = -16 - ExpandableListView.getPackedPositionChild(0L);
            float complexToFloat = TypedValue.complexToFloat(0);
            int idKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 120959488;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte idMask = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] idOut;
            Object[] idName = idOut = new Object[1];
            decode(idStart, idShift, idLength, idKey, idMask, idOut);
            idIndex = CursorUtil.getColumnIndex(cursor, ((String) idName[0]).intern());
            byte filenameShift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 106);
            int filenameLength = 19 - View.getDefaultSize(0, 0);
            Object[] filenameName = new Object[1];
            // Three names go through decodeGrid, which takes a shift and a length instead of the
            // five arguments of the stream decoder.
            decodeGrid("",
                filenameShift, filenameLength, filenameName);
            filenameIndex = CursorUtil.getColumnIndex(cursor, ((String) filenameName[0]).intern());
            byte prefixShift = (byte) (45 - (KeyEvent.getMaxKeyCode() >> 16));
            int prefixLength = TextUtils.indexOf("", "", 0) + 18;
            Object[] prefixName = new Object[1];
            decodeGrid("",
                prefixShift, prefixLength, prefixName);
            prefixIndex = CursorUtil.getColumnIndex(cursor, ((String) prefixName[0]).intern());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int suffixStart = 1693908675 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            short suffixShift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int suffixLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 10;
            int suffixKey = Color.rgb(0, 0, 0) + 137736704;
            byte suffixMask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
            Object[] suffixName = new Object[1];
            decode(suffixStart, suffixShift, suffixLength, suffixKey, suffixMask, suffixName);
            suffixIndex = CursorUtil.getColumnIndex(cursor, ((String) suffixName[0]).intern());
            int archiveStart = 1693908682 - Color.blue(0);
            short archiveShift = (short) Color.green(0);
            int archiveLength = (ViewConfiguration.getScrollBarSize() >> 8) - 5;
            float archiveVolume = AudioTrack.getMinVolume();
            int archiveKey = (archiveVolume > 0.0F ? 1 : archiveVolume == 0.0F ? 0 : -1) + 120959488;
            byte archiveMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] archiveName = new Object[1];
            decode(archiveStart, archiveShift, archiveLength, archiveKey, archiveMask, archiveName);
            isArchiveIndex = CursorUtil.getColumnIndex(cursor, ((String) archiveName[0]).intern());
            int fileKeyStart = 1693908693 - Drawable.resolveOpacity(0, 0);
            short fileKeyShift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int fileKeyLength = -8 - (KeyEvent.getMaxKeyCode() >> 16);
            int fileKeyKey = 120959498 - KeyEvent.getDeadChar(0, 0);
            byte fileKeyMask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] fileKeyName = new Object[1];
            decode(fileKeyStart, fileKeyShift, fileKeyLength, fileKeyKey, fileKeyMask, fileKeyName);
            fileKeyIndex = CursorUtil.getColumnIndex(cursor, ((String) fileKeyName[0]).intern());
            int captureTypeStart = TextUtils.indexOf("", '0', 0, 0) + 1693908702;
            short captureTypeShift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int captureTypeLength = -5 - (ViewConfiguration.getTouchSlop() >> 8);
            int captureTypeKey = KeyEvent.normalizeMetaState(0) + 120959482;
            byte captureTypeMask = (byte) Color.alpha(0);
            Object[] captureTypeName = new Object[1];
            decode(captureTypeStart, captureTypeShift, captureTypeLength, captureTypeKey, captureTypeMask, captureTypeName);
            captureTypeIndex = CursorUtil.getColumnIndex(cursor, ((String) captureTypeName[0]).intern());
            float documentBackVolume = AudioTrack.getMinVolume();
            byte documentBackShift = (byte) ((documentBackVolume > 0.0F ? 1 : documentBackVolume == 0.0F ? 0 : -1) + 59);
            int documentBackLength = TextUtils.getTrimmedLength("") + 12;
            Object[] documentBackName = new Object[1];
            decodeGrid("", documentBackShift, documentBackLength, documentBackName);
            documentBackIndex = CursorUtil.getColumnIndex(cursor, ((String) documentBackName[0]).intern());
            int sendStart = 1693908712 - TextUtils.indexOf("", "");
            short sendShift = (short) TextUtils.getCapsMode("", 0, 0);
            int sendLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 8;
            int sendKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 120959488;
            byte sendMask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] sendName = new Object[1];
            decode(sendStart, sendShift, sendLength, sendKey, sendMask, sendName);
            isSendInProgressIndex = CursorUtil.getColumnIndex(cursor, ((String) sendName[0]).intern());
            // The list is presized to the cursor's row count; an empty cursor yields an empty
            // list.
            _result = new ArrayList<>(cursor.getCount());
          } catch (Throwable e) {
            error = e;
            cursor.close();
            throw error;
          }
          // Each row is read in full before it is added. A failure on any read breaks out to the
          // close-and-throw code after the loop, so a partly built list is never returned.
          while (true) {
            boolean moveToNext;
            try {
              moveToNext = cursor.moveToNext();
            } catch (Throwable e) {
              error = e;
              break;
            }
            // Normal exit: once moveToNext returns false, the cursor is closed and the list
            // returned.
            if (!moveToNext) {
              cursor.close();
              return _result;
            }
            int rowStep = flowState + 101;
            flowStep = rowStep % 128;
            int rowParity = rowStep % 2;
            long _tmpId;
            String _tmpFilename;
            String _tmpPrefix;
            readPrefix: {
              try {
                if (rowParity == 0) {
                  cursor.getLong(idIndex);
                  cursor.isNull(filenameIndex);
                  throw null;
                }
                _tmpId = cursor.getLong(idIndex);
                // Nullable text columns are checked with isNull first, so a NULL cell becomes a
                // null String.
                _tmpFilename = cursor.isNull(filenameIndex) ? null : cursor.getString(filenameIndex);
                if (!cursor.isNull(prefixIndex)) {
                  _tmpPrefix = cursor.getString(prefixIndex);
                  break readPrefix;
                }
              } catch (Throwable e) {
                error = e;
                break;
              }
              int prefixStep = flowState + 15;
              flowStep = prefixStep % 128;
              int prefixParity = prefixStep % 2;
              try {
                if (prefixParity == 0) {
                  int trap = 53 / 0;
                }
                _tmpPrefix = null;
              } catch (Throwable e) {
                error = e;
                break;
              }
            }
            String _tmpSuffix;
            readSuffix: {
              try {
                if (!cursor.isNull(suffixIndex)) {
                  _tmpSuffix = cursor.getString(suffixIndex);
                  break readSuffix;
                }
              } catch (Throwable e) {
                error = e;
                break;
              }
              int suffixStep = flowStep + 101;
              flowState = suffixStep % 128;
              int suffixParity = suffixStep % 2;
              try {
                if (suffixParity != 0) {
                  throw null;
                }
                _tmpSuffix = null;
              } catch (Throwable e) {
                error = e;
                break;
              }
            }
            boolean _tmpIsArchive;
            readArchive: {
              try {
                // Flag columns are stored as integers, and any non-zero value reads as true.
                if (cursor.getInt(isArchiveIndex) == 0) {
                  _tmpIsArchive = false;
                  break readArchive;
                }
              } catch (Throwable e) {
                error = e;
                break;
              }
              flowState = (flowStep + 109) % 128;
              _tmpIsArchive = true;
            }
            String _tmpFileKey;
            CaptureType _enum;
            boolean _tmpIsDocumentBack;
            readDocumentBack: {
              try {
                _tmpFileKey = cursor.isNull(fileKeyIndex) ? null : cursor.getString(fileKeyIndex);
                if (cursor.getInt(documentBackIndex) == 0) {
                  _tmpIsDocumentBack = false;
                  break readDocumentBack;
                }
              } catch (Throwable e) {
                error = e;
                break;
              }
              flowState = (flowStep + 39) % 128;
              _tmpIsDocumentBack = true;
            }
            boolean _tmpIsSendInProgress;
            readSendInProgress: {
              try {
                if (cursor.getInt(isSendInProgressIndex) == 0) {
                  _tmpIsSendInProgress = false;
                  break readSendInProgress;
                }
              } catch (Throwable e) {
                error = e;
                break;
              }
              flowStep = (flowState + 79) % 128;
              _tmpIsSendInProgress = true;
            }
            try {
              // The constructor receives five values read from this row, in the order id,
              // filename, prefix, archive flag, send-in-progress flag.
              _result.add(new IdScanEntity(_tmpId, _tmpFilename, _tmpPrefix, _tmpIsArchive, _tmpIsSendInProgress));
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          // Reached only through a break from a failed read inside the loop.
          cursor.close();
          throw error;
        } catch (Throwable thrown) {
          throw rethrowUnchecked(thrown);
        }
      }

      // Decodes an obfuscated string into out[0].
      private static void decode(int start, short shift, int lengthSeed, int key, byte mask, Object[] out) {
        // Uses the same backward running-sum scheme as the delete adapter's decode. The
        // table-derived length path is taken when the helper returns -1.
        try {
          StreamCipherState state = new StreamCipherState();
          StringBuilder builder = new StringBuilder();
          int valueSeed = valueKey;
          Throwable error;
          decoding: {
            int length;
            try {
              Object[] args = new Object[2];
              args[1] = valueSeed;
              args[0] = lengthSeed;
              Map methodCache = LayoutInfo.methodCache;
              Object method = methodCache.get(827391089);
              if (method == null) {
                Class type = (Class) LayoutInfo.loadClass((char) (-16764092 - Color.rgb(0, 0, 0)),
                    View.MeasureSpec.getSize(0) + 3428, 46 - Color.blue(0));
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                method = type.getMethod("", paramTypes);
                methodCache.put(827391089, method);
              }
              length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            int sentinel;
            if (length == -1) {
              sentinel = 1;
            } else {
              sentinel = 0;
            }
            if (sentinel != 0) {
              int step = decodeStep;
              int checkStep = step + 109;
              decodeState = checkStep % 128;
              if (checkStep % 2 != 0) {
                throw null;
              }
              byte[] bytes = cipherBytes;
              if (bytes != null) {
                int count = bytes.length;
                byte[] decodedBytes = new byte[count];
                step += 115;
                decodeState = step % 128;
                int i = 0;
                while (i < count) {
                  int loopStep = decodeStep + 79;
                  decodeState = loopStep % 128;
                  if (loopStep % 2 != 0) {
                    byte raw = bytes[i];
                    byte decodedByte;
                    try {
                      Object[] args = {(int) raw};
                      Map methodCache = LayoutInfo.methodCache;
                      Object method = methodCache.get(1227501767);
                      if (method == null) {
                        method = ((Class) LayoutInfo.loadClass((char) (MotionEvent.axisFromString("")
                            + 44464), 284 - Color.red(0), View.MeasureSpec.getMode(0) + 55))
                            .getMethod("", int.class);
                        methodCache.put(1227501767, method);
                      }
                      decodedByte = (Byte) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      error = e;
                      break decoding;
                    }
                    decodedBytes[i] = decodedByte;
                    continue;
                  }
                  byte raw = bytes[i];
                  byte decodedByte;
                  try {
                    Object[] args = {(int) raw};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1227501767);
                    if (method == null) {
                      char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 44463);
                      int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 284;
                      float maxVolume = AudioTrack.getMaxVolume();
                      method = ((Class) LayoutInfo.loadClass(classKey, classIndex,
                          56 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                          .getMethod("", int.class);
                      methodCache.put(1227501767, method);
                    }
                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decoding;
                  }
                  decodedBytes[i] = decodedByte;
                  i++;
                }
                bytes = decodedBytes;
              }
              if (bytes != null) {
                byte[] rawBytes = cipherBytes;
                int indexSeed = indexKey;
                int position;
                try {
                  Object[] args = new Object[2];
                  args[1] = indexSeed;
                  args[0] = start;
                  Map methodCache = LayoutInfo.methodCache;
                  Object method = methodCache.get(827391089);
                  if (method == null) {
                    Class type = (Class) LayoutInfo.loadClass((char) (13123
                        - ExpandableListView.getPackedPositionChild(0L)),
                        3428 - Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 46);
                    Class[] paramTypes = new Class[2];
                    paramTypes[1] = paramTypes[0] = int.class;
                    method = type.getMethod("", paramTypes);
                    methodCache.put(827391089, method);
                  }
                  position = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                length = (byte) ((byte) (int) (rawBytes[position]
                    ^ 0xdfa5b8f9b0ceb9bdL) + (int) (valueKey ^ 0xdfa5b8f9b0ceb9bdL));
              } else {
                length = (short) ((short) (int) (cipherShorts[start
                    + (int) (indexKey ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                    + (int) (valueKey ^ 0xdfa5b8f9b0ceb9bdL));
              }
            }
            if (length > 0) {
              state.sourceIndex = start + length - 2 + (int) (indexKey ^ 0xdfa5b8f9b0ceb9bdL)
                  + sentinel;
              int decodeSeed = decodeKey;
              Object appended;
              try {
                Object[] args = new Object[4];
                args[3] = builder;
                args[2] = decodeSeed;
                args[1] = key;
                args[0] = state;
                Map methodCache = LayoutInfo.methodCache;
                Object method = methodCache.get(760354285);
                if (method == null) {
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class type = (Class) LayoutInfo.loadClass((char) ((convertQuartSecToDecDegrees
                      > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4351),
                      880 - View.MeasureSpec.getMode(0), View.MeasureSpec.getMode(0) + 66);
                  byte count = (byte) 0;
                  byte offset = (byte) count;
                  Object[] nameOut = new Object[1];
                  decodeName(count, offset, (byte) (offset | 0x12), nameOut);
                  String name = (String) nameOut[0];
                  Class[] paramTypes = new Class[4];
                  paramTypes[0] = Object.class;
                  paramTypes[2] = paramTypes[1] = int.class;
                  paramTypes[3] = Object.class;
                  method = type.getMethod(name, paramTypes);
                  methodCache.put(760354285, method);
                }
                appended = ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
              ((StringBuilder) appended).append(state.current);
              state.previous = state.current;
              byte[] bytes = cipherBytes;
              if (bytes != null) {
                int count = bytes.length;
                byte[] decodedBytes = new byte[count];
                for (int i = 0; i < count; i++) {
                  decodedBytes[i] = (byte) (int) (bytes[i] ^ 0xdfa5b8f9b0ceb9bdL);
                }
                bytes = decodedBytes;
              }
              // Here the byte table is used whenever the decoded table is non-null, with no parity
              // check.
              int useBytes = bytes != null ? 1 : 0;
              state.count = 1;
              while (state.count < length) {
                if ((useBytes ^ 1) != 1) {
                  byte byteValue = (byte) (int) (cipherBytes[state.sourceIndex--]
                      ^ 0xdfa5b8f9b0ceb9bdL);
                  state.current = (char) (state.previous + ((byte) (byteValue + shift) ^ mask));
                } else {
                  short shortValue = (short) (int) (cipherShorts[state.sourceIndex--] ^ 0xdfa5b8f9b0ceb9bdL);
                  state.current = (char) (state.previous + ((short) (shortValue + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
              }
            }
            out[0] = builder.toString();
            return;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Decodes a column name written as character pairs over a square table.
      private static void decodeGrid(String text, byte shift, int length, Object[] out) {
        try {
          // Decodes the table, gets the square's width from gridKey through a helper, and handles
          // an odd final char on its own. It then turns each pair of input chars into two table
          // entries. Finally it XORs every output char with a fixed mask.
          decodeState = (decodeStep + 23) % 128;
          char[] chars = (char[]) (text != null ? text.toCharArray() : text);
          GridCipherState state = new GridCipherState();
          char[] table = gridTable;
          Throwable error;
          decoding: {
            if (table != null) {
              int tableLength = table.length;
              char[] decodedTable = new char[tableLength];
              for (int i = 0; i < tableLength; i++) {
                char tableChar = table[i];
                char decodedChar;
                try {
                  Object[] args = {(int) tableChar};
                  Map methodCache = LayoutInfo.methodCache;
                  Object method = methodCache.get(1555887860);
                  if (method == null) {
                    Class type = (Class) LayoutInfo.loadClass((char) (31626
                        - KeyEvent.normalizeMetaState(0)),
                        685 - TextUtils.lastIndexOf("", '0', 0, 0),
                        65 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte count = (byte) 0;
                    byte offset = (byte) count;
                    Object[] nameOut = new Object[1];
                    decodeName(count, offset, (byte) offset, nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    methodCache.put(1555887860, method);
                  }
                  decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                decodedTable[i] = decodedChar;
              }
              table = decodedTable;
            }
            char keyChar = gridKey;
            char width;
            try {
              Object[] args = {(int) keyChar};
              Map methodCache = LayoutInfo.methodCache;
              Object method = methodCache.get(1555887860);
              if (method == null) {
                Class type = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getTouchSlop()
                    >> 8) + 31626), TextUtils.lastIndexOf("", '0', 0, 0) + 687,
                    64 - TextUtils.indexOf("", '0', 0, 0));
                byte count = (byte) 0;
                byte offset = (byte) count;
                Object[] nameOut = new Object[1];
                decodeName(count, offset, (byte) offset, nameOut);
                method = type.getMethod((String) nameOut[0], int.class);
                methodCache.put(1555887860, method);
              }
              width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            char[] result = new char[length];
            int pairedLength;
            // With an odd length the last char is not paired and is only lowered by shift. For
            // example, length 19 leaves char 18 alone and pairs chars 0 to 17.
            if (length % 2 != 0) {
              pairedLength = length - 1;
              result[pairedLength] = (char) (chars[pairedLength] - shift);
            } else {
              pairedLength = length;
            }
            if (pairedLength > 1) {
              state.index = 0;
              while (true) {
                int index = state.index;
                if (index >= pairedLength) {
                  break;
                }
                char first = chars[index];
                state.firstChar = first;
                char second = chars[index + 1];
                state.secondChar = second;
                // Equal chars in a pair are each lowered by shift, with no table lookup.
                if (first == second) {
                  result[index] = (char) (first - shift);
                  index++;
                  result[index] = (char) (second - shift);
                } else {
                  Map methodCache;
                  int column;
                  try {
                    Object[] args = new Object[13];
                    args[12] = state;
                    args[11] = (int) width;
                    args[10] = state;
                    args[9] = state;
                    args[8] = (int) width;
                    args[7] = state;
                    args[6] = state;
                    args[5] = (int) width;
                    args[4] = state;
                    args[3] = state;
                    args[2] = (int) width;
                    args[1] = state;
                    args[0] = state;
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-1754146101);
                    if (method == null) {
                      Class type = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                          >> 16) + 51699), 2897 - (ViewConfiguration.getEdgeSlop() >> 16),
                          ExpandableListView.getPackedPositionChild(0L) + 30);
                      byte count = (byte) 0;
                      byte base = (byte) lookupBytes.length;
                      Object[] nameOut = new Object[1];
                      decodeName(count, (byte) count, base, nameOut);
                      String name = (String) nameOut[0];
                      Class[] paramTypes = new Class[13];
                      paramTypes[0] = Object.class;
                      paramTypes[1] = Object.class;
                      Class<Integer> intType = int.class;
                      paramTypes[2] = intType;
                      paramTypes[3] = Object.class;
                      paramTypes[4] = Object.class;
                      paramTypes[5] = intType;
                      paramTypes[6] = Object.class;
                      paramTypes[7] = Object.class;
                      paramTypes[8] = intType;
                      paramTypes[9] = Object.class;
                      paramTypes[10] = Object.class;
                      paramTypes[11] = intType;
                      paramTypes[12] = Object.class;
                      method = type.getMethod(name, paramTypes);
                      methodCache.put(-1754146101, method);
                    }
                    // The helper under -1754146101 returns the first char's column and records
                    // rows and columns for both chars in state. The cases below follow a
                    // Playfair-style square: same column, same row, or rectangle.
                    column = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decoding;
                  }
                  int secondColumn = state.secondColumn;
                  // Same column: a further helper yields the first char's table position, while
                  // the second char uses secondRow * width + secondColumn directly.
                  if (column == secondColumn) {
                    int firstPosition;
                    try {
                      Object[] args = new Object[11];
                      args[10] = state;
                      args[9] = (int) width;
                      args[8] = state;
                      args[7] = (int) width;
                      args[6] = (int) width;
                      args[5] = state;
                      args[4] = state;
                      args[3] = (int) width;
                      args[2] = (int) width;
                      args[1] = state;
                      args[0] = state;
                      Object method = methodCache.get(550220432);
                      if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) LayoutInfo.loadClass((char) (1
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2119,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 53);
                        byte count = (byte) 0;
                        byte offset = (byte) count;
                        Object[] nameOut = new Object[1];
                        decodeName(count, offset, (byte) (offset + 3), nameOut);
                        String name = (String) nameOut[0];
                        Class[] paramTypes = new Class[11];
                        paramTypes[0] = Object.class;
                        paramTypes[1] = Object.class;
                        Class<Integer> intType = int.class;
                        paramTypes[2] = intType;
                        paramTypes[3] = intType;
                        paramTypes[4] = Object.class;
                        paramTypes[5] = Object.class;
                        paramTypes[6] = intType;
                        paramTypes[7] = intType;
                        paramTypes[8] = Object.class;
                        paramTypes[9] = intType;
                        paramTypes[10] = Object.class;
                        method = type.getMethod(name, paramTypes);
                        methodCache.put(550220432, method);
                      }
                      firstPosition = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      error = e;
                      break decoding;
                    }
                    int secondPosition = state.secondRow * width + state.secondColumn;
                    int pairIndex = state.index;
                    result[pairIndex] = table[firstPosition];
                    result[pairIndex + 1] = table[secondPosition];
                  } else {
                    int firstRow = state.firstRow;
                    int secondRow = state.secondRow;
                    // Same row: both columns are replaced by g_2.b results, and the chars are read
                    // at their new columns within their unchanged rows.
                    if (firstRow == secondRow) {
                      int firstColumn = state.firstColumn = g_2.b(state.firstColumn,
                          width, 1, width);
                      int nextSecondColumn = state.secondColumn = g_2.b(secondColumn, width, 1, width);
                      int pairIndex = state.index;
                      result[pairIndex] = table[firstRow * width + firstColumn];
                      result[pairIndex + 1] = table[secondRow * width + nextSecondColumn];
                      decodeState = (decodeStep + 43) % 128;
                    } else {
                      // Rectangle: the two chars swap columns. With width 5, the first at row 1
                      // column 3 and the second at row 4 column 0, the outputs are table[1*5+0] =
                      // table[5] and table[4*5+3] = table[23].
                      int secondPosition = secondRow * width + state.firstColumn;
                      int pairIndex = state.index;
                      result[pairIndex] = table[firstRow * width + secondColumn];
                      result[pairIndex + 1] = table[secondPosition];
                    }
                  }
                }
                // Pairs advance two input chars at a time; the index++ above changes only a local
                // copy.
                state.index += 2;
              }
            }
            // The XOR covers all length chars, including an odd trailing one, and runs after the
            // pair step.
            for (int i = 0; i < length; i++) {
              result[i] ^= 0x359a;
            }
            String decoded = new String(result);
            int step = decodeState + 121;
            decodeStep = step % 128;
            if (step % 2 == 0) {
              throw null;
            }
            out[0] = decoded;
            return;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Builds a reflective method name from the lookup bytes.
      private static void decodeName(int count, short offset, byte base, Object[] out) {
        // Writes count * 3 + 1 bytes, starting at 121 - base and adding lookupBytes entries from
        // index offset * 3 + 4. With count 0 a single byte results and the table is untouched.
        int last = count * 3;
        int index = offset * 3 + 4;
        int value = 121 - base;
        byte[] source = lookupBytes;
        byte[] result = new byte[last + 1];
        int position;
        if (source == null) {
          position = 0;
          value = last + value;
          index++;
        } else {
          position = 0;
        }
        while (true) {
          result[position] = (byte) value;
          if (position == last) {
            out[0] = new String(result, 0);
            return;
          }
          byte delta = source[index];
          position++;
          value += delta;
          index++;
        }
      }

      public static void initLookup() {
        lookupBytes = new byte[]{};
        lookupSeed = 82;
      }

      @Override
      public Object call() throws Exception {
        int step = flowStep + 19;
        flowState = step % 128;
        if (step % 2 != 0) {
          queryFilesForDeletion();
          throw null;
        }
        List<IdScanEntity> list = queryFilesForDeletion();
        flowStep = (flowState + 101) % 128;
        return list;
      }

      @Override
      public void finalize() {
        flowState = (flowStep + 3) % 128;
        _statement.release();
        flowStep = (flowState + 107) % 128;
      }

      // The cast to T is erased at runtime, so checked throwables escape undeclared. The
      // RuntimeException return type only lets callers write throw in front of the call.
      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int step = validationStep + 121;
    validationPhase = step % 128;
    if (step % 2 != 0) {
      int trap = 22 / 0;
    }
    return result;
  }

  @Override
  public final Maybe<IdScanEntity> getIdScanById(final long id) {
    SystemClock.uptimeMillis();
    int queryLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34;
    Object[] queryOut = new Object[1];
    decode("",
        queryLength, queryOut);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, ((String) queryOut[0]).intern());
    _statement.bindLong(1, id);
    Callable callable = new Callable() {
      private static byte[] lookupBytes = null;
      private static int lookupSeed = 0;
      private static int decodeState;
      private static int decodeStep;
      private static int flowState;
      private static int flowStep;
      // A helper turns offsetKey into the amount subtracted from each char on every decode call.
      // useBytes and useChars choose which input decode reads, and symbolTable supplies the output
      // chars.
      private static int offsetKey;
      private static boolean useChars;
      private static boolean useBytes;
      private static char[] symbolTable;

      static {
        initLookup();
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        offsetKey = -2034610039;
        useChars = true;
        useBytes = true;
        symbolTable = new char[]{};
      }

      // Decodes an obfuscated string into out[0].
      private static void decode(String text, String mask, int[] codes, int offset, Object[] out) {
        // Maps each input element through the symbol table and subtracts delta, reading the input
        // in reverse so that result[i] comes from element length - 1 - i. The mask path adds
        // offset to the table index, while the text and codes paths subtract it.
        try {
          byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
          Object source;
          if (text != null) {
            decodeState = (decodeStep + 41) % 128;
            source = text.toCharArray();
          } else {
            source = text;
          }
          char[] chars = (char[]) source;
          ReverseCipherState state = new ReverseCipherState();
          char[] table = symbolTable;
          Throwable error;
          decoding: {
            if (table != null) {
              decodeStep = (decodeState + 25) % 128;
              int tableLength = table.length;
              char[] decodedTable = new char[tableLength];
              for (int i = 0; i < tableLength; i++) {
                char tableChar = table[i];
                char decodedChar;
                try {
                  Object[] args = {(int) tableChar};
                  Map methodCache = LayoutInfo.methodCache;
                  Object method = methodCache.get(202437794);
                  if (method == null) {
                    Class type = (Class) LayoutInfo.loadClass((char) (54876
                        - TextUtils.lastIndexOf("", '0', 0)),
                        2550 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                    byte count = (byte) 0;
                    byte offsetByte = (byte) count;
                    Object[] nameOut = new Object[1];
                    decodeName(count, offsetByte, (byte) (offsetByte + 1), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    methodCache.put(202437794, method);
                  }
                  decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                decodedTable[i] = decodedChar;
              }
              table = decodedTable;
            }
            int keySeed = offsetKey;
            int delta;
            try {
              Object[] args = {keySeed};
              Map methodCache = LayoutInfo.methodCache;
              Object method = methodCache.get(-1714181063);
              if (method == null) {
                Class type = (Class) LayoutInfo.loadClass((char) KeyEvent.normalizeMetaState(0),
                    TextUtils.getCapsMode("", 0, 0) + 3105, 42 - KeyEvent.normalizeMetaState(0));
                byte count = (byte) 0;
                byte offsetByte = (byte) count;
                Object[] nameOut = new Object[1];
                decodeName(count, offsetByte, (byte) (offsetByte + 2), nameOut);
                method = type.getMethod((String) nameOut[0], int.class);
                methodCache.put(-1714181063, method);
              }
              delta = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            // When useBytes is set, this branch returns as soon as the mask is consumed, so the
            // text and codes branches run only when it is false.
            if (useBytes) {
              char[] result = new char[state.length = maskBytes.length];
              state.index = 0;
              while (true) {
                int index = state.index;
                int last = state.length;
                if (index >= last) {
                  out[0] = new String(result);
                  return;
                }
                last--;
                // With a three-byte mask, index 0 reads maskBytes[2] and index 2 reads
                // maskBytes[0]. Each byte plus offset selects a table entry, and delta is
                // subtracted from that entry.
                result[index] = (char) (table[maskBytes[last - index] + offset] - delta);
                try {
                  Object[] args = {state, state};
                  Map methodCache = LayoutInfo.methodCache;
                  Object method = methodCache.get(-363288981);
                  // The index here is advanced by the helper under -363288981, not by the loop.
                  if (method == null) {
                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                    int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 543;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class type = (Class) LayoutInfo.loadClass(classKey, classIndex,
                        30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte count = (byte) 0;
                    byte offsetByte = (byte) count;
                    Object[] nameOut = new Object[1];
                    decodeName(count, offsetByte, (byte) offsetByte, nameOut);
                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                    methodCache.put(-363288981, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
              }
            }
            if (useChars) {
              char[] result = new char[state.length = chars.length];
              state.index = 0;
              while (true) {
                int index = state.index;
                int last = state.length;
                if (index >= last) {
                  out[0] = new String(result);
                  return;
                }
                last--;
                result[index] = (char) (table[chars[last - index] - offset] - delta);
                try {
                  Object[] args = {state, state};
                  Map methodCache = LayoutInfo.methodCache;
                  Object method = methodCache.get(-363288981);
                  if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class type = (Class) LayoutInfo.loadClass((char) (1
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        TextUtils.indexOf("", "", 0) + 543, 30 - Drawable.resolveOpacity(0, 0));
                    byte count = (byte) 0;
                    byte offsetByte = (byte) count;
                    Object[] nameOut = new Object[1];
                    decodeName(count, offsetByte, (byte) offsetByte, nameOut);
                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                    methodCache.put(-363288981, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
              }
            }
            // The codes path advances its own index locally, with no helper call.
            int index = 0;
            char[] result = new char[state.length = codes.length];
            while (true) {
              state.index = index;
              index = state.index;
              int last = state.length;
              if (index >= last) {
                break;
              }
              last--;
              result[index] = (char) (table[codes[last - index] - offset] - delta);
              index++;
            }
            String decoded = new String(result);
            int step = decodeState + 71;
            decodeStep = step % 128;
            if (step % 2 == 0) {
              int trap = 45 / 0;
              out[0] = decoded;
              return;
            }
            out[0] = decoded;
            return;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Builds a reflective method name from the lookup bytes.
      private static void decodeName(short count, short offset, short base, Object[] out) {
        // Writes count * 4 + 1 bytes beginning at base + 112, adding lookupBytes entries from
        // index offset * 2 + 4. position starts at -1 and is raised before each write.
        int index = offset * 2 + 4;
        int value = base + 112;
        int last = count * 4;
        byte[] source = lookupBytes;
        byte[] result = new byte[last + 1];
        int position = -1;
        if (source == null) {
          value = last + value;
          index++;
        }
        while (true) {
          position++;
          result[position] = (byte) value;
          if (position == last) {
            out[0] = new String(result, 0);
            return;
          }
          value += source[index];
          index++;
        }
      }

      // Resolves the column indices, moves to the first row only, and builds one IdScanEntity from
      // it. An empty cursor gives null. The cursor is closed in both cases and before any failure
      // is rethrown.
      private IdScanEntity queryIdScan() throws Exception {
        try {
          final Cursor cursor = CoroutineLauncher.query(db, _statement, false);
          IdScanEntity _result;
          done: {
            Throwable error;
            failed: {
              int prefixIndex;
              int suffixIndex;
              int isArchiveIndex;
              int fileKeyIndex;
              int captureTypeIndex;
              int documentBackIndex;
              int isSendInProgressIndex;
              long _tmpId;
              String _tmpFilename;
              String _tmpFileKey;
              readFilename: {
                try {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  int idOffset = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                  Object[] idName = new Object[1];
                  _tmpFileKey = null;
                  _result = null;
                  // Each column name comes from decode with a null text, null codes and an empty
                  // mask, so only the offset differs between names; each offset is 127 adjusted by
                  // a platform call.
                  decode(null, "", null, idOffset, idName);
                  int idIndex = CursorUtil.getColumnIndex(cursor, ((String) idName[0]).intern());
                  int filenameOffset = View.getDefaultSize(0, 0) + 127;
                  Object[] filenameName = new Object[1];
                  decode(null, "",
                      null, filenameOffset, filenameName);
                  int filenameIndex = CursorUtil.getColumnIndex(cursor, ((String) filenameName[0]).intern());
                  int prefixOffset = TextUtils.getOffsetAfter("", 0) + 127;
                  Object[] prefixName = new Object[1];
                  decode(null, "",
                      null, prefixOffset, prefixName);
                  prefixIndex = CursorUtil.getColumnIndex(cursor, ((String) prefixName[0]).intern());
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  int suffixOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
                  Object[] suffixName = new Object[1];
                  decode(null, "", null, suffixOffset, suffixName);
                  suffixIndex = CursorUtil.getColumnIndex(cursor, ((String) suffixName[0]).intern());
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int archiveOffset = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  Object[] archiveName = new Object[1];
                  decode(null, "",
                      null, archiveOffset, archiveName);
                  isArchiveIndex = CursorUtil.getColumnIndex(cursor, ((String) archiveName[0]).intern());
                  int fileKeyOffset = TextUtils.lastIndexOf("", '0', 0) + 128;
                  Object[] fileKeyName = new Object[1];
                  decode(null, "", null, fileKeyOffset, fileKeyName);
                  fileKeyIndex = CursorUtil.getColumnIndex(cursor, ((String) fileKeyName[0]).intern());
                  int captureTypeOffset = 127 - View.MeasureSpec.getSize(0);
                  Object[] captureTypeName = new Object[1];
                  decode(null, "",
                      null, captureTypeOffset, captureTypeName);
                  captureTypeIndex = CursorUtil.getColumnIndex(cursor, ((String) captureTypeName[0]).intern());
                  int documentBackOffset = 127 - KeyEvent.getDeadChar(0, 0);
                  Object[] documentBackName = new Object[1];
                  decode(null, "",
                      null, documentBackOffset, documentBackName);
                  documentBackIndex = CursorUtil.getColumnIndex(cursor, ((String) documentBackName[0]).intern());
                  int sendOffset = 127 - Color.green(0);
                  Object[] sendName = new Object[1];
                  decode(null, "", null, sendOffset, sendName);
                  isSendInProgressIndex = CursorUtil.getColumnIndex(cursor, ((String) sendName[0]).intern());
                  // An empty result jumps to done with _result still null.
                  if (!cursor.moveToFirst()) {
                    break done;
                  }
                  _tmpId = cursor.getLong(idIndex);
                  if (!cursor.isNull(filenameIndex)) {
                    _tmpFilename = cursor.getString(filenameIndex);
                    break readFilename;
                  }
                } catch (Throwable e) {
                  error = e;
                  break failed;
                }
                flowState = (flowStep + 55) % 128;
                _tmpFilename = null;
              }
              String _tmpPrefix;
              readPrefix: {
                try {
                  if (!cursor.isNull(prefixIndex)) {
                    _tmpPrefix = cursor.getString(prefixIndex);
                    break readPrefix;
                  }
                } catch (Throwable e) {
                  error = e;
                  break failed;
                }
                int prefixStep = flowState + 35;
                flowStep = prefixStep % 128;
                int prefixParity = prefixStep % 2;
                try {
                  if (prefixParity == 0) {
                    throw null;
                  }
                  _tmpPrefix = null;
                } catch (Throwable e) {
                  error = e;
                  break failed;
                }
              }
              String _tmpSuffix;
              boolean _tmpIsArchive;
              readFileKey: {
                fileKeyNull: {
                  try {
                    // Only the first row is read; any further rows are left unread.
                    _tmpSuffix = cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex);
                    _tmpIsArchive = cursor.getInt(isArchiveIndex) != 0;
                    if (cursor.isNull(fileKeyIndex)) {
                      break fileKeyNull;
                    }
                    _tmpFileKey = cursor.getString(fileKeyIndex);
                  } catch (Throwable e) {
                    error = e;
                    break failed;
                  }
                  flowState = (flowStep + 113) % 128;
                  break readFileKey;
                }
                int fileKeyStep = flowState + 77;
                flowStep = fileKeyStep % 128;
                int fileKeyParity = fileKeyStep % 2;
                try {
                  if (fileKeyParity == 0) {
                    throw null;
                  }
                } catch (Throwable e) {
                  error = e;
                  break failed;
                }
              }
              try {
                final boolean _tmpIsDocumentBack = cursor.getInt(documentBackIndex) != 0;
                final boolean _tmpIsSendInProgress = cursor.getInt(isSendInProgressIndex) != 0;
                // Flag columns read as true for any non-zero integer before the entity is built
                // from five of the values.
                _result = new IdScanEntity(_tmpId, _tmpFilename, _tmpPrefix, _tmpIsArchive, _tmpIsSendInProgress);
              } catch (Throwable e) {
                error = e;
                break failed;
              }
              flowState = (flowStep + 33) % 128;
              break done;
            }
            // Failure path: the cursor is closed before the error is rethrown.
            cursor.close();
            throw error;
          }
          cursor.close();
          return _result;
        } catch (Throwable thrown) {
          throw rethrowUnchecked(thrown);
        }
      }

      public static void initLookup() {
        lookupBytes = new byte[]{};
        lookupSeed = 127;
      }

      @Override
      public Object call() throws Exception {
        int step = flowState + 91;
        flowStep = step % 128;
        if (step % 2 == 0) {
          queryIdScan();
          throw null;
        }
        return queryIdScan();
      }

      @Override
      public void finalize() {
        int step = flowStep + 63;
        flowState = step % 128;
        if (step % 2 != 0) {
          _statement.release();
          throw null;
        }
        _statement.release();
      }

      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    };
    // Maybe.fromCallable treats a null return as completion without a value, and that is how a
    // missing id reaches the subscriber.
    Maybe<IdScanEntity> observable = Maybe.fromCallable(callable);
    validationStep = (validationPhase + 59) % 128;
    return observable;
  }

  @Override
  public final Completable update(final IdScanEntity data) {
    Callable callable = new Callable() {
      private static int flowStep = 1;
      private static int flowState;

      @Override
      public Object call() throws Exception {
        int step = flowState + 61;
        flowStep = step % 128;
        if (step % 2 == 0) {
          updateInTransaction();
          throw null;
        }
        return updateInTransaction();
      }

      private Void updateInTransaction() throws Exception {
        flowState = (flowStep + 35) % 128;
        db.beginTransaction();
        try {
          updateAdapter.handle(data);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        int step = flowState + 57;
        flowStep = step % 128;
        if (step % 2 == 0) {
          throw null;
        }
        return null;
      }
    };
    Completable completable = Completable.fromCallable(callable);
    validationStep = (validationPhase + 105) % 128;
    return completable;
  }

  /**
   * Shared by every decoder and Callable here. The cast to T is erased, so any throwable, checked
   * or not, is rethrown unchanged without a throws clause.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
