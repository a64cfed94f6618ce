/*
 * Shows the chat panel of a video conference screen: it reads a title and a file path from its
 * arguments, lists the host activity's chat messages in a RecyclerView through ChatAdapter, and
 * pushes typed text to the activity as user messages. Bundle keys and a log message are produced
 * at run time by decryptString, a pair-by-pair table substitution followed by an xor mask.
 * decodeName builds method names from a byte table for reflective lookups cached in
 * LayoutInfo.methodCache. newInstance must build the fragment, because onCreate reads both
 * arguments back under the same decrypted keys. Between onStart and onStop the fragment subscribes
 * to the activity's new-message stream, and dispatchNewChatMessage refreshes and scrolls the list.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.clicks.ViewClickListener;

import compat.ContextColors;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.DigraphState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoConferenceChatBinding;

import j00.Logs;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Fragment that depends on its host being a VideoConferenceActivity: several methods cast
 * getActivity() to that type, so any other host fails with ClassCastException.
 */
public class VideoConferenceChatFragment extends Fragment {

    /**
     * Byte table read by decodeName; filled by initDecodeTable from the static initializer before
     * any lookup runs.
     */
    private static byte[] decodeTable = null;
    private static int decodeMarker = 0;
    /**
     * Key character that decryptString maps through the reflective char method to get the grid row
     * length.
     */
    private static char cipherKey;
    /**
     * Substitution grid flattened row by row, so the cell at row r and column c sits at r *
     * rowLength + c.
     */
    private static char[] cipherTable;
    private static int decryptCounter;
    private static int decryptState;
    private static int flowCounter;
    private static int flowState;

    /**
     * Created in onCreateView and used by scrollToLatest, so it is null until the view exists.
     */
    private ChatAdapter chatAdapter;

    /**
     * Set in onCreateView; every view access in this class goes through it.
     */
    OnboardSdkFragmentVideoConferenceChatBinding binding;

    private String chatTitle;
    /**
     * Assigned from the activity in each onStart; scrollToLatest uses its size to find the last
     * position.
     */
    private List<VideoConferenceChatMessage> chatMessages;
    /**
     * Built in onCreate from the path argument and handed to ChatAdapter in onCreateView.
     */
    private File chatFile;

    /**
     * Holds the subscription made in onStart; onStop clears it, which disposes the subscription
     * but keeps the container usable for the next onStart.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    static {
        // Fills the byte table and the cipher fields first, because any later decryptString or
        // decodeName call reads them.
        initDecodeTable();
        decryptCounter = 0;
        decryptState = 1;
        flowCounter = 0;
        flowState = 1;
        initCipher();
        Color.blue(0);
        android.os.Process.getGidForName("");
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.getGidForName("");
        int state = flowCounter + 13;
        flowState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the static key and grid that decryptString reads on every call.
     */
    public static void initCipher() {
        cipherKey = '\uf35d';
        cipherTable = new char[]{};
    }

    // Decrypts a string pair by pair with the substitution table, then removes the xor mask.
    private static void decryptString(String encrypted, byte offset, int length, Object[] result) {
        try {
            Object source;
            // A null input skips toCharArray and leaves source null.
            if (encrypted != null) {
                int state = decryptState + 73;
                decryptCounter = state % 128;
                if (state % 2 != 0) {
                    encrypted.toCharArray();
                    throw null;
                }
                source = encrypted.toCharArray();
            } else {
                source = encrypted;
            }
            char[] input = (char[]) source;
            // Carries the current pair position, both characters and their grid rows and columns
            // between this loop and the reflective helper calls.
            DigraphState cipherState = new DigraphState();
            char[] table = VideoConferenceChatFragment.cipherTable;
            Throwable failure;
            decrypt: {
                // Each grid character passes through a reflective char-to-char method before use;
                // the decoded copy replaces the table only for this call, so cipherTable itself
                // stays unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decryptCounter = (decryptState + 69) % 128;
                        char encodedChar = table[index];
                        char decodedChar;
                        try {
                            Object[] charArgs = {(int) encodedChar};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1555887860);
                            // The Method is resolved once and cached in LayoutInfo.methodCache
                            // under a fixed integer key; later calls, and the key lookup below,
                            // reuse it.
                            if (method == null) {
                                char classKey = (char) (31625 - (byte) KeyEvent.getModifierMetaStateMask());
                                int classOffset = ImageFormat.getBitsPerPixel(0) + 687;
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        65 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte nameSeed = (byte) 0;
                                byte nameIndex = (byte) nameSeed;
                                Object[] nameResult = new Object[1];
                                decodeName(nameSeed, nameIndex, (byte) nameIndex, nameResult);
                                method = owner.getMethod((String) nameResult[0], int.class);
                                methodCache.put(1555887860, method);
                            }
                            // Invoked with a null receiver, so the resolved method must be static.
                            decodedChar = (Character) ((Method) method).invoke(null, charArgs);
                        } catch (Throwable thrown) {
                            // Records the failure and leaves the labelled block, so the code after
                            // it can unwrap and rethrow.
                            failure = thrown;
                            break decrypt;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                // The key goes through the same char method; the resulting value is the grid width
                // used in every index computation below.
                char key = VideoConferenceChatFragment.cipherKey;
                char rowLength;
                try {
                    Object[] charArgs = {(int) key};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1555887860);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) (View.combineMeasuredStates(0, 0)
                                + 31626), 686 - View.combineMeasuredStates(0, 0), 65 - KeyEvent.getDeadChar(0, 0));
                        byte nameSeed = (byte) 0;
                        byte nameIndex = (byte) nameSeed;
                        Object[] nameResult = new Object[1];
                        decodeName(nameSeed, nameIndex, (byte) nameIndex, nameResult);
                        method = owner.getMethod((String) nameResult[0], int.class);
                        methodCache.put(1555887860, method);
                    }
                    rowLength = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decrypt;
                }
                // Output holds exactly length characters, so the input must have at least length
                // characters.
                char[] output = new char[length];
                int pairLength;
                // An odd length leaves the last character unpaired; it is only shifted down by
                // offset. For length 5, pairLength is 4, output[4] is input[4] minus offset, and
                // pairs start at positions 0 and 2.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    cipherState.position = 0;
                    decryptState = (decryptCounter + 73) % 128;
                    while (true) {
                        int position = cipherState.position;
                        if (position >= pairLength) {
                            break;
                        }
                        char first = input[position];
                        cipherState.firstChar = first;
                        char second = input[position + 1];
                        cipherState.secondChar = second;
                        // A pair of equal characters is not looked up in the grid; each character
                        // is shifted down by offset.
                        if (first == second) {
                            decryptState = (decryptCounter + 11) % 128;
                            output[position] = (char) (first - offset);
                            position++;
                            output[position] = (char) (second - offset);
                        } else {
                            Map methodCache;
                            int lookupColumn;
                            try {
                                // The helper receives the shared state and the row length several
                                // times over; afterwards firstRow, secondRow, firstColumn and
                                // secondColumn are read from cipherState, so this call is where
                                // they are filled.
                                Object[] lookupArgs = new Object[13];
                                lookupArgs[12] = cipherState;
                                lookupArgs[11] = (int) rowLength;
                                lookupArgs[10] = cipherState;
                                lookupArgs[9] = cipherState;
                                lookupArgs[8] = (int) rowLength;
                                lookupArgs[7] = cipherState;
                                lookupArgs[6] = cipherState;
                                lookupArgs[5] = (int) rowLength;
                                lookupArgs[4] = cipherState;
                                lookupArgs[3] = cipherState;
                                lookupArgs[2] = (int) rowLength;
                                lookupArgs[1] = cipherState;
                                lookupArgs[0] = cipherState;
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1754146101);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 51700), View.MeasureSpec.getSize(0) + 2897,
                                            29 - (android.os.Process.myPid() >> 22));
                                    byte nameSeed = (byte) decodeTable.length;
                                    byte nameIndex = (byte) (nameSeed - 4);
                                    Object[] nameResult = new Object[1];
                                    decodeName(nameSeed, nameIndex, (byte) nameIndex, nameResult);
                                    String methodName = (String) nameResult[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methodCache.put(-1754146101, method);
                                }
                                lookupColumn = (Integer) ((Method) method).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decrypt;
                            }
                            int secondColumn = cipherState.secondColumn;
                            // When the returned column matches the second character's column, a
                            // second helper supplies the first output index. The second index is
                            // computed directly: with rowLength 5, secondRow 2 and secondColumn 3
                            // it is 2 * 5 + 3 = 13.
                            if (lookupColumn == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] indexArgs = new Object[11];
                                    indexArgs[10] = cipherState;
                                    indexArgs[9] = (int) rowLength;
                                    indexArgs[8] = cipherState;
                                    indexArgs[7] = (int) rowLength;
                                    indexArgs[6] = (int) rowLength;
                                    indexArgs[5] = cipherState;
                                    indexArgs[4] = cipherState;
                                    indexArgs[3] = (int) rowLength;
                                    indexArgs[2] = (int) rowLength;
                                    indexArgs[1] = cipherState;
                                    indexArgs[0] = cipherState;
                                    Object method = methodCache.get(550220432);
                                    if (method == null) {
                                        Class owner = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getJumpTapTimeout()
                                                >> 16), 2119 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                52 - MotionEvent.axisFromString(""));
                                        byte nameSeed = (byte) 3;
                                        byte nameIndex = (byte) (nameSeed - 3);
                                        Object[] nameResult = new Object[1];
                                        decodeName(nameSeed, nameIndex, (byte) nameIndex, nameResult);
                                        String methodName = (String) nameResult[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = owner.getMethod(methodName, parameterTypes);
                                        methodCache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decrypt;
                                }
                                int secondIndex = cipherState.secondRow * rowLength + cipherState.secondColumn;
                                int outputPosition = cipherState.position;
                                output[outputPosition] = table[firstIndex];
                                output[outputPosition + 1] = table[secondIndex];
                            } else {
                                int firstRow = cipherState.firstRow;
                                int secondRow = cipherState.secondRow;
                                // Same row: both columns pass through g_2.b with rowLength and 1,
                                // are written back into cipherState, and then index the same rows.
                                if (firstRow == secondRow) {
                                    decryptCounter = (decryptState + 67) % 128;
                                    int shiftedFirstColumn = cipherState.firstColumn = g_2.b(cipherState.firstColumn,
                                            rowLength, 1, rowLength);
                                    int shiftedSecondColumn = cipherState.secondColumn = g_2.b(secondColumn, rowLength, 1, rowLength);
                                    int outputPosition = cipherState.position;
                                    output[outputPosition] = table[firstRow * rowLength + shiftedFirstColumn];
                                    output[outputPosition + 1] = table[secondRow * rowLength + shiftedSecondColumn];
                                } else {
                                    int secondIndex = secondRow * rowLength + cipherState.firstColumn;
                                    int outputPosition = cipherState.position;
                                    output[outputPosition] = table[firstRow * rowLength + secondColumn];
                                    output[outputPosition + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Advances past the pair just written; the loop ends once position reaches
                        // pairLength.
                        cipherState.position += 2;
                    }
                }
                // The mask covers every output character, including an unpaired last one.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reflective invoke wraps a target's exception, so the cause is thrown when present
            // and the raw failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked Throwable leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflective method name from the byte table.
    private static void decodeName(short seed, int index, short lengthSeed, Object[] result) {
        // Reading starts at index * 2 + 4 and the first byte is 121 - seed. The result has 1 - 3 *
        // lengthSeed bytes, so lengthSeed must be zero or negative.
        int position = index * 2 + 4;
        int value = 121 - seed;
        int lengthFactor = lengthSeed * 3;
        byte[] table = decodeTable;
        byte[] decoded = new byte[1 - lengthFactor];
        // last is the index of the final byte. For lengthSeed -1 the array has 4 bytes, last is 3,
        // and three table deltas are read after the first byte.
        int last = 0 - lengthFactor;
        int count;
        // With no table, the first byte is computed from the start position and last instead of
        // from the seed, and reading starts one byte later.
        if (table == null) {
            int start = position;
            count = 0;
            position++;
            value = start + last;
        } else {
            count = 0;
        }
        while (true) {
            decoded[count] = (byte) value;
            if (count == last) {
                // This String constructor uses 0 as the high byte, so each decoded byte becomes
                // one char.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[position];
            count++;
            position++;
            // Each byte is the previous value plus the next table entry, so the table stores
            // differences rather than the bytes themselves.
            value += delta;
        }
    }

    /**
     * Needs onCreateView and onStart to have run first, because it uses chatAdapter, binding and
     * chatMessages. It writes a decrypted debug log line, tells the adapter a message arrived, and
     * scrolls to the last index.
     */
    private void scrollToLatest(Boolean hasNewMessage) throws Exception {
        flowCounter = (flowState + 89) % 128;
        byte offset = (byte) (32 - TextUtils.getTrimmedLength(""));
        int length = 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        decryptString("",
                offset, length, result);
        String message = ((String) result[0]).intern();
        Object[] logArgs = new Object[0];
        Logs.tree.d(message, logArgs);
        this.chatAdapter.onNewChatMessage();
        this.binding.rvChat.scrollToPosition(this.chatMessages.size() - 1);
        flowState = (flowCounter + 69) % 128;
    }

    /**
     * Builds a USER message from the current text and the current epoch time in milliseconds, then
     * emits it on the activity's publish subject. The text is read before the field is cleared;
     * clearing it makes the watcher disable the send button.
     */
    private void sendChatMessage() {
        ((VideoConferenceActivity) getActivity()).getUserChatPublishSubject()
                .onNext(new VideoConferenceChatMessage(this.binding.etChat.getText().toString(),
                new Date().getTime(), VideoConferenceChatMessageAuthor.USER));
        this.binding.etChat.setText("");
        int state = flowCounter + 53;
        flowState = state % 128;
        if (state % 2 == 0) {
            int unreachable = 55 / 0;
        }
    }

    /**
     * Click handler for the send button; it forwards to sendChatMessage.
     */
    private void onSendClicked(View view) {
        flowState = (flowCounter + 101) % 128;
        sendChatMessage();
        int state = flowState + 25;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeMarker = 61;
    }

    /**
     * Stores the title and the file's absolute path under keys decrypted here; onCreate decrypts
     * matching keys to read them back. A null chatFile throws NullPointerException at
     * getAbsolutePath.
     */
    public static VideoConferenceChatFragment newInstance(String chatTitle, File chatFile) {
        VideoConferenceChatFragment fragment = new VideoConferenceChatFragment();
        Bundle bundle = new Bundle();
        byte titleOffset = (byte) (TextUtils.indexOf("", "", 0) + 26);
        int titleLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
        Object[] titleKey = new Object[1];
        decryptString("", titleOffset, titleLength, titleKey);
        bundle.putString(((String) titleKey[0]).intern(), chatTitle);
        byte fileOffset = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 47);
        int fileLength = AndroidCharacter.getMirror('0') - 31;
        Object[] fileKey = new Object[1];
        decryptString("", fileOffset,
                fileLength, fileKey);
        bundle.putString(((String) fileKey[0]).intern(), chatFile.getAbsolutePath());
        // Arguments must be set before the fragment is attached, which is why the fragment is
        // configured here and not later.
        fragment.setArguments(bundle);
        int state = flowCounter + 49;
        flowState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return fragment;
    }

    /**
     * Static entry point that reaches the private click handler from outside the class.
     */
    public static void dispatchSendClick(VideoConferenceChatFragment fragment, View view) {
        fragment.onSendClicked(view);
    }

    /**
     * Forwards to scrollToLatest and rethrows its checked Exception unchecked, so callers need no
     * throws clause.
     */
    public static void dispatchNewChatMessage(VideoConferenceChatFragment fragment, Boolean hasNewMessage) {
        try {
            fragment.scrollToLatest(hasNewMessage);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads back what newInstance stored. If the fragment was not built by newInstance,
     * getArguments() may return null and the get calls fail.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        byte titleOffset = (byte) (ExpandableListView.getPackedPositionChild(0L) + 27);
        int titleLength = KeyEvent.normalizeMetaState(0) + 18;
        Object[] titleKey = new Object[1];
        decryptString("", titleOffset, titleLength, titleKey);
        // Bundle.get returns Object, so the value is cast to String; a missing key gives a null
        // title.
        this.chatTitle = (String) arguments.get(((String) titleKey[0]).intern());
        BaseBundle fileArguments = getArguments();
        byte fileOffset = (byte) (47 - KeyEvent.normalizeMetaState(0));
        float minVolume = AudioTrack.getMinVolume();
        int fileLength = 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] fileKey = new Object[1];
        decryptString("", fileOffset,
                fileLength, fileKey);
        // A missing path makes new File(null) throw NullPointerException.
        String path = (String) fileArguments.get(((String) fileKey[0]).intern());
        this.chatFile = new File(path);
        int state = flowState + 29;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * Inflates the binding, fills the header from the title read in onCreate, attaches a vertical
     * list backed by the activity's messages and chatFile, and wires the send controls.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        (this.binding = OnboardSdkFragmentVideoConferenceChatBinding.inflate(layoutInflater, viewGroup)).tvInterviewerName
                .setText(getString(R.string.onboard_sdk_chat_with, this.chatTitle));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.binding.rvChat.setLayoutManager(layoutManager);
        List<VideoConferenceChatMessage> messages = ((VideoConferenceActivity) getActivity()).getChatMessages();
        File chatFile = this.chatFile;
        ChatAdapter chatAdapter = this.chatAdapter = new ChatAdapter(messages, chatFile);
        this.binding.rvChat.setAdapter(chatAdapter);
        // Keeps the send button in step with the input. The watcher fires only on changes, so
        // before the first edit the button keeps the state set in the layout.
        this.binding.etChat.addTextChangedListener(new TextWatcher() {
            private static int watcherState = 1;
            private static int watcherCounter;

            @Override
            public void afterTextChanged(Editable editable) {
                int state = watcherCounter + 31;
                watcherState = state % 128;
                if (state % 2 == 0) {
                    int unreachable = 51 / 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                int state = watcherState + 17;
                watcherCounter = state % 128;
                if (state % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int state = watcherCounter + 11;
                watcherState = state % 128;
                if (state % 2 == 0) {
                    charSequence.toString().trim().length();
                    throw null;
                }
                // Text made only of spaces, such as "   ", trims to length 0, so it counts as
                // empty: the button is disabled and drawn in the disabled colour.
                if (charSequence.toString().trim().length() == 0) {
                    VideoConferenceChatFragment.this.binding.btnSend.setEnabled(false);
                    VideoConferenceChatFragment fragment = VideoConferenceChatFragment.this;
                    fragment.binding.btnSend.setTextColor(ContextColors.getColor(fragment.getActivity(),
                            R.color.onboard_sdk_TextColorDisabled));
                    int disabledState = watcherCounter + 3;
                    watcherState = disabledState % 128;
                    if (disabledState % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                // Any visible character enables sending and restores the default text colour.
                VideoConferenceChatFragment.this.binding.btnSend.setEnabled(true);
                VideoConferenceChatFragment fragment = VideoConferenceChatFragment.this;
                fragment.binding.btnSend.setTextColor(ContextColors.getColor(fragment.getActivity(),
                        R.color.onboard_sdk_TextColorDefault));
            }
        });
        // Clicks go through ViewClickListener, which is given this fragment.
        this.binding.btnSend.setOnClickListener(new ViewClickListener(this, 17));
        ConstraintLayout root = this.binding.getRootView();
        int state = flowState + 75;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            int unreachable = 79 / 0;
        }
        return root;
    }

    /**
     * Each start takes a fresh message list from the activity and subscribes to its new-message
     * stream. The subscription is stored in disposables so onStop can end it.
     */
    @Override
    public void onStart() {
        int state = flowState + 31;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            super.onStart();
            VideoConferenceActivity videoConferenceActivity = (VideoConferenceActivity) getActivity();
            this.chatMessages = videoConferenceActivity.getChatMessages();
            this.disposables.add(videoConferenceActivity.getNewChatMessagePublishSubject().subscribe(new VideoConferenceChatConsumer(this, 1)));
            int unreachable = 26 / 0;
        } else {
            super.onStart();
            VideoConferenceActivity videoConferenceActivity = (VideoConferenceActivity) getActivity();
            this.chatMessages = videoConferenceActivity.getChatMessages();
            this.disposables.add(videoConferenceActivity.getNewChatMessagePublishSubject().subscribe(new VideoConferenceChatConsumer(this, 0)));
        }
    }

    /**
     * Clearing disposables ends the stream subscription, so no list updates reach the fragment
     * while it is stopped.
     */
    @Override
    public void onStop() {
        int state = flowState + 75;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            super.onStop();
            this.disposables.clear();
            throw null;
        }
        super.onStop();
        this.disposables.clear();
        flowState = (flowCounter + 119) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown unchanged.
        // Callers write "throw sneakyThrow(...)" only to satisfy the compiler, because this method
        // never returns.
        throw (T) thrown;
    }
}
