/*
 * Wraps another SSLSocketFactory so that each socket it returns, when it is an SSLSocket, has its
 * enabled protocols replaced by a one-entry list built once in the static initializer. Every
 * createSocket overload forwards its arguments to the delegate and passes the result through
 * enableProtocols, while the cipher-suite getters hand back the delegate's arrays untouched. The
 * protocol name comes from decodeString, a sixteen-round pair cipher whose per-round step is a
 * method found reflectively through LayoutInfo and kept in LayoutInfo.methodCache under a fixed
 * integer key. The static counters phaseA, phaseB, stateA and stateB are rewritten on each call
 * and shared by all instances and threads.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Map;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class CustomTLSSocketFactory extends SSLSocketFactory {

	/**
	 * Package-private and assigned nowhere in this class, so it must be set before any socket or
	 * cipher-suite call, or those calls throw NullPointerException.
	 */
	SSLSocketFactory delegate;

	/**
	 * Built once during class initialization and handed to every SSL socket this factory produces.
	 */
	private static final String[] enabledProtocols;

	/**
	 * decodeBytes reads payload, so initPayload has to run before any reflective lookup that
	 * decodes a method name.
	 */
	private static byte[] payload = null;
	private static int payloadSeed = 0x0;

	/**
	 * charA and charD are passed as the round keys; charB and charC are XORed with a long constant
	 * and cut to char, then added into the mixing term.
	 */
	private static char charA, charB, charC, charD;

	private static int phaseA, phaseB, stateA, stateB;

	static {
		initPayload();
		stateA = 0;
		stateB = 1;
		phaseA = 0;
		phaseB = 1;
		// The cipher keys have to be set before decodeString runs, or every round would use zero
		// keys.
		initChars();
		// The long-press timeout is far below 65536 ms, so the shift yields 0 and the requested
		// length is 7.
		final int protocolLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
		final Object[] decoded = new Object[1];
		decodeString("", protocolLength, decoded);
		// Interning makes the protocol name the canonical String instance shared by every socket.
		enabledProtocols = new String[] { ((String) decoded[0]).intern() };
		int x = phaseA + 77;
		phaseB = x % 128;
		if (x % 2 == 0) {
			throw null;
		}
	}

	@Override
	public Socket createSocket(
		final Socket s,
		final String host,
		final int port,
		final boolean autoClose
	) throws IOException {
		int x = phaseB + 63;
		phaseA = x % 128;
		int parity = x % 2;
		// Layers TLS over the existing socket s; by the SSLSocketFactory contract, autoClose means
		// closing the returned socket also closes s.
		Socket socket = delegate.createSocket(s, host, port, autoClose);
		if (parity != 0) {
			enableProtocols(socket);
			throw null;
		}
		Socket result = enableProtocols(socket);
		int x2 = phaseA + 63;
		phaseB = x2 % 128;
		if (x2 % 2 == 0) {
			final int i = 45 / 0;
		}
		return result;
	}

	@Override
	public Socket createSocket(
		final String host,
		final int port
	) throws IOException, UnknownHostException {
		int x = phaseA + 35;
		phaseB = x % 128;
		int parity = x % 2;
		Socket socket = delegate.createSocket(host, port);
		if (parity == 0) {
			enableProtocols(socket);
			throw null;
		}
		return enableProtocols(socket);
	}

	@Override
	public Socket createSocket(
		final String host,
		final int port,
		final InetAddress localHost,
		final int localPort
	) throws IOException, UnknownHostException {
		int x = phaseB + 103;
		phaseA = x % 128;
		int parity = x % 2;
		// The delegate's socket is restricted before any parity check, so the protocol list is
		// applied whichever branch follows.
		Socket socket = enableProtocols(delegate.createSocket(host, port, localHost, localPort));
		if (parity != 0) {
			final int i = 90 / 0;
		}
		int x2 = phaseB + 59;
		phaseA = x2 % 128;
		if (x2 % 2 != 0) {
			throw null;
		}
		return socket;
	}

	@Override
	public Socket createSocket(
		final InetAddress host,
		final int port
	) throws IOException {
		int x = phaseB + 87;
		phaseA = x % 128;
		int parity = x % 2;
		Socket socket = enableProtocols(delegate.createSocket(host, port));
		if (parity != 0) {
			final int i = 95 / 0;
		}
		int x2 = phaseA + 61;
		phaseB = x2 % 128;
		if (x2 % 2 == 0) {
			throw null;
		}
		return socket;
	}

	@Override
	public Socket createSocket(
		final InetAddress address,
		final int port,
		final InetAddress localAddress,
		final int localPort
	) throws IOException {
		phaseB = (phaseA + 75) % 128;
		Socket socket = enableProtocols(delegate.createSocket(address, port, localAddress, localPort));
		int x = phaseB + 97;
		phaseA = x % 128;
		if (x % 2 != 0) {
			throw null;
		}
		return socket;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		phaseA = (phaseB + 67) % 128;
		// The suites are not filtered; only the protocols are narrowed, so callers see the
		// delegate's full defaults.
		String[] defaultCipherSuites = delegate.getDefaultCipherSuites();
		phaseB = (phaseA + 107) % 128;
		return defaultCipherSuites;
	}

	@Override
	public String[] getSupportedCipherSuites() {
		phaseB = (phaseA + 55) % 128;
		String[] supportedCipherSuites = delegate.getSupportedCipherSuites();
		int x = phaseB + 51;
		phaseA = x % 128;
		if (x % 2 != 0) {
			final int i = 33 / 0;
		}
		return supportedCipherSuites;
	}

	/* Restricts SSL sockets to the configured protocol list; other sockets pass through. */
	private static Socket enableProtocols(final Socket socket){
		// Sockets that are not SSLSocket are returned as is; under JSSE, setEnabledProtocols
		// throws IllegalArgumentException if a listed protocol is unsupported.
		if(socket instanceof SSLSocket){
			phaseA = (phaseB + 59) % 128;
			((SSLSocket)socket).setEnabledProtocols(enabledProtocols);
		}
		int j = phaseB + 83;
		phaseA = j % 128;
		if (j % 2 != 0){
		final int i = 13 / 0;
		}
		return socket;
	}

	/**
	 * Uses an empty array, so decodeBytes can only succeed for lengths that never index into it.
	 */
	public static void initPayload(){
		final byte[] data =
		new byte[] {
		};

		payload = data;

		payloadSeed = 0xbf;
	}

	public static void initChars(){
		charA = '\ufa0a';
		charB = '\u90ab';
		charC = '\u36fa';
		charD = '\ubace';
	}

	/* Decodes the input two chars at a time through sixteen reflective cipher rounds. */
	private static void decodeString(java.lang.String input, int outputlen, java.lang.Object[] result){
		try{
			int x = stateA + 51;
			stateB = x % 128;
			if (x % 2 == 0) {
				throw null;
			}
			Object chars;
			if (input != null) {
				chars = input.toCharArray();
				stateB = (stateA + 29) % 128;
			} else {
				chars = input;
			}
			final char[] inputChars = (char[]) chars;
			final CipherState cState = new CipherState();

			// Has the same length as the input, since each pair of input chars yields exactly one
			// pair of output chars.
			final char[] outputChars = new char[inputChars.length];

			cState.position = 0x0;

			final char[] twoChars = new char[0x2];

			outer:
			while (true) {
				int position = cState.position;
				if (position >= inputChars.length) {
					break;
				}
				int x2 = stateA + 11;
				stateB = x2 % 128;
				int parity = x2 % 2;
				// Restarts at 58224 for every pair and drops by 40503 each round, so round 0 uses
				// 58224, round 1 uses 17721 and round 2 uses -22782, as int arithmetic with no
				// wrap to char.
				int sum = 58224;
				if (parity == 0) {
					twoChars[0x1] = inputChars[position];
					twoChars[0x1] = inputChars[position % 0x1];
				} else {
					// Takes chars at position and position+1; an odd-length input would throw
					// ArrayIndexOutOfBoundsException on the last pair.
					twoChars[0x0] = inputChars[position];
					position++;
					twoChars[0x1] = inputChars[position];
				}
				int round = 0;
				Throwable failure;
				while (true) {
					if (round < 0x10) {
						char right = twoChars[0x1];
						char left = twoChars[0x0];
						// Because + binds tighter than ^, this evaluates as (left + sum) XOR
						// ((left << 4) + truncated key).
						int mixed = left + sum ^ (left << 4) + (char) (int) (charC ^ 0x8b3dd43dc87da944L);
						int shifted = left >>> 5;
						char key = charA;
						Map methodCache;
						char newRight;
						try {
							Object[] args = new Object[4];
							args[3] = (int) key;
							args[2] = shifted;
							args[1] = mixed;
							args[0] = (int) right;
							methodCache = LayoutInfo.methodCache;
							// The first lookup resolves the class and decodes the method name,
							// then caches the Method, so later rounds and calls skip that
							// reflection.
							Object method = methodCache.get(693029573);
							if (method == null) {
								long uptimeMillis = SystemClock.uptimeMillis();
								Class cipherClass = (Class) LayoutInfo.resolveClass((char) (31627
										- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
										686 - Gravity.getAbsoluteGravity(0, 0),
										(ViewConfiguration.getLongPressTimeout() >> 16) + 65);
								byte zero = (byte) 0;
								byte zeroCopy = (byte) zero;
								Object[] name = new Object[1];
								decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), name);
								String methodName = (String) name[0];
								Class[] parameterTypes = new Class[4];
								Class<Integer> intType = int.class;
								parameterTypes[0] = intType;
								parameterTypes[1] = intType;
								parameterTypes[2] = intType;
								parameterTypes[3] = intType;
								method = cipherClass.getMethod(methodName, parameterTypes);
								methodCache.put(693029573, method);
							}
							newRight = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
						// The right half is updated first and its new value feeds the left-half
						// computation, so the two steps cannot swap order.
						twoChars[0x1] = newRight;
						char oldLeft = twoChars[0x0];
						int mixed2 = newRight + sum
								^ (newRight << 4) + (char) (int) (charB ^ 0x8b3dd43dc87da944L);
						int shifted2 = newRight >>> 5;
						char key2 = charD;
						char newLeft;
						try {
							Object[] args = new Object[4];
							args[3] = (int) key2;
							args[2] = shifted2;
							args[1] = mixed2;
							args[0] = (int) oldLeft;
							Object method = methodCache.get(693029573);
							if (method == null) {
								Class cipherClass = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
										>> 16) + 31626), TextUtils.getOffsetBefore("", 0) + 686,
										65 - Gravity.getAbsoluteGravity(0, 0));
								byte zero = (byte) 0;
								byte zeroCopy = (byte) zero;
								Object[] name = new Object[1];
								decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), name);
								String methodName = (String) name[0];
								Class[] parameterTypes = new Class[4];
								Class<Integer> intType = int.class;
								parameterTypes[0] = intType;
								parameterTypes[1] = intType;
								parameterTypes[2] = intType;
								parameterTypes[3] = intType;
								method = cipherClass.getMethod(methodName, parameterTypes);
								methodCache.put(693029573, method);
							}
							newLeft = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
						twoChars[0x0] = newLeft;
						sum -= 40503;
						round++;
						continue;
					}
					int outputPosition = cState.position;
					// This method does not advance cState.position itself; the only code that sees
					// cState between pairs is the reflective call below.
					outputChars[outputPosition] = twoChars[0x0];
					outputChars[outputPosition + 0x1] = twoChars[0x1];
					try {
						Object[] args = {cState, cState};
						Map methodCache = LayoutInfo.methodCache;
						Object method = methodCache.get(1611344572);
						if (method == null) {
							method = ((Class) LayoutInfo.resolveClass((char) (31652 - TextUtils.getOffsetAfter("", 0)),
									View.resolveSize(0, 0) + 339, TextUtils.indexOf("", '0', 0) + 79))
									.getMethod("", Object.class, Object.class);
							methodCache.put(1611344572, method);
						}
						((Method) method).invoke(null, args);
						continue outer;
					} catch (Throwable thrown) {
						failure = thrown;
					}
					break;
				}
				// Method.invoke wraps exceptions in InvocationTargetException, so the underlying
				// cause is rethrown when there is one.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}

			result[0] = new java.lang.String(outputChars, 0x0, outputlen);
		}catch(java.lang.Throwable gt){

			// sneakyThrow lets checked exceptions escape a method that declares none.
			throw sneakyThrow(gt);
		}
	}

	/**
	 * With countKey 0 the length is 1, so the loop stores one byte and returns before it ever
	 * reads data.
	 */
	private static void decodeBytes(byte countKey, short valueKey, byte indexKey, java.lang.Object[] result){
		int length = 1 - countKey * 2;
		int index = indexKey + 4;
		int value = valueKey * 3 + 109;
		final byte[] data = payload;
		byte[] bytes = new byte[length];
		int position;
		if (data == null) {
			value = length + -index;
			position = 0;
		} else {
			position = 0;
		}
		for(;;){
			index++;
			int next = position + 1;
			bytes[position] = (byte) value;
			if(next == length){
				// The hibyte constructor sets each char to (0 << 8) | (byte & 0xff), turning bytes
				// into chars one to one.
				result[0] = new java.lang.String(bytes, 0);
				return;
			}
			value += -data[index];
			position = next;
		}

	}


	/**
	 * Thanks to erasure the cast to T is unchecked, so t is thrown as is; the RuntimeException
	 * return type only lets callers write throw.
	 */
	private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(
        java.lang.Throwable t) throws T{
		throw (T) t;
	}



}
