package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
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

import androidx.collection.LongSparseArray;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.CipherBlockState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;


import cursor.CursorColumns;

import app.coroutines.CoroutineLauncher;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import reporting.SqlPlaceholders;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class SessionConfigDao_Impl implements SessionConfigDao {
  private static byte[] decodeBytes = null;

  private static int decodeSeed = 0;

  private static int decodeCounter;

  private static int decodeState;

  private static int flowCounter;

  private static int flowState;

  private static int[] keySchedule;

  final RoomDatabase __db;

  final EntityInsertionAdapter __insertionAdapterOfSessionConfigEntity;

  final EntityDeletionOrUpdateAdapter __updateAdapterOfSessionConfigEntity;

  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  final OnboardingValidationModuleListConverter __onboardingValidationModuleListConverter = OnboardingValidationModuleListConverter.INSTANCE;

  static {
    initDecodeBytes();
    decodeCounter = 0;
    decodeState = 1;
    flowCounter = 0;
    flowState = 1;
    keySchedule = new int[]{};
  }

  public SessionConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionConfigEntity = new EntityInsertionAdapter(__db) {
      private static byte[] decodeBytes = null;
      private static int decodeSeed = 0;
      private static int decodeCounter;
      private static int decodeState;
      private static int flowCounter;
      private static int flowState;
      private static int charKey;

      static {
        initDecodeBytes();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        charKey = 1270198579;
      }

      private void bindEntity(SupportSQLiteStatement statement, SessionConfigEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getInterviewId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getInterviewId());
        }
        if (value.getConfigurationId() == null) {
          flowState = (flowCounter + 101) % 128;
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getConfigurationId());
        }
        final OnboardingValidationModuleListConverter _tmpConverter = __onboardingValidationModuleListConverter;
        final String _tmp = OnboardingValidationModuleListConverter.fromOnboardingValidationModuleList(value.getValidationModuleList());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (MapStringStringTypeConverter.encode(value.getCustomFields()) == null) {
          int i = flowState + 89;
          flowCounter = i % 128;
          if (i % 2 != 0) {
            statement.bindNull(2);
          } else {
            statement.bindNull(5);
          }
        } else {
          statement.bindString(5, MapStringStringTypeConverter.encode(value.getCustomFields()));
        }
        if (value.getQueueName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getQueueName());
        }
        if (value.getExternalId() == null) {
          flowCounter = (flowState + 79) % 128;
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getExternalId());
        }
        if (value.getExternalCustomerId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getExternalCustomerId());
        }
        if (value.getExternalToken() == null) {
          flowState = (flowCounter + 9) % 128;
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getExternalToken());
        }
        if (value.getToken() == null) {
          statement.bindNull(10);
          return;
        }
        statement.bindString(10, value.getToken());
      }

      // Decodes an obfuscated string into out[0].
      private static void decodeString(String encoded, int length, int offset, boolean reverse, int rotation, Object[] out) {
        try {
          int state = decodeState;
          decodeCounter = (state + 95) % 128;
          Object source;
          if (encoded != null) {
            state += 7;
            decodeCounter = state % 128;
            if (state % 2 != 0) {
              encoded.toCharArray();
              throw null;
            }
            source = encoded.toCharArray();
          } else {
            source = encoded;
          }
          char[] input = (char[]) source;
          Approval approval = new Approval();
          char[] result = new char[length];
          approval.OverlayImagePainter = 0;
          Throwable error;
          decode:
          while (true) {
            int index = approval.OverlayImagePainter;
            if (index >= length) {
              if (rotation > 0) {
                approval.CipherOutputStream = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int shift = approval.CipherOutputStream;
                System.arraycopy(copy, 0, result, length - shift, shift);
                int shiftAgain = approval.CipherOutputStream;
                System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain);
                decodeCounter = (decodeState + 117) % 128;
              }
              if (reverse) {
                char[] reversed = new char[length];
                approval.OverlayImagePainter = 0;
                while (true) {
                  int position = approval.OverlayImagePainter;
                  if (position >= length) {
                    decodeCounter = (decodeState + 113) % 128;
                    result = reversed;
                    break;
                  }
                  decodeCounter = (decodeState + 29) % 128;
                  reversed[position] = result[length - position - 1];
                  try {
                    Object[] args = {approval, approval};
                    Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object method = cache.get(1424251102);
                    if (method == null) {
                      Class type = (Class) LayoutInfo.CipherOutputStream((char) View.MeasureSpec.getSize(0),
                          485 - TextUtils.getOffsetBefore("", 0),
                          29 - (ViewConfiguration.getScrollBarSize() >> 8));
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      Object[] name = new Object[1];
                      decodeName(b, b1, (byte) b1, name);
                      method = type.getMethod((String) name[0], Object.class, Object.class);
                      cache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decode;
                  }
                }
              }
              out[0] = new String(result);
              return;
            }
            char c = result[index] = (char) (offset + (approval.cancel = input[index]));
            int key = charKey;
            Map cache;
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = (int) c;
              cache = LayoutInfo.isDuplicateParentStateEnabled;
              Object method = cache.get(-1527143316);
              if (method == null) {
                Class type = (Class) LayoutInfo.CipherOutputStream((char) (View.getDefaultSize(0, 0) + 41959),
                    Color.blue(0) + 2251, KeyEvent.normalizeMetaState(0) + 29);
                byte b = (byte) 0;
                byte b1 = (byte) (b + 1);
                Object[] name = new Object[1];
                decodeName(b, b1, (byte) (b1 - 1), name);
                String methodName = (String) name[0];
                Class[] types = new Class[2];
                types[1] = types[0] = int.class;
                method = type.getMethod(methodName, types);
                cache.put(-1527143316, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            result[index] = charValue;
            try {
              Object[] args = {approval, approval};
              Object method = cache.get(1424251102);
              if (method == null) {
                char typeKey = (char) ExpandableListView.getPackedPositionType(0L);
                int typeOffset = Color.argb(0, 0, 0, 0) + 485;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class type = (Class) LayoutInfo.CipherOutputStream(typeKey, typeOffset,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 29);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                decodeName(b, b1, (byte) b1, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                cache.put(1424251102, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              error = e;
            }
            break;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }

      // Decodes a reflective member name into out[0].
      private static void decodeName(short count, int seed, int start, Object[] out) {
        int position = 4 - start * 4;
        int value = seed * 3 + 98;
        byte[] table = decodeBytes;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
          value = position++ + -last;
        }
        while (true) {
          index++;
          bytes[index] = (byte) value;
          if (index == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[position];
          position++;
          value += -delta;
        }
      }

      public static void initDecodeBytes() {
        decodeBytes = new byte[]{};
        decodeSeed = 35;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        int i = flowCounter + 93;
        flowState = i % 128;
        int parity = i % 2;
        bindEntity(statement, (SessionConfigEntity) value);
        if (parity == 0) {
          throw null;
        }
        flowState = (flowCounter + 107) % 128;
      }

      @Override
      public String createQuery() {
        flowCounter = (flowState + 77) % 128;
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 246;
        int offset = 176 - ExpandableListView.getPackedPositionGroup(0L);
        int rotation = 187 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] out;
        Object[] decoded = out = new Object[1];
        decodeString("",
            length, offset, true, rotation, out);
        String query = ((String) decoded[0]).intern();
        flowCounter = (flowState + 109) % 128;
        return query;
      }
    };
    this.__updateAdapterOfSessionConfigEntity = new EntityDeletionOrUpdateAdapter(__db) {
      private static byte[] decodeBytes = null;
      private static int decodeSeed = 0;
      private static int decodeCounter;
      private static int decodeState;
      private static int flowCounter;
      private static int flowState;
      private static char[] charTable;

      static {
        initDecodeBytes();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        charTable = new char[]{};
      }

      private void bindEntity(SupportSQLiteStatement statement, SessionConfigEntity value) {
        flowCounter = (flowState + 109) % 128;
        statement.bindLong(1, value.getId());
        if (value.getInterviewId() == null) {
          int i = flowState + 35;
          flowCounter = i % 128;
          if (i % 2 != 0) {
            statement.bindNull(3);
          } else {
            statement.bindNull(2);
          }
        } else {
          statement.bindString(2, value.getInterviewId());
        }
        if (value.getConfigurationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getConfigurationId());
        }
        final OnboardingValidationModuleListConverter _tmpConverter = __onboardingValidationModuleListConverter;
        final String _tmp = OnboardingValidationModuleListConverter.fromOnboardingValidationModuleList(value.getValidationModuleList());
        if (_tmp == null) {
          flowCounter = (flowState + 75) % 128;
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (MapStringStringTypeConverter.encode(value.getCustomFields()) == null) {
          flowState = (flowCounter + 11) % 128;
          statement.bindNull(5);
        } else {
          statement.bindString(5, MapStringStringTypeConverter.encode(value.getCustomFields()));
        }
        if (value.getQueueName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getQueueName());
        }
        if (value.getExternalId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getExternalId());
        }
        if (value.getExternalCustomerId() == null) {
          flowCounter = (flowState + 121) % 128;
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getExternalCustomerId());
        }
        if (value.getExternalToken() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getExternalToken());
        }
        if (value.getToken() == null) {
          flowState = (flowCounter + 51) % 128;
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getToken());
        }
        statement.bindLong(11, value.getId());
      }

      // Decodes an obfuscated string into out[0].
      private static void decodeString(int[] params, boolean reverse, String mask, Object[] out) {
        try {
          Object source = mask;
          if (mask != null) {
            decodeState = (decodeCounter + 45) % 128;
            source = mask.getBytes("");
          }
          byte[] maskBytes = (byte[]) source;
          PreviewView view = new PreviewView();
          int start = params[0];
          int length = params[1];
          int shiftValue = params[2];
          int rotation = params[3];
          char[] table = charTable;
          Throwable error;
          decode: {
            if (table != null) {
              int tableLength = table.length;
              char[] decodedTable = new char[tableLength];
              for (int index = 0; index < tableLength; index++) {
                char c = table[index];
                char charValue;
                try {
                  Object[] args = {(int) c};
                  Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                  Object method = cache.get(-1648292243);
                  if (method == null) {
                    char typeKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 3931);
                    int typeOffset = 152 - KeyEvent.getDeadChar(0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) LayoutInfo.CipherOutputStream(typeKey, typeOffset,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                        + 57)).getMethod("", int.class);
                    cache.put(-1648292243, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                decodedTable[index] = charValue;
              }
              table = decodedTable;
            }
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (maskBytes != null) {
              char[] masked = new char[length];
              view.cancel = 0;
              char previous = '\0';
              while (true) {
                int position = view.cancel;
                if (position >= length) {
                  chars = masked;
                  break;
                }
                if (maskBytes[position] == 1) {
                  char current = chars[position];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object method = cache.get(802804090);
                    if (method == null) {
                      Class type = (Class) LayoutInfo.CipherOutputStream((char) (Color.red(0) + 51218),
                          2926 - Gravity.getAbsoluteGravity(0, 0),
                          View.combineMeasuredStates(0, 0) + 30);
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      Object[] name = new Object[1];
                      decodeName(b, b1, (byte) b1, name);
                      String methodName = (String) name[0];
                      Class[] types = new Class[2];
                      types[1] = types[0] = int.class;
                      method = type.getMethod(methodName, types);
                      cache.put(802804090, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decode;
                  }
                  masked[position] = charValue;
                } else {
                  char current = chars[position];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object method = cache.get(1644169121);
                    if (method == null) {
                      Class type = (Class) LayoutInfo.CipherOutputStream((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                          >> 24), 208 - TextUtils.indexOf("", "", 0, 0),
                          ExpandableListView.getPackedPositionType(0L) + 38);
                      Class[] types = new Class[2];
                      types[1] = types[0] = int.class;
                      method = type.getMethod("", types);
                      cache.put(1644169121, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decode;
                  }
                  masked[position] = charValue;
                }
                previous = masked[view.cancel];
                try {
                  Object[] args = {view, view};
                  Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                  Object method = cache.get(1436091114);
                  if (method == null) {
                    Class type = (Class) LayoutInfo.CipherOutputStream((char) (TextUtils.indexOf("", '0')
                        + 43923), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2822,
                        30 - View.resolveSizeAndState(0, 0, 0));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    decodeName(b, b1, (byte) (b1 + 1), name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    cache.put(1436091114, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
              }
            }
            if (rotation > 0) {
              int state = decodeState + 1;
              decodeCounter = state % 128;
              if (state % 2 != 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 1, copy, 0, length);
                System.arraycopy(copy, 0, chars, length << rotation, rotation);
                System.arraycopy(copy, rotation, chars, 1, length % rotation);
              } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
              }
            }
            if (reverse) {
              char[] reversed = new char[length];
              view.cancel = 0;
              while (true) {
                int position = view.cancel;
                if (position >= length) {
                  break;
                }
                reversed[position] = chars[length - position - 1];
                position++;
                view.cancel = position;
              }
              chars = reversed;
            }
            if (shiftValue > 0) {
              decodeCounter = (decodeState + 25) % 128;
              int position = 0;
              while (true) {
                view.cancel = position;
                position = view.cancel;
                if (position >= length) {
                  break;
                }
                chars[position] -= params[2];
                position++;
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
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }

      // Decodes a reflective member name into out[0].
      private static void decodeName(short start, short count, byte seed, Object[] out) {
        int length = 1 - count * 4;
        int position = start * 3 + 4;
        int value = 122 - seed * 51;
        byte[] table = decodeBytes;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
          int previous = position;
          index = 0;
          position++;
          value = previous + length;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          if (++index == length) {
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[position];
          position++;
          value += delta;
        }
      }

      public static void initDecodeBytes() {
        decodeBytes = new byte[]{};
        decodeSeed = 27;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        flowCounter = (flowState + 13) % 128;
        bindEntity(statement, (SessionConfigEntity) value);
        int i = flowState + 7;
        flowCounter = i % 128;
        if (i % 2 != 0) {
          throw null;
        }
      }

      @Override
      public String createQuery() {
        int i = flowCounter + 97;
        flowState = i % 128;
        Object decoded;
        if (i % 2 == 0) {
          int[] params = {};
          Object[] out = new Object[1];
          decodeString(params, false,
              "",
              out);
          decoded = out[0];
        } else {
          int[] params = {};
          Object[] out = new Object[1];
          decodeString(params, false,
              "",
              out);
          decoded = out[0];
        }
        String query = ((String) decoded).intern();
        int next = flowCounter + 15;
        flowState = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] decodeBytes = null;
      private static int decodeSeed = 0;
      private static int decodeCounter;
      private static int decodeState;
      private static int flowCounter;
      private static int flowState;
      private static int charKey;
      private static boolean useCharInput;
      private static boolean useByteInput;
      private static char[] charTable;

      static {
        initDecodeBytes();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        charKey = -2034610036;
        useCharInput = true;
        useByteInput = true;
        charTable = new char[]{};
      }

      // Decodes an obfuscated string into out[0].
      private static void decodeString(String chars, String mask, int[] codes, int offset, Object[] out) {
        try {
          byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
          char[] input = (char[]) (chars != null ? chars.toCharArray() : chars);
          CharDecodeState state = new CharDecodeState();
          char[] table = charTable;
          Throwable error;
          decode: {
            if (table != null) {
              decodeState = (decodeCounter + 13) % 128;
              int tableLength = table.length;
              char[] decodedTable = new char[tableLength];
              for (int index = 0; index < tableLength; index++) {
                char c = table[index];
                char charValue;
                try {
                  Object[] args = {(int) c};
                  Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                  Object method = cache.get(202437794);
                  if (method == null) {
                    char typeKey = (char) (TextUtils.indexOf("", '0') + 54878);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class type = (Class) LayoutInfo.CipherOutputStream(typeKey,
                        2551 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        40 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    decodeName(b, b1, (byte) (b1 - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    cache.put(202437794, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                decodedTable[index] = charValue;
              }
              table = decodedTable;
            }
            int key = charKey;
            int intValue;
            try {
              Object[] args = {key};
              Map cache = LayoutInfo.isDuplicateParentStateEnabled;
              Object method = cache.get(-1714181063);
              if (method == null) {
                Class type = (Class) LayoutInfo.CipherOutputStream((char) TextUtils.getOffsetBefore("", 0),
                    3104 - ExpandableListView.getPackedPositionChild(0L),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                decodeName(b, b1, (byte) b1, name);
                method = type.getMethod((String) name[0], int.class);
                cache.put(-1714181063, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            if (useByteInput) {
              char[] result = new char[state.dispatchDisplayHint = maskBytes.length];
              state.OverlayImagePainter = 0;
              decodeState = (decodeCounter + 73) % 128;
              while (true) {
                int position = state.OverlayImagePainter;
                int count = state.dispatchDisplayHint;
                if (position >= count) {
                  String decoded = new String(result);
                  decodeCounter = (decodeState + 23) % 128;
                  out[0] = decoded;
                  return;
                }
                int branch = decodeState + 51;
                decodeCounter = branch % 128;
                if (branch % 2 != 0) {
                  result[position] = (char) (table[maskBytes[count % position] / offset] / intValue);
                  try {
                    Object[] args = {state, state};
                    Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object method = cache.get(-363288981);
                    if (method == null) {
                      Class type = (Class) LayoutInfo.CipherOutputStream((char) View.MeasureSpec.getMode(0),
                          (ViewConfiguration.getTapTimeout() >> 16) + 543,
                          (ViewConfiguration.getLongPressTimeout() >> 16) + 30);
                      byte b = (byte) 0;
                      byte b1 = (byte) (b + 2);
                      Object[] name = new Object[1];
                      decodeName(b, b1, (byte) (b1 - 2), name);
                      method = type.getMethod((String) name[0], Object.class, Object.class);
                      cache.put(-363288981, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break;
                  }
                } else {
                  count--;
                  result[position] = (char) (table[maskBytes[count - position] + offset] - intValue);
                  try {
                    Object[] args = {state, state};
                    Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object method = cache.get(-363288981);
                    if (method == null) {
                      char typeKey = (char) ExpandableListView.getPackedPositionType(0L);
                      float maxVolume = AudioTrack.getMaxVolume();
                      Class type = (Class) LayoutInfo.CipherOutputStream(typeKey,
                          (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 542,
                          78 - AndroidCharacter.getMirror('0'));
                      byte b = (byte) 0;
                      byte b1 = (byte) (b + 2);
                      Object[] name = new Object[1];
                      decodeName(b, b1, (byte) (b1 - 2), name);
                      method = type.getMethod((String) name[0], Object.class, Object.class);
                      cache.put(-363288981, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break;
                  }
                }
              }
            } else {
              if (!useCharInput) {
                char[] result = new char[state.dispatchDisplayHint = codes.length];
                state.OverlayImagePainter = 0;
                while (true) {
                  int position = state.OverlayImagePainter;
                  int count = state.dispatchDisplayHint;
                  if (position >= count) {
                    break;
                  }
                  count--;
                  result[position] = (char) (table[codes[count - position] - offset] - intValue);
                  position++;
                  state.OverlayImagePainter = position;
                  decodeCounter = (decodeState + 95) % 128;
                }
                out[0] = new String(result);
                return;
              }
              char[] result = new char[state.dispatchDisplayHint = input.length];
              state.OverlayImagePainter = 0;
              while (true) {
                int position = state.OverlayImagePainter;
                int count = state.dispatchDisplayHint;
                if (position >= count) {
                  out[0] = new String(result);
                  return;
                }
                count--;
                result[position] = (char) (table[input[count - position] - offset] - intValue);
                try {
                  Object[] args = {state, state};
                  Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                  Object method = cache.get(-363288981);
                  if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class type = (Class) LayoutInfo.CipherOutputStream((char) ((currentThreadTimeMillis
                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                        542 - MotionEvent.axisFromString(""),
                        View.resolveSizeAndState(0, 0, 0) + 30);
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 2);
                    Object[] name = new Object[1];
                    decodeName(b, b1, (byte) (b1 - 2), name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    cache.put(-363288981, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break;
                }
              }
            }
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }

      // Decodes a reflective member name into out[0].
      private static void decodeName(int count, byte seed, int start, Object[] out) {
        int value = 114 - seed;
        int position = start * 3 + 4;
        byte[] table = decodeBytes;
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
          int next = position;
          index = 0;
          next++;
          value = position + -last;
          position = next;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          if (index == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          index++;
          byte delta = table[position];
          position++;
          value += -delta;
        }
      }

      public static void initDecodeBytes() {
        decodeBytes = new byte[]{};
        decodeSeed = 109;
      }

      @Override
      public String createQuery() {
        int i = flowState + 7;
        flowCounter = i % 128;
        Object decoded;
        if (i % 2 != 0) {
          TextUtils.getTrimmedLength("");
          int offset = 359 >> TextUtils.lastIndexOf("", '\u0006');
          Object[] out = new Object[1];
          decodeString(null, "",
              null, offset, out);
          decoded = out[0];
        } else {
          TextUtils.getTrimmedLength("");
          int offset = TextUtils.lastIndexOf("", '0') + 128;
          Object[] out = new Object[1];
          decodeString(null, "",
              null, offset, out);
          decoded = out[0];
        }
        String query = ((String) decoded).intern();
        int next = flowCounter + 33;
        flowState = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return query;
      }
    };
  }

  private static Object getSessionConfigByIdImpl(Object[] args) {
    SessionConfigDao_Impl dao = (SessionConfigDao_Impl) args[0];
    long id = ((Number) args[1]).longValue();
    KeyEvent.normalizeMetaState(0);
    int[] codes = {};
    long uptimeMillis = SystemClock.uptimeMillis();
    int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40;
    Object[] out = new Object[1];
    decodeString(codes, length, out);
    RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, ((String) out[0]).intern());
    _statement.bindLong(1, id);
    SessionConfigAndDelayedOnboardingCallable callable = new SessionConfigAndDelayedOnboardingCallable(dao, _statement);
    Maybe<SessionConfigEntity> source = Maybe.fromCallable((Callable<SessionConfigAndDelayedOnboarding>) callable)
        .map(SessionConfigAndDelayedOnboarding::getSessionConfig);
    int i = flowState + 9;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return source;
  }

  // Decodes an obfuscated block-encoded string into out[0].
  private static void decodeString(int[] codes, int length, Object[] out) {
    try {
      CipherBlockState block = new CipherBlockState();
      char[] halves = new char[4];
      char[] result = new char[codes.length * 2];
      int[] key = SessionConfigDao_Impl.keySchedule;
      Throwable error;
      decode: {
        if (key != null) {
          int keyLength = key.length;
          int[] decodedKey = new int[keyLength];
          for (int index = 0; index < keyLength; index++) {
            int value = key[index];
            int intValue;
            try {
              Object[] args = {value};
              Map cache = LayoutInfo.isDuplicateParentStateEnabled;
              Object method = cache.get(346812283);
              if (method == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class type = (Class) LayoutInfo.CipherOutputStream((char) ((elapsedCpuTime < 0L ? -1
                    : elapsedCpuTime == 0L ? 0 : 1) + 53941), 751 - View.getDefaultSize(0, 0),
                    65 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte b = (byte) 3;
                byte b1 = (byte) (b - 3);
                Object[] name = new Object[1];
                decodeName(b, b1, (byte) b1, name);
                method = type.getMethod((String) name[0], int.class);
                cache.put(346812283, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            decodedKey[index] = intValue;
          }
          key = decodedKey;
        }
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] source = SessionConfigDao_Impl.keySchedule;
        if (source != null) {
          int state = decodeCounter + 121;
          decodeState = state % 128;
          int[] decodedSource;
          int index;
          int sourceLength;
          if (state % 2 == 0) {
            sourceLength = source.length;
            decodedSource = new int[sourceLength];
            index = 1;
          } else {
            sourceLength = source.length;
            decodedSource = new int[sourceLength];
            index = 0;
          }
          while (index < sourceLength) {
            int branch = decodeState + 91;
            decodeCounter = branch % 128;
            if (branch % 2 != 0) {
              int value = source[index];
              int intValue;
              try {
                Object[] args = {value};
                Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                Object method = cache.get(346812283);
                if (method == null) {
                  char typeKey = (char) (TextUtils.indexOf("", "") + 53942);
                  int typeOffset = 751 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class type = (Class) LayoutInfo.CipherOutputStream(typeKey, typeOffset,
                      (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64);
                  byte b = (byte) 3;
                  byte b1 = (byte) (b - 3);
                  Object[] name = new Object[1];
                  decodeName(b, b1, (byte) b1, name);
                  method = type.getMethod((String) name[0], int.class);
                  cache.put(346812283, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              decodedSource[index] = intValue;
              index--;
            } else {
              int value = source[index];
              int intValue;
              try {
                Object[] args = {value};
                Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                Object method = cache.get(346812283);
                if (method == null) {
                  Class type = (Class) LayoutInfo.CipherOutputStream((char) ((ViewConfiguration.getTapTimeout()
                      >> 16) + 53942), 750 - MotionEvent.axisFromString(""),
                      65 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                  byte b = (byte) 3;
                  byte b1 = (byte) (b - 3);
                  Object[] name = new Object[1];
                  decodeName(b, b1, (byte) b1, name);
                  method = type.getMethod((String) name[0], int.class);
                  cache.put(346812283, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              decodedSource[index] = intValue;
              index++;
            }
          }
          source = decodedSource;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        block.dispatchDisplayHint = 0;
        blocks:
        while (true) {
          int position = block.dispatchDisplayHint;
          if (position < codes.length) {
            decodeCounter = (decodeState + 61) % 128;
            int code = codes[position];
            char high = halves[0] = (char) (code >> 16);
            char low = halves[1] = (char) code;
            char nextHigh = halves[2] = (char) (codes[position + 1] >> 16);
            position++;
            char nextLow = halves[3] = (char) codes[position];
            block.CipherOutputStream = (high << 16) + low;
            block.getDateOfExpiryCheckDigit = (nextHigh << 16) + nextLow;
            CipherBlockState.cancel(roundKeys);
            for (int round = 0; round < 16; round++) {
              int mixed = CipherBlockState.dispatchDisplayHint(block.CipherOutputStream ^= roundKeys[round]);
              int intValue;
              try {
                Object[] args = new Object[4];
                args[3] = block;
                args[2] = block;
                args[1] = mixed;
                args[0] = block;
                Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                Object method = cache.get(1128742273);
                if (method == null) {
                  Class type = (Class) LayoutInfo.CipherOutputStream((char) (51699 - Color.green(0)),
                      2945 - AndroidCharacter.getMirror('0'),
                      29 - View.resolveSizeAndState(0, 0, 0));
                  byte b = (byte) 1;
                  byte b1 = (byte) (b - 1);
                  Object[] name = new Object[1];
                  decodeName(b, b1, (byte) b1, name);
                  method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                      Object.class);
                  cache.put(1128742273, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break blocks;
              }
              block.CipherOutputStream = block.getDateOfExpiryCheckDigit;
              block.getDateOfExpiryCheckDigit = intValue;
            }
            int left = block.CipherOutputStream;
            int right = block.getDateOfExpiryCheckDigit;
            int newRight = left ^ roundKeys[16];
            block.getDateOfExpiryCheckDigit = newRight;
            int newLeft = right ^ roundKeys[17];
            block.CipherOutputStream = newLeft;
            halves[0] = (char) (newLeft >>> 16);
            halves[1] = (char) newLeft;
            halves[2] = (char) (newRight >>> 16);
            halves[3] = (char) newRight;
            CipherBlockState.cancel(roundKeys);
            int blockIndex = block.dispatchDisplayHint;
            result[blockIndex * 2] = halves[0];
            result[blockIndex * 2 + 1] = halves[1];
            result[blockIndex * 2 + 2] = halves[2];
            result[blockIndex * 2 + 3] = halves[3];
            try {
              Object[] args = {block, block};
              Map cache = LayoutInfo.isDuplicateParentStateEnabled;
              Object method = cache.get(-446471101);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                long uptimeMillis = SystemClock.uptimeMillis();
                Class type = (Class) LayoutInfo.CipherOutputStream((char) (1
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3146,
                    View.MeasureSpec.getSize(0) + 31);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                decodeName(b, b1, (byte) b1, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                cache.put(-446471101, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          out[0] = new String(result, 0, length);
          return;
        }
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Decodes a reflective member name into out[0].
  private static void decodeName(int seed, short start, byte count, Object[] out) {
    int value = 111 - seed;
    int last = count * 2;
    int position = start * 4 + 4;
    byte[] table = decodeBytes;
    byte[] bytes = new byte[last + 1];
    int index;
    if (table == null) {
      index = 0;
      position++;
      value += -last;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      if (index == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      byte delta = table[position];
      position++;
      value += -delta;
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    flowCounter = (flowState + 53) % 128;
    List list = Collections.emptyList();
    int i = flowCounter + 121;
    flowState = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return list;
  }

  public static Object dispatch(Object[] args, int key, int check, int hash) {
    return getSessionConfigByIdImpl(args);
  }

  public static void initDecodeBytes() {
    decodeBytes = new byte[]{};
    decodeSeed = 112;
  }

  @Override
  public final Completable deleteAll() {
    Callable callable = new Callable() {
      private static int flowState = 1;
      private static int flowCounter;

      private Void runDelete() throws Exception {
        flowCounter = (flowState + 89) % 128;
        SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          statement.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(statement);
        }
        flowState = (flowCounter + 67) % 128;
        return null;
      }

      @Override
      public Object call() throws Exception {
        int i = flowState + 121;
        flowCounter = i % 128;
        int parity = i % 2;
        Void result = runDelete();
        if (parity != 0) {
          int trap = 73 / 0;
        }
        flowCounter = (flowState + 59) % 128;
        return result;
      }
    };
    Completable completable = Completable.fromCallable(callable);
    flowState = (flowCounter + 75) % 128;
    return completable;
  }

  // Loads the delayed onboarding rows for the keys of the given map, in batches of 999.
  public final void fetchDelayedOnboardingEntities(LongSparseArray map) {
    try {
      if (map.isEmpty()) {
        return;
      }
      if (map.size() > 999) {
        LongSparseArray batch = new LongSparseArray(999);
        int size = map.size();
        int index = 0;
        int count = 0;
        while (index < size) {
          flowCounter = (flowState + 17) % 128;
          batch.put(map.keyAt(index), null);
          index++;
          if (++count == 999) {
            fetchDelayedOnboardingEntities(batch);
            map.putAll(batch);
            batch = new LongSparseArray(999);
            count = 0;
          }
        }
        if (count > 0) {
          fetchDelayedOnboardingEntities(batch);
          map.putAll(batch);
        }
        flowCounter = (flowState + 3) % 128;
        return;
      }
      StringBuilder builder = new StringBuilder();
      int[] codes = {};
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 146;
      Object[] out = new Object[1];
      decodeString(codes, length, out);
      builder.append(((String) out[0]).intern());
      int size = map.size();
      SqlPlaceholders.append(size, builder);
      int[] suffixCodes = {1134722248, -644852362};
      int suffixLength = View.resolveSizeAndState(0, 0, 0) + 1;
      Object[] suffixOut = new Object[1];
      decodeString(suffixCodes, suffixLength, suffixOut);
      RoomSQLiteQuery query = RoomSQLiteQuery.e(size, builder.append(((String) suffixOut[0]).intern()).toString());
      int argIndex = 1;
      for (int i = 0; i < map.size(); i++) {
        flowCounter = (flowState + 1) % 128;
        query.bindLong(argIndex, map.keyAt(i));
        argIndex++;
      }
      Cursor cursor = CoroutineLauncher.query(__db, query, false);
      int keyIndex;
      Throwable error;
      lookup: {
        try {
          int[] columnCodes = {};
          int columnLength = TextUtils.indexOf("", '0') + 18;
          Object[] columnOut = new Object[1];
          decodeString(columnCodes, columnLength, columnOut);
          keyIndex = CursorColumns.getColumnIndex(cursor, ((String) columnOut[0]).intern());
          if (keyIndex != -1) {
            break lookup;
          }
        } catch (Throwable e) {
          error = e;
          cursor.close();
          throw error;
        }
        cursor.close();
        return;
      }
      while (true) {
        boolean moveToNext;
        try {
          moveToNext = cursor.moveToNext();
        } catch (Throwable e) {
          error = e;
          break;
        }
        if (moveToNext) {
          int i = flowState + 39;
          flowCounter = i % 128;
          int parity = i % 2;
          try {
            if (parity != 0) {
              map.containsKey(cursor.getLong(keyIndex));
              throw null;
            }
            long key = cursor.getLong(keyIndex);
            if (!map.containsKey(key)) {
              continue;
            }
            long longColumn0 = cursor.getLong(0);
            long longColumn1 = cursor.getLong(1);
            long longColumn2 = cursor.getLong(2);
            boolean flagColumn3 = cursor.getInt(3) != 0;
            boolean flagColumn4 = cursor.getInt(4) != 0;
            String textColumn5 = cursor.isNull(5) ? null : cursor.getString(5);
            map.put(key, new DelayedOnboardingEntity(longColumn0, longColumn1, longColumn2, flagColumn3, flagColumn4, textColumn5));
            continue;
          } catch (Throwable e) {
            error = e;
            break;
          }
        }
        cursor.close();
        flowState = (flowCounter + 1) % 128;
        return;
      }
      cursor.close();
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final Maybe<SessionConfigEntity> getSessionConfigById(long id) {
    return (Maybe<SessionConfigEntity>) dispatch(new Object[]{this, id}, 1771872804, -1771872804,
        System.identityHashCode(this));
  }

  @Override
  public final Single<Long> insert(SessionConfigEntity entity) {
    Callable callable = new Callable() {
      private static int flowState = 1;
      private static int flowCounter;

      private Long runInsert() throws Exception {
        flowCounter = (flowState + 3) % 128;
        __db.beginTransaction();
        Long id;
        try {
          long insertAndReturnId = __insertionAdapterOfSessionConfigEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          id = insertAndReturnId;
        } finally {
          __db.endTransaction();
        }
        int i = flowState + 65;
        flowCounter = i % 128;
        if (i % 2 != 0) {
          throw null;
        }
        return id;
      }

      @Override
      public Object call() throws Exception {
        flowCounter = (flowState + 33) % 128;
        Long id = runInsert();
        int i = flowCounter + 85;
        flowState = i % 128;
        if (i % 2 == 0) {
          throw null;
        }
        return id;
      }
    };
    Single<Long> single = Single.fromCallable(callable);
    int i = flowState + 79;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      int trap = 68 / 0;
    }
    return single;
  }

  @Override
  public final Completable updateSessionConfig(SessionConfigEntity entity) {
    Callable callable = new Callable() {
      private static int flowState = 1;
      private static int flowCounter;

      private Void runUpdate() throws Exception {
        flowState = (flowCounter + 99) % 128;
        __db.beginTransaction();
        try {
          __updateAdapterOfSessionConfigEntity.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        flowCounter = (flowState + 23) % 128;
        return null;
      }

      @Override
      public Object call() throws Exception {
        int i = flowState + 71;
        flowCounter = i % 128;
        if (i % 2 != 0) {
          runUpdate();
          throw null;
        }
        Void result = runUpdate();
        int next = flowCounter + 23;
        flowState = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return result;
      }
    };
    Completable completable = Completable.fromCallable(callable);
    flowCounter = (flowState + 121) % 128;
    return completable;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
