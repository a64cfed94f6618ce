package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import j00.Logs;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

class VideoConferencePresenter$1$1 implements PublisherKit.PublisherListener {

	private static byte[]         encodedNames;
	private static int            encodedNamesSeed;
	private static int            decodeCounter;
	private static int            decodeState;
	private static            int flowCounter;
	private static            int flowState;
	private static       long    longKey;
	private static        int   intKey;
	            private static char charKey;

	private         VideoConferencePresenter$1 outer;

	static {
		initStatics();
		decodeCounter = 0;
		decodeState = 1;
		flowCounter = 0;
		flowState = 1;
		longKey = -3092611259333762310L;
		intKey = -351689990;
		charKey = '\u6d3e';
	}

	public VideoConferencePresenter$1$1( VideoConferencePresenter$1 outer ) {
		super();
		this.outer = outer;
	}

	// Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
	private static void decodeString(
	                           String data,
	                           char keyMask,
	                           String keyText,
	                           String tableText,
	                           int tableShift,
	                           Object[] out ) {
		try {
			int i1 = decodeCounter + 109;
			decodeState = i1 % 128;
			if (((i1 % 2) == 0)) {
				throw null;
			}
			char[] tableChars = (char[]) ((tableText != null) ? tableText.toCharArray() : tableText);
			char[] keyChars = (char[]) ((keyText != null) ? keyText.toCharArray() : keyText);
			char[] input = (char[]) ((data != null) ? data.toCharArray() : data);
			PermissionOpenSettingsScreenKt permissionSettingsOpener =
					new PermissionOpenSettingsScreenKt();
			char[] key = new char[keyChars.length];
			char[] table = new char[tableChars.length];
			System.arraycopy(keyChars, 0, key, 0, key.length);
			System.arraycopy(tableChars, 0, table, 0, table.length);
			key[0] = (char) (key[0] ^ keyMask);
			table[2] = (char) (table[2] + tableShift);
			char[] dest = new char[input.length];
			permissionSettingsOpener.index = 0;
			while ((permissionSettingsOpener.index < dest.length)) {
				Throwable failure;
				lookup: {
					// Helper methods are resolved once and cached by id.
					Map methodCache;
					int tableIndex;
					int keyIndex;
					try {
						Object[] args = {permissionSettingsOpener};
						methodCache = LayoutInfo.methodCache;
						Object method = methodCache.get(2098027967);
						if (method == null) {
							char classKey = (char) (20883 - (ViewConfiguration.getEdgeSlop() >> 16));
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							Class helper = (Class) LayoutInfo.resolveClass(classKey,
									1460 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
									Gravity.getAbsoluteGravity(0, 0) + 34);
							byte low = (byte) -1;
							byte high = (byte) (low + 1);
							Object[] name = new Object[1];
							decodeBytes(low, high, (byte) (high | 0x35), name);
							method = helper.getMethod((String) name[0], Object.class);
							methodCache.put(2098027967, method);
						}
						tableIndex = (Integer) ((Method) method).invoke(null, args);
						Object[] args2 = {permissionSettingsOpener};
						Object method2 = methodCache.get(445522824);
						if (method2 == null) {
							Class helper = (Class) LayoutInfo.resolveClass((char) (52231 - KeyEvent.getDeadChar(0, 0)),
									(ViewConfiguration.getFadingEdgeLength() >> 16) + 1427,
									33 - (ViewConfiguration.getLongPressTimeout() >> 16));
							byte low = (byte) -1;
							byte high = (byte) (low + 1);
							Object[] name = new Object[1];
							decodeBytes(low, high, (byte) (high | 0x36), name);
							method2 = helper.getMethod((String) name[0], Object.class);
							methodCache.put(445522824, method2);
						}
						keyIndex = (Integer) ((Method) method2).invoke(null, args2);
					} catch (Throwable t) {
						failure = t;
						break lookup;
					}
					int mixed = key[permissionSettingsOpener.index % 4] * 32718;
					char tableChar = table[tableIndex];
					try {
						Object[] args = new Object[3];
						args[2] = (int) tableChar;
						args[1] = mixed;
						args[0] = permissionSettingsOpener;
						Object method = methodCache.get(353839383);
						if (method == null) {
							Class helper = (Class) LayoutInfo.resolveClass((char) KeyEvent.getDeadChar(0, 0),
									(ViewConfiguration.getDoubleTapTimeout() >> 16) + 96,
									56 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
							Class[] parameterTypes = new Class[3];
							parameterTypes[0] = Object.class;
							parameterTypes[2] = parameterTypes[1] = int.class;
							method = helper.getMethod("", parameterTypes);
							methodCache.put(353839383, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable t) {
						failure = t;
						break lookup;
					}
					int mixedKey = key[keyIndex] * 32718;
					char currentTableChar = table[tableIndex];
					char charValue;
					try {
						Object[] args = new Object[2];
						args[1] = (int) currentTableChar;
						args[0] = mixedKey;
						Object method = methodCache.get(-1751775216);
						if (method == null) {
							char classKey = (char) TextUtils.indexOf("", "", 0, 0);
							int classId = 3239 - TextUtils.indexOf("", "", 0, 0);
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							Class helper = (Class) LayoutInfo.resolveClass(classKey, classId,
									29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
							byte low = (byte) -1;
							byte high = (byte) (low + 1);
							Object[] name = new Object[1];
							decodeBytes(low, high, (byte) high, name);
							String methodName = (String) name[0];
							Class[] parameterTypes = new Class[2];
							parameterTypes[1] = parameterTypes[0] = int.class;
							method = helper.getMethod(methodName, parameterTypes);
							methodCache.put(-1751775216, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						failure = t;
						break lookup;
					}
					table[keyIndex] = charValue;
					char keyChar = key[keyIndex] = (char) permissionSettingsOpener.outputChar;
					int position = permissionSettingsOpener.index;
					dest[position] = (char) (int) (keyChar ^ input[position] ^ (longKey ^ 0xd514d671eb09a2faL)
							^ (int) (intKey ^ 0xd514d671eb09a2faL)
							^ (char) (int) (charKey ^ 0xd514d671eb09a2faL));
					permissionSettingsOpener.index = position + 1;
					decodeCounter = (decodeState + 3) % 128;
					continue;
				}
				Throwable cause = failure.getCause();
				if ((cause != null)) {
					throw cause;
				}
				throw failure;
			}
			out[0] = new String(dest);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Rebuilds a string from the encoded byte table; the result is stored in out[0].
	private static void decodeBytes(
	                              short offset,
	                              short count,
	                              int start,
	                              Object[] out ) {
		byte[] source = VideoConferencePresenter$1$1.encodedNames;
		int index = offset + 4;
		int last = count * 4;
		int value = start + 66;
		byte[] bytes = new byte[last + 1];
		int position;
		if ((source == null)) {
			value = index + last;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			bytes[position] = (byte) value;
			int next = position + 1;
			index++;
			if ((position == last)) {
				out[0] = new String(bytes, 0);
				return;
			}
			value += source[index];
			position = next;
		}
	}

	public static void initStatics() {
		VideoConferencePresenter$1$1.encodedNames = new byte[] {};
		encodedNamesSeed = 217;
	}

	public void onError(
	                            PublisherKit publisherKit,
	                            OpentokError opentokError ) {
		Object[] objectArray = new Object[1];
		VideoConferencePresenter$1$1.decodeString(
				"", (char) ((android.os.Process.myPid() >> 22) + 48833), "", "\u0000\u0000\u0000\u0000", (int) PointF.length( 0
				,
				0
		) - 691272969, objectArray
		);
		Logs.error(((String) objectArray[0]).intern(), opentokError.getMessage());
		this.outer.presenter.view.onVideoConferenceEnded(
				new VideoConferenceResult(
						ResultCode.ERROR, opentokError.getException()));
		flowCounter = (flowState + 123) % 128;
	}

	public void onStreamCreated( PublisherKit publisherKit, Stream stream ) {
		Object[] objectArray = new Object[1];
		VideoConferencePresenter$1$1.decodeString(
				"", (char) Color.green( 0 ), "", "\u0000\u0000\u0000\u0000", Gravity
						.getAbsoluteGravity( 0, 0 ), objectArray
		);
		Logs.instance.d(((String) objectArray[0]).intern(), new Object[0]);
		HashMap<String, Object> params = new HashMap<>();
		params.put(EventValues.SCREEN_NAME.getValue(),
				this.outer.presenter.context.getCurrentScreenName().name()
		);
		EventUtils.sendEvent(
				this.outer.presenter.context,
				Event.CONFERENCE_USER_STREAM_SHOWN,
				Modules.CONFERENCE,
				params
		);
		flowState = (flowCounter + 125) % 128;
	}

	public void onStreamDestroyed(
	                                    PublisherKit publisherKit,
	                                    Stream stream ) {
		flowState = (flowCounter + 53) % 128;
		Object[] objectArray = new Object[1];
		VideoConferencePresenter$1$1.decodeString(
				"", (char) View.combineMeasuredStates( 0, 0
				), "", "\u0000\u0000\u0000\u0000", ViewConfiguration
						.getWindowTouchSlop() >> 8, objectArray
		);
		Logs.instance.d(((String) objectArray[0]).intern(), new Object[0]);
		flowState = (flowCounter + 47) % 128;
	}

	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
		throw (T) thrown;
	}
}
