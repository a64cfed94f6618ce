/*
 * An OkHttp interceptor that reads an integer size from a request header, strips a header from the
 * outgoing request, and wraps the response body in DownloadProgressResponseBody along with that
 * size and the listener given at construction. Header names come from decodeString, which shifts
 * each input char by an offset, passes it with keyInt through a reflectively found method cached
 * in LayoutInfo.methodCache, and can then rotate and reverse the result. The chain is cast to
 * RealInterceptorChain, so the code works only with OkHttp's own chain type. Static counters
 * shared by all instances are rewritten as calls run.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.Request;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.internal.http.RealInterceptorChain;

public class DownloadProgressInterceptor implements Interceptor {

	private static byte[] payload = null;
	private static int payloadSeed = 0x0;

	private static int keyInt;

	private static int phaseA, phaseB, stateA, stateB;

	/**
	 * Kept per instance and given to each wrapped response body this interceptor creates.
	 */
	private DownloadProgressResponseBody.DownloadProgressListener listener;

	static {
		initPayload();
		stateA = 0;
		stateB = 1;
		phaseA = 0;
		phaseB = 1;
		initKeys();
		android.os.Process.myPid();
		TypedValue.complexToFraction(0, 0.0F, 0.0F);
		TextUtils.indexOf("", "");
		int x = phaseA + 51;
		phaseB = x % 128;
		if (x % 2 == 0) {
			throw null;
		}
	}

	public DownloadProgressInterceptor(DownloadProgressResponseBody.DownloadProgressListener listener){
		this.listener = listener;
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		int x = phaseA + 33;
		phaseB = x % 128;
		// Stays 0 when the size header is absent or cannot be parsed, and is passed on as the
		// body's expected size.
		int imageSize;
		parsed: {
			noHeader: {
				String header;
				if (x % 2 == 0) {
					Request request = ((RealInterceptorChain) chain).request();
					int length = 69 - ViewConfiguration.getWindowTouchSlop() % 56;
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					int offset = 19174 / (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1);
					int shift = 94 - ExpandableListView.getPackedPositionGroup(0L);
					Object[] decoded = new Object[1];
					decodeString("", length, offset, false, shift, decoded);
					header = request.header(((String) decoded[0]).intern());
					if (header == null) {
						imageSize = 0;
						break noHeader;
					}
				} else {
					Request request = ((RealInterceptorChain) chain).request();
					// The touch slop is below 256, so the shift gives 0 and length 19; offset is
					// 264 while the realtime clock is positive, and shift is 19.
					int length = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					int offset = 265 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
					int shift = ExpandableListView.getPackedPositionGroup(0L) + 19;
					Object[] decoded = new Object[1];
					decodeString("", length, offset, false, shift, decoded);
					header = request.header(((String) decoded[0]).intern());
					if (header == null) {
						imageSize = 0;
						break noHeader;
					}
				}
				try {
					// Parses decimal text; for example "2048" gives 2048, while "12kb" throws and
					// falls back to 0.
					imageSize = Integer.parseInt(header);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					imageSize = 0;
					break parsed;
				}
			}
			phaseB = (phaseA + 79) % 128;
		}
		RealInterceptorChain realChain = (RealInterceptorChain) chain;
		Request.Builder builder = realChain.request().newBuilder();
		// These arguments, length 19, offset 264 when the timeout is positive and shift 19, match
		// those of the else branch above.
		int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 19;
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 263;
		int shift = 19 - View.resolveSize(0, 0);
		Object[] decoded = new Object[1];
		decodeString("", length, offset, false, shift, decoded);
		// The header is removed before proceeding, so the request sent onward never carries it.
		builder.removeHeader(((String) decoded[0]).intern());
		// Proceeds with the rebuilt request; the original request object is left unchanged.
		Response response = realChain.proceed(builder.build());

		Response.Builder responseBuilder = response.newBuilder();
		DownloadProgressResponseBody.DownloadProgressListener listener = this.listener;
		ResponseBody body = response.body();
		// The body is passed on even when OkHttp reports it as null; whatever it returns replaces
		// the original body.
		responseBuilder.body(new DownloadProgressResponseBody(body, imageSize, listener));
		return responseBuilder.build();
	}

	public static void initPayload(){

		final byte[] data =
		new byte[] {
		};

		payload = data;

		payloadSeed = 0x20;
	}

	public static void initKeys(){

		keyInt = 1270198779;

	}

	/* Decodes the input char by char, then optionally rotates and reverses the result. */
	private static void decodeString(java.lang.String input, int outputlen, int offset, boolean reverse, int shiftBytes, java.lang.Object[] result){
		try{
			final char[] inputChars = input != null ? input.toCharArray() : (char[]) null;
			final Approval cState = new Approval();

			// Unlike the pair cipher, this output is sized by outputlen rather than by the input
			// length.
			char[] outputChars = new char[outputlen];
			cState.position = 0x0;

			Throwable failure;
			outer:
			while (true) {
				int position = cState.position;
				if (position >= outputlen) {
					// Rotates left by shiftBytes, which must not exceed outputlen; for example,
					// with outputlen 5 and shift 2, "abcde" becomes "cdeab".
					if (shiftBytes > 0){
						cState.shift = shiftBytes;
						final char[] tempChars = new char[outputlen];

						System.arraycopy(outputChars, 0x0, tempChars, 0x0, tempChars.length);
						System.arraycopy(tempChars, 0x0, outputChars, tempChars.length - cState.shift, cState.shift);
						System.arraycopy(tempChars, cState.shift, outputChars, 0x0, outputChars.length - cState.shift);
						stateB = (stateA + 87) % 128;
					}

					// Reverses the buffer into tempChars; for example, "cdeab" becomes "baedc".
					if (reverse) {
						stateA = (stateB + 15) % 128;
						final char[] tempChars = new char[outputlen];
						cState.position = 0x0;

						while (true) {
							int index = cState.position;
							if (index >= outputlen) {
								outputChars = tempChars;
								break;
							}
							stateB = (stateA + 97) % 128;
							tempChars[index] = outputChars[outputlen - index - 1];
							try {
								Object[] args = {cState, cState};
								Map methodCache = LayoutInfo.methodCache;
								Object method = methodCache.get(1424251102);
								if (method == null) {
									Class stateClass = (Class) LayoutInfo.resolveClass((char) Color.argb(0, 0, 0, 0),
											485 - Color.red(0), 29 - Drawable.resolveOpacity(0, 0));
									byte zero = (byte) 0;
									byte zeroCopy = (byte) zero;
									Object[] name = new Object[1];
									decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), name);
									method = stateClass.getMethod((String) name[0], Object.class, Object.class);
									methodCache.put(1424251102, method);
								}
								((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break outer;
							}
						}
					}

					result[0] = new java.lang.String(outputChars);
					return;
				}
				stateA = (stateB + 103) % 128;
				// Adds offset to the input char and cuts the sum to 16 bits; for example, offset
				// 264 and 'A' (65) give 329 before the reflective step.
				char shifted = outputChars[position] = (char) (offset + (cState.current = inputChars[position]));
				int key = keyInt;
				Map methodCache;
				char decodedChar;
				try {
					Object[] args = new Object[2];
					args[1] = key;
					args[0] = (int) shifted;
					methodCache = LayoutInfo.methodCache;
					Object method = methodCache.get(-1527143316);
					if (method == null) {
						Class cipherClass = (Class) LayoutInfo.resolveClass((char) (TextUtils.indexOf("", "") + 41959),
								View.resolveSize(0, 0) + 2251, 29 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
						byte zero = (byte) 0;
						byte one = (byte) (zero + 1);
						Object[] name = new Object[1];
						decodeBytes(zero, one, (byte) -one, name);
						String methodName = (String) name[0];
						Class[] parameterTypes = new Class[2];
						parameterTypes[1] = parameterTypes[0] = int.class;
						method = cipherClass.getMethod(methodName, parameterTypes);
						methodCache.put(-1527143316, method);
					}
					// The reflective method receives the shifted char and keyInt, and its
					// Character result replaces the shifted value.
					decodedChar = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					failure = thrown;
					break;
				}
				outputChars[position] = decodedChar;
				try {
					Object[] args = {cState, cState};
					Object method = methodCache.get(1424251102);
					if (method == null) {
						char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						Class stateClass = (Class) LayoutInfo.resolveClass(classKey,
								(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 486,
								29 - Color.alpha(0));
						byte zero = (byte) 0;
						byte zeroCopy = (byte) zero;
						Object[] name = new Object[1];
						decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), name);
						method = stateClass.getMethod((String) name[0], Object.class, Object.class);
						methodCache.put(1424251102, method);
					}
					((Method) method).invoke(null, args);
					continue;
				} catch (Throwable thrown) {
					failure = thrown;
				}
				break;
			}
			// Unwraps the InvocationTargetException from Method.invoke so the real cause reaches
			// the caller.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		}catch(java.lang.Throwable gt){

			throw sneakyThrow(gt);
		}
	}

	/**
	 * countKey 0 makes last 0, so the loop writes one byte and returns before it reads data.
	 */
	private static void decodeBytes(short countKey, short valueKey, short indexKey, java.lang.Object[] result){
		final byte[] data = payload;
		int doubled = countKey * 2;
		int value = valueKey * 3 + 98;
		int index = indexKey + 4;
		byte[] bytes = new byte[1 - doubled];
		int last = 0 - doubled;
		int position = -1;
		// payload is assigned by initPayload in the static initializer, so this branch runs only
		// if decodeBytes is called before that.
		if (data == null) {
			value = index + last;
		}
		for(;;){
			index++;
			position++;
			bytes[position] = (byte) value;
			if(position == last){
				result[0] = new java.lang.String(bytes, 0);
				return;
			}
			value += data[index];
		}

	}


	/**
	 * Rethrows t unchanged through an unchecked generic cast, so checked exceptions pass
	 * undeclared.
	 */
	private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(
		java.lang.Throwable t) throws T{
		throw (T) t;
	}



}
