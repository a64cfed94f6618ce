/*
 * Stores and clears ID scan results in a Room database, handing callers RxJava sources that do the
 * database work only when subscribed. The constructor builds two statements over the given
 * RoomDatabase: an insertion adapter that binds entity fields to columns, and a shared statement
 * that removes all rows. deleteAll and insertIdScanResult each wrap one transaction in a Callable
 * that reads those statements through the captured DAO. Both statements get their SQL text from
 * local routines that build it at runtime, calling helper methods found by reflection and kept in
 * ReflectionCache.methodCache. Static counters change modulo 128 on most calls and pick between
 * branches by parity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


import com.telrofen.welcome_sdk.BlockDecodeState;
import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Holds one insertion adapter and one shared delete statement per instance, both created in the
 * constructor and reused by every Completable or Single this DAO returns.
 */
@SuppressWarnings("unchecked")
public final class IdScanResultDao_Impl implements IdScanResultDao {
  /**
   * Shared with the Callables built by deleteAll and insertIdScanResult, which begin, mark and end
   * transactions on it.
   */
  final RoomDatabase database;

  /**
   * Read only inside insertIdScanResult's transaction, where insertAndReturnId binds the entity
   * through bind and yields the new row id.
   */
  final EntityInsertionAdapter insertionAdapter;

  /**
   * Acquired and released around each deletion; the release sits in a finally block, so a failed
   * execution still hands the statement back.
   */
  final SharedSQLiteStatement deleteAllStatement;

  /**
   * Counter pair, each step taken modulo 128; only emptyClasses reads them to choose a branch,
   * while deleteAll and insertIdScanResult merely update stateB.
   */
  private static int stateA = 1;

  private static int stateB;

  /**
   * Nothing here touches the database; each statement asks for its SQL through createQuery only
   * when Room prepares it.
   */
  public IdScanResultDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<IdScanResultEntity>(database) {
      private static byte[] tableBytes = null;

      private static int tableSeed;

      private static int stateStep;

      private static int stateSeed;

      private static int toggle;

      private static int hintIndex;

      private static long closeTimeoutChecker;

      static {
        tableSeed = 0;
        initTables();
        stateStep = 0;
        stateSeed = 1;
        toggle = 0;
        hintIndex = 1;
        // Masking constant XORed with a second constant in decodeLiteral to turn each helper
        // result into an output character.
        closeTimeoutChecker = 4219611543690934761L;
      }

      // Decodes an obfuscated string literal through reflectively resolved helpers.
      private static void decodeLiteral(String text, int key, Object[] result) {
        Object source;
        // A null text leaves source null, so input.length below throws NullPointerException;
        // callers must pass a non-null string.
        if (text != null) {
          stateStep = (stateSeed + 93) % 128;
          source = text.toCharArray();
        } else {
          source = text;
        }
        char[] input = (char[]) source;
        CharDecodeState state = new CharDecodeState();
        state.key = key;
        // One long per input character; the first pass fills values, the second narrows each to a
        // char for output.
        int length = input.length;
        long[] values = new long[length];
        state.index = 0;
        Throwable failure;
        // Two passes: this loop turns each input char into a long through one reflective helper
        // and then moves the shared state on through another; when state.index reaches the end,
        // the inner loop copies values into output.
        while (true) {
          int position = state.index;
          if (position >= input.length) {
            char[] output = new char[length];
            // Reset so the output pass starts again at the first position; nothing in that loop
            // changes state.index except the helper invoked below, which must advance it for the
            // loop to end.
            state.index = 0;
            while (true) {
              int outputPosition = state.index;
              if (outputPosition >= input.length) {
                result[0] = new String(output);
                return;
              }
              stateStep = (stateSeed + 97) % 128;
              output[outputPosition] = (char) (int) values[outputPosition];
              try {
                Object[] args = {state, state};
                // Lookups go through the shared methodCache under fixed integer keys, so the class
                // load and name building run only on a cache miss.
                Map methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(-1341534857);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass((char) (46423
                          - android.os.Process.getGidForName("")), Color.green(0) + 2280,
                          30 - TextUtils.getOffsetAfter("", 0));
                  int seed = tableSeed;
                  Object[] nameHolder = new Object[1];
                  decodeChars((byte) (seed - 1), (byte) -seed, (byte) seed, nameHolder);
                  method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                  methodCache.put(-1341534857, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Any failure in lookup or invocation leaves both loops and is rethrown after
                // them.
                failure = e;
                break;
              }
            }
            break;
          }
          char current = input[position];
          Map methodCache;
          long longValue;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) current;
            methodCache = ReflectionCache.methodCache;
            Object method = methodCache.get(-1413310844);
            if (method == null) {
              char classKey = (char) (58456 - TextUtils.getCapsMode("", 0, 0));
              int classOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2310;
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class type = (Class) ReflectionCache.loadClass(classKey, classOffset,
                      58 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
              int seed = tableSeed;
              byte negatedSeed = (byte) -seed;
              Object[] nameHolder = new Object[1];
              // Same table seed as the other lookups, but the third argument is negatedSeed + 1,
              // giving a different method name from the same byte table.
              decodeChars((byte) (seed - 1), negatedSeed, (byte) (negatedSeed + 1), nameHolder);
              method = type.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
              methodCache.put(-1413310844, method);
            }
            longValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          // The helper's result is unmasked here; the second pass later keeps only the low 16 bits
          // when casting to char.
          values[position] = longValue ^ (closeTimeoutChecker ^ 0x69eac8bf1b30c788L);
          try {
            Object[] args = {state, state};
            Object method = methodCache.get(-1341534857);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass((char) (46424
                      - View.MeasureSpec.makeMeasureSpec(0, 0)), 2280 - View.getDefaultSize(0, 0),
                      30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
              int seed = tableSeed;
              Object[] nameHolder = new Object[1];
              decodeChars((byte) (seed - 1), (byte) -seed, (byte) seed, nameHolder);
              method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
              methodCache.put(-1341534857, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            failure = e;
          }
          break;
        }
        // Reflective calls wrap a helper's own exception in InvocationTargetException, so its
        // cause is rethrown when present, and otherwise the reflection error itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw IdScanResultDao_Impl.<RuntimeException>sneakyThrow(cause);
        }
        throw IdScanResultDao_Impl.<RuntimeException>sneakyThrow(failure);
      }

      // Builds a reflective method name from the byte table.
      private static void decodeChars(int count, byte offset, byte base, Object[] result) {
        byte[] table = tableBytes;
        int last = count * 4;
        int position = offset + 4;
        int value = 105 - base;
        byte[] output = new byte[last + 1];
        int index;
        if (table == null) {
          index = 0;
          value = position + last;
        } else {
          index = 0;
        }
        while (true) {
          position++;
          output[index] = (byte) value;
          if (index == last) {
            // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xff), so values
            // stay in 0 to 255.
            result[0] = new String(output, 0);
            return;
          }
          index++;
          value = table[position] + value;
        }
      }

      // The entity's fields at the columns whose types fit them; its other columns stay null.
      private static void bindEntity(SupportSQLiteStatement statement, IdScanResultEntity entity) {
        // Columns 1 and 2 always get the id and idScanId; the string fields below go through O
        // when present and e0 when null.
        statement.W(1, entity.getId());
        statement.W(2, entity.getIdScanId());
        if (entity.getFrontResult() == null) {
          hintIndex = (toggle + 51) % 128;
          statement.e0(3);
        } else {
          statement.O(3, entity.getFrontResult());
        }
        statement.e0(4);
        statement.e0(5);
        if (entity.getBackResult() == null) {
          int i = toggle + 69;
          hintIndex = i % 128;
          if (i % 2 == 0) {
            statement.e0(15);
          } else {
            statement.e0(6);
          }
        } else {
          statement.O(6, entity.getBackResult());
          toggle = (hintIndex + 75) % 128;
        }
        if (entity.getError() == null) {
          statement.e0(7);
        } else {
          statement.O(7, entity.getError());
        }
        // Columns 8 through 12 go through e0 whatever the entity holds.
        for (int column = 8; column <= 12; column++) {
          statement.e0(column);
        }
        hintIndex = (toggle + 83) % 128;
      }

      // Called from the static block; sets an empty byte table and a tableSeed of 1 for the name
      // lookups.
      public static void initTables() {
        tableBytes = new byte[]{};
        tableSeed = 1;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IdScanResultEntity idScanResultEntity) {
        // bindEntity does all the column work; the counter steps around it only feed later parity
        // checks.
        hintIndex = (toggle + 37) % 128;
        bindEntity(statement, idScanResultEntity);
        int i = hintIndex + 21;
        toggle = i % 128;
        if (i % 2 != 0) {
          throw null;
        }
      }

      @Override
      public String createQuery() {
        // Parity of toggle + 47 picks the decoding key; the two branches differ only in how that
        // key is derived.
        int i = toggle + 47;
        hintIndex = i % 128;
        Object query;
        if (i % 2 == 0) {
          int key = 44417 - ViewConfiguration.getLongPressTimeout() % 42;
          Object[] objArr = new Object[1];
          decodeLiteral("", key, objArr);
          query = objArr[0];
        } else {
          // On a first call with toggle still 0, i is 47 and odd, so this branch runs; any
          // long-press timeout below 65536 ms shifts to 0, leaving the key at 44417.
          int key = (ViewConfiguration.getLongPressTimeout() >> 16) + 44417;
          Object[] objArr2 = new Object[1];
          decodeLiteral("", key, objArr2);
          query = objArr2[0];
        }
        // Interning lets repeated calls return one shared String instance.
        return ((String) query).intern();
      }
    };
    // Statement reused by deleteAll; Room compiles it once from this createQuery and hands it out
    // through acquire and release.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      private static byte[] tableBytes = null;

      private static int tableSeed = 0;

      private static int stateStep;

      private static int stateSeed;

      private static int indexA;

      private static int indexB;

      // Four round keys for the block routine: charB and charC are XORed with a long constant and
      // cast to char before use, while charA and charD are passed as they are.
      private static char charA;

      private static char charB;

      private static char charC;

      private static char charD;

      static {
        initTables();
        stateStep = 0;
        stateSeed = 1;
        indexA = 0;
        indexB = 1;
        charA = '\u5066';
        charB = '\u6d30';
        charC = '\uf713';
        charD = '\u2baf';
      }

      // Decodes an obfuscated string literal in two-character blocks through reflectively resolved helpers.
      private static void decodeLiteral(String text, int length, Object[] result) {
        Object source;
        if (text != null) {
          source = text.toCharArray();
          stateStep = (stateSeed + 75) % 128;
        } else {
          source = text;
        }
        char[] input = (char[]) source;
        BlockDecodeState state = new BlockDecodeState();
        char[] output = new char[input.length];
        state.index = 0;
        char[] block = new char[2];
        stateSeed = (stateStep + 65) % 128;
        blocks:
        while (true) {
          int position = state.index;
          if (position >= input.length) {
            break;
          }
          stateStep = (stateSeed + 63) % 128;
          block[0] = input[position];
          position++;
          // Reads one past position, so the input length must be even, or the last block throws
          // ArrayIndexOutOfBoundsException.
          block[1] = input[position];
          int sum = 58224;
          int round = 0;
          Throwable failure;
          while (true) {
            if (round < 16) {
              stateStep = (stateSeed + 33) % 128;
              char right = block[1];
              char left = block[0];
              // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4) + key). The
              // right half is recomputed from it through the four-int helper.
              int mixed = left + sum ^ (left << 4)
                      + (char) (int) (charC ^ 0x8b3dd43dc87da944L);
              int shifted = left >>> 5;
              char roundKey = charA;
              Map methodCache;
              char decodedRight;
              try {
                Object[] args = new Object[4];
                args[3] = (int) roundKey;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(693029573);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass((char) (31626
                          - (android.os.Process.myPid() >> 22)), Color.green(0) + 686,
                          (android.os.Process.getThreadPriority(0) + 20 >> 6) + 65);
                  // The method name is built with all three decodeChars arguments taken from
                  // tableBytes[1] + 1.
                  byte seed = (byte) (tableBytes[1] + 1);
                  byte seedCopy = (byte) seed;
                  Object[] nameHolder = new Object[1];
                  decodeChars(seed, seedCopy, (byte) seedCopy, nameHolder);
                  String methodName = (String) nameHolder[0];
                  Class[] parameterTypes = new Class[4];
                  Class<Integer> intType = int.class;
                  parameterTypes[0] = intType;
                  parameterTypes[1] = intType;
                  parameterTypes[2] = intType;
                  parameterTypes[3] = intType;
                  method = type.getMethod(methodName, parameterTypes);
                  methodCache.put(693029573, method);
                }
                decodedRight = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break;
              }
              block[1] = decodedRight;
              char currentLeft = block[0];
              int mixedRight = decodedRight + sum ^ (decodedRight << 4) + (char) (int) (charB ^ 0x8b3dd43dc87da944L);
              int shiftedRight = decodedRight >>> 5;
              char secondKey = charD;
              char decodedLeft;
              try {
                Object[] args = new Object[4];
                args[3] = (int) secondKey;
                args[2] = shiftedRight;
                args[1] = mixedRight;
                args[0] = (int) currentLeft;
                // Same cache key as the first half-round, so this lookup normally finds the method
                // stored just before.
                Object method = methodCache.get(693029573);
                if (method == null) {
                  char classKey = (char) (31625 - (byte) KeyEvent.getModifierMetaStateMask());
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class type = (Class) ReflectionCache.loadClass(classKey,
                          685
                          - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                          66 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                  byte seed = (byte) (tableBytes[1] + 1);
                  byte seedCopy = (byte) seed;
                  Object[] nameHolder = new Object[1];
                  decodeChars(seed, seedCopy, (byte) seedCopy, nameHolder);
                  String methodName = (String) nameHolder[0];
                  Class[] parameterTypes = new Class[4];
                  Class<Integer> intType = int.class;
                  parameterTypes[0] = intType;
                  parameterTypes[1] = intType;
                  parameterTypes[2] = intType;
                  parameterTypes[3] = intType;
                  method = type.getMethod(methodName, parameterTypes);
                  methodCache.put(693029573, method);
                }
                decodedLeft = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break;
              }
              block[0] = decodedLeft;
              // Sum falls by 40503 per round; after 16 rounds it goes from 58224 to 58224 - 648048
              // = -589824, with no int overflow.
              sum -= 40503;
              round++;
              continue;
            }
            // Both finished characters go back to the block's start, and only the helper below
            // moves state.index on to the next block.
            int blockPosition = state.index;
            output[blockPosition] = block[0];
            output[blockPosition + 1] = block[1];
            try {
              Object[] args = {state, state};
              Map methodCache = ReflectionCache.methodCache;
              Object method = methodCache.get(1611344572);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (31652
                        - (KeyEvent.getMaxKeyCode() >> 16)), 338 - android.os.Process.getGidForName(""),
                        View.MeasureSpec.getSize(0) + 78)).getMethod("", Object.class, Object.class);
                methodCache.put(1611344572, method);
              }
              ((Method) method).invoke(null, args);
              continue blocks;
            } catch (Throwable e) {
              failure = e;
            }
            break;
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw IdScanResultDao_Impl.<RuntimeException>sneakyThrow(cause);
          }
          throw IdScanResultDao_Impl.<RuntimeException>sneakyThrow(failure);
        }
        // length must not exceed input.length, or this constructor throws
        // StringIndexOutOfBoundsException.
        result[0] = new String(output, 0, length);
      }

      // Builds a reflective method name from the byte table.
      private static void decodeChars(short offset, byte base, int count, Object[] result) {
        // Writes count * 3 + 1 bytes: it starts from 109 - base * 3 and adds successive table
        // bytes, reading from 4 - offset * 2.
        int position = 4 - offset * 2;
        int last = count * 3;
        int value = 109 - base * 3;
        byte[] table = tableBytes;
        byte[] output = new byte[last + 1];
        int index;
        if (table == null) {
          value = position + last;
          position++;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          output[index] = (byte) value;
          int next = index + 1;
          if (index == last) {
            result[0] = new String(output, 0);
            return;
          }
          value += table[position];
          position++;
          index = next;
        }
      }

      // Called from the static block; sets an empty table and a tableSeed of 52.
      public static void initTables() {
        tableBytes = new byte[]{};
        tableSeed = 52;
      }

      @Override
      public String createQuery() {
        // On a first call indexB is 1, so i is 126 and even and the else branch runs. Any fading
        // edge length below 65536 shifts to 0, giving a length of 26.
        int i = indexB + 125;
        indexA = i % 128;
        Object query;
        if (i % 2 != 0) {
          // The lastIndexOf results are discarded; only the length computed next reaches
          // decodeLiteral.
          TextUtils.lastIndexOf("", '\u007f');
          int length = (ViewConfiguration.getFadingEdgeLength() + 82) * 58;
          Object[] objArr = new Object[1];
          decodeLiteral("", length, objArr);
          query = objArr[0];
        } else {
          TextUtils.lastIndexOf("", '0');
          int length = 26 - (ViewConfiguration.getFadingEdgeLength() >> 16);
          Object[] objArr2 = new Object[1];
          decodeLiteral("", length, objArr2);
          query = objArr2[0];
        }
        String intern = ((String) query).intern();
        indexB = (indexA + 79) % 128;
        return intern;
      }
    };
  }

  // Rethrows a checked throwable without declaring it.
  static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  /**
   * Collections.emptyList returns an immutable shared list, so callers cannot add to it.
   */
  public static List<Class<?>> emptyClasses() {
    stateA = (stateB + 11) % 128;
    List<Class<?>> emptyList = Collections.emptyList();
    int i = stateA + 99;
    stateB = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return emptyList;
  }

  @Override
  public final Completable deleteAll() {
    // Captured for the anonymous Callable, which reaches the database and delete statement through
    // it.
    final IdScanResultDao_Impl dao = this;
    Callable<Void> callable = new Callable<Void>() {
      private static int index;

      private static int flag = 1;

      // Order matters: acquire, begin, execute, mark success, end, release. Without
      // setTransactionSuccessful, endTransaction rolls the work back, and releasing only after
      // endTransaction keeps the statement out of reuse until the transaction closes.
      private Void deleteRows() throws Exception {
        flag = (index + 75) % 128;
        SupportSQLiteStatement acquire = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
          // The statement call here is the only work inside the transaction.
          acquire.k();
          dao.database.setTransactionSuccessful();
        } finally {
          dao.database.endTransaction();
          dao.deleteAllStatement.release(acquire);
        }
        int i = flag + 15;
        index = i % 128;
        if (i % 2 != 0) {
          throw null;
        }
        return null;
      }

      @Override
      public Void call() throws Exception {
        int i = flag + 107;
        index = i % 128;
        if (i % 2 != 0) {
          deleteRows();
          throw null;
        }
        Void result = deleteRows();
        flag = (index + 109) % 128;
        return result;
      }
    };
    // Completable.fromCallable runs the callable again for each subscriber, so every subscription
    // issues a new delete and nothing runs before one.
    Completable completable = Completable.fromCallable(callable);
    stateB = (stateA + 61) % 128;
    return completable;
  }

  @Override
  public final Single<Long> insertIdScanResult(final IdScanResultEntity entity) {
    final IdScanResultDao_Impl dao = this;
    Callable<Long> callable = new Callable<Long>() {
      private static int index = 1;

      private static int flag;

      // Runs one insert in its own transaction and returns the row id Room reports.
      private Long insertEntity() throws Exception {
        index = (flag + 95) % 128;
        dao.database.beginTransaction();
        Long rowId;
        try {
          long insertAndReturnId = dao.insertionAdapter.insertAndReturnId(entity);
          dao.database.setTransactionSuccessful();
          // rowId is set only after the insert succeeds; an exception skips it, the finally block
          // ends the transaction without a success mark, and the Single fails with that exception.
          rowId = insertAndReturnId;
        } finally {
          dao.database.endTransaction();
        }
        flag = (index + 29) % 128;
        return rowId;
      }

      @Override
      public Long call() throws Exception {
        int i = flag + 105;
        index = i % 128;
        if (i % 2 == 0) {
          insertEntity();
          throw null;
        }
        Long rowId = insertEntity();
        int i1 = flag + 51;
        index = i1 % 128;
        if (i1 % 2 == 0) {
          throw null;
        }
        return rowId;
      }
    };
    // Single.fromCallable delivers the boxed row id, or any thrown exception, to each subscriber.
    Single<Long> single = Single.fromCallable(callable);
    stateB = (IdScanResultDao_Impl.stateA + 59) % 128;
    return single;
  }
}
