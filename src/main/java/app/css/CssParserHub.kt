/*
 * Collects several unrelated helpers behind one class, chosen by the integer kind that each
 * constructor records, and keeps their state in the same three generic fields. The helpers are a
 * CSS stylesheet parser with selector matching, a tracker for pausing and resuming load requests,
 * a connectivity callback registrar, a codec adapter factory, a per-name logger cache, a
 * comma-separated int appender, and a type-constructor equality check. Each instance method casts
 * payload and secondary to the types its kind's constructor stored, so a method works only on an
 * instance built by the matching constructor. The CSS parser runs from parseStylesheet through
 * parseAtRule and parseRuleSet and produces rules that the companion's matchSelector functions
 * test against a node tree.
 */
package app.css

import android.content.Context
import android.media.MediaCodec
import android.net.ConnectivityManager
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import audio.AudioCapabilitiesListener
import audio.AudioPlugReceiver
import callbacks.EquivalenceCallback
import checker.TypeConstructorEquality
import codec.AsyncCodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import codec.HandlerThreadSupplier
import com.bumptech.glide.d_2
import com.google.common.base.Supplier
import com.ixsafen.segment.analytics.b0_2
import com.ixsafen.segment.analytics.u_2
import decoding.Decoders
import descriptors.CallableDescriptor
import descriptors.TypeParameterDescriptor
import handlers.HostHandler
import host.Host
import matching.KindHolder
import memo.MemoizedSupplier
import network.NetworkCallbackMonitor
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.event.SubstituteLoggingEvent
import org.slf4j.helpers.SubstituteLogger
import providers.ContextProvider
import request.LoadRequest
import resolve.DescriptorEquivalence
import rules.RuleList
import state.StateStore
import svg.AttributeSelector
import svg.Combinator
import svg.CssChild
import svg.CssNode
import svg.CssParseException
import svg.CssRule
import svg.CssSource
import svg.CssTokenizer
import svg.ElementType
import svg.PseudoSelector
import svg.RuleSet
import svg.Selector
import svg.SimpleSelector
import svg.StyleParser
import text.CharUtils
import types.TypeConstructor
import util.CollectionUtils
import util.LazyValue
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.LinkedBlockingQueue

internal class CssParserHub : CodecAdapterFactory, u_2, TypeConstructorEquality, ILoggerFactory {
    /**
     * Holds the main object for the current kind, for example a map of loggers (kind 14), a
     * pending-request set (kind 5), the media type (kind 6) or a StringBuilder (kind 10).
     */
    var payload: Any? = null
    var flag = false
    /**
     * Holds the second object for the current kind, for example the event queue (kind 14), the
     * weak set of all requests (kind 5) or the rule source (kind 6).
     */
    var secondary: Any? = null
    /**
     * Selects which constructor built the instance, and so which casts in the methods below will
     * succeed.
     */
    var kind = 0

    /**
     * Delegates to the string constructor with flag false, so secondary receives the string's
     * UTF-8 bytes and nothing is decoded.
     */
    @Throws(IOException::class)
    constructor() : this("", false)

    /**
     * Sets up the fields for kinds 4, 5, 7 and 14; for kind 2, reset() leaves all three fields
     * empty.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                flag = false
                payload = "appassets.androidplatform.net"
                secondary = ArrayList<Any?>()
            }

            5 -> {
                // For the request tracker, secondary is a weak-keyed set of all tracked requests
                // and payload is a strong set of requests waiting to restart.
                secondary = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
                payload = HashSet<Any?>()
            }

            7 -> {
                secondary = StateStore()
                flag = true
            }

            14 -> {
                flag = false
                // Provides the logger cache and the shared event queue that getLogger hands to
                // every SubstituteLogger it creates.
                payload = HashMap<Any?, Any?>()
                secondary = LinkedBlockingQueue<Any?>()
            }

            else -> reset()
        }
    }

    /**
     * Delegates as kind 3, storing two HandlerThreadSupplier objects for the same track type, one
     * in payload and one in secondary; createCodec later reads a HandlerThread from each.
     */
    constructor(trackType: Int, synchronize: Boolean) : this(
        HandlerThreadSupplier(trackType, 0),
        3,
        HandlerThreadSupplier(trackType, 1),
        synchronize
    )

    /**
     * Starts with flag true, so the first call to c() appends no separator.
     */
    constructor(analytics: b0_2, builder: StringBuilder) {
        kind = 10
        this.secondary = analytics
        payload = builder
        flag = true
    }

    constructor(host: Host, i: Int) : this(host)

    /**
     * Generic constructor; the caller takes on the job of pairing kind with field types that fit
     * it.
     */
    constructor(payload: Any?, kind: Int, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.secondary = secondary
        this.flag = flag
    }

    /**
     * Stores the two descriptors that areEqual passes into its EquivalenceCallback.
     */
    constructor(first: CallableDescriptor, second: CallableDescriptor, flag: Boolean) {
        kind = 13
        this.flag = flag
        payload = first
        secondary = second
    }

    /**
     * Keeps the application context because unregisterReceiver2 later unregisters the receiver
     * through it.
     */
    constructor(context: Context, handler: Handler, listener: AudioCapabilitiesListener) {
        kind = 1
        payload = context.applicationContext
        secondary = AudioPlugReceiver(this, handler, listener)
    }

    constructor(host: Host) {
        kind = 11
        secondary = HostHandler(this)
        flag = false
        payload = host
    }

    @Throws(IOException::class)
    constructor(str: String, flag: Boolean) {
        kind = 12
        payload = str
        this.flag = flag
        // With flag true the string is passed through Decoders.decode; otherwise secondary holds
        // its UTF-8 bytes.
        secondary = if (flag) Decoders.decode(str) else str.toByteArray(StandardCharsets.UTF_8)
    }

    /**
     * Sets up connectivity monitoring: secondary collects listeners, and payload is a monitor
     * whose ConnectivityManager comes from a memoized supplier, so it is looked up once.
     */
    constructor(context: Context) {
        kind = 0
        secondary = HashSet<Any?>()
        val provider = ContextProvider(this, context, 10)
        val supplier = MemoizedSupplier(provider)
        val listener = ConnectivityListener(this)
        payload = NetworkCallbackMonitor(supplier, listener)
    }

    constructor(mediaType: ElementType, source: CssSource) {
        kind = 6
        flag = false
        payload = mediaType
        secondary = source
    }

    /**
     * Equal constructors match at once. Otherwise only two type-parameter descriptors can match,
     * through DescriptorEquivalence with this instance's flag and a callback that carries the two
     * stored callable descriptors. Any other pair gives false.
     */
    override fun areEqual(c1: TypeConstructor, c2: TypeConstructor): Boolean {
        val equalityFlag = this.flag
        val a = payload as CallableDescriptor
        val b = secondary as CallableDescriptor
        val equal: Boolean
        if (c1 == c2) {
            equal = true
        } else {
            val first = c1.declarationDescriptor()
            val second = c2.declarationDescriptor()
            equal = if (first is TypeParameterDescriptor && second is TypeParameterDescriptor) {
                DescriptorEquivalence.INSTANCE.areTypeParametersEquivalent(
                    first,
                    second,
                    equalityFlag,
                    EquivalenceCallback(11, a, b)
                )
            } else {
                false
            }
        }
        return equal
    }

    /**
     * The method is synchronized so that two threads asking for the same new name cannot both
     * create a logger. Repeated calls with one name return the same instance, and every logger
     * shares the same event queue and flag.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun getLogger(name: String): Logger {
        var logger = (payload as MutableMap<String, SubstituteLogger>)[name]
        if (logger == null) {
            logger = SubstituteLogger(name, secondary as LinkedBlockingQueue<SubstituteLoggingEvent>, flag)
            (payload as MutableMap<String, SubstituteLogger>)[name] = logger
        }
        return logger
    }

    /**
     * For kind 2 all three fields are emptied; for other kinds the map and the queue are cleared
     * in place.
     */
    fun reset() {
        when (kind) {
            2 -> {
                payload = null
                flag = false
                secondary = null
            }

            else -> {
                (payload as MutableMap<*, *>).clear()
                (secondary as LinkedBlockingQueue<*>).clear()
            }
        }
    }

    /**
     * Iterates over a snapshot, so the sets can change during the loop. Each request that is
     * neither complete nor cleared is cleared. If the tracker is not paused (flag false), the
     * request starts again at once; if paused, it goes to the pending set so that it stays
     * strongly held until resumeRequests.
     */
    fun restartRequests() {
        @Suppress("UNCHECKED_CAST")
        for (request in CollectionUtils.snapshot(secondary as MutableSet<*>) as ArrayList<LoadRequest>) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear()
                if (!flag) {
                    request.begin()
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                (payload as MutableSet<Any?>).add(request)
            }
        }
    }

    /**
     * Clears the paused flag, starts every tracked request that is neither complete nor running,
     * and then drops the pending set because those requests have just been started.
     */
    fun resumeRequests() {
        flag = false
        @Suppress("UNCHECKED_CAST")
        for (request in CollectionUtils.snapshot(secondary as MutableSet<*>) as ArrayList<LoadRequest>) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin()
            }
        }
        (payload as MutableSet<*>).clear()
    }

    /**
     * Does nothing when the callback is already registered or when there are no listeners, so
     * repeated calls register at most once.
     */
    fun registerNetworkCallback() {
        if (flag || (secondary as MutableSet<*>).isEmpty()) return

        val monitor = payload as NetworkCallbackMonitor
        val activeNetwork =
            ((monitor.connectivityManagerSupplier as LazyValue).get() as ConnectivityManager).activeNetwork
        var registered = false
        // Seeds the connected state from the current active network before callbacks begin
        // arriving.
        monitor.isConnected = activeNetwork != null

        try {
            ((monitor.connectivityManagerSupplier as LazyValue).get() as ConnectivityManager)
                .registerDefaultNetworkCallback(monitor.networkCallback as ConnectivityManager.NetworkCallback)
            registered = true
        } catch (e: RuntimeException) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Failed to register callback", e)
            }
        }
        flag = registered
    }

    /**
     * Unregisters only when a callback is registered and the last listener has gone, mirroring the
     * conditions in registerNetworkCallback.
     */
    fun unregisterNetworkCallback2() {
        if (!flag || !(secondary as MutableSet<*>).isEmpty()) return
        val monitor = payload as NetworkCallbackMonitor
        ((monitor.connectivityManagerSupplier as LazyValue).get() as ConnectivityManager)
            .unregisterNetworkCallback(monitor.networkCallback as ConnectivityManager.NetworkCallback)
        flag = false
    }

    /**
     * Returns early unless flag is set; after unregistering it clears flag so a second call does
     * nothing.
     */
    fun unregisterReceiver2(value: Boolean) {
        if (!flag) return
        (payload as Context).unregisterReceiver(secondary as AudioPlugReceiver)
        flag = false
    }

    /**
     * A null request counts as idle. Both removals run before they are combined, so a request held
     * in both sets leaves both. The request is cleared only if one of the sets held it.
     */
    fun checkRequestIdle(request: LoadRequest?): Boolean {
        if (request == null) {
            return true
        }

        @Suppress("UNCHECKED_CAST")
        val removedFromRequests = (secondary as MutableSet<Any?>).remove(request)
        @Suppress("UNCHECKED_CAST")
        val removedFromPending = (payload as MutableSet<Any?>).remove(request)

        val removed = removedFromPending || removedFromRequests
        if (removed) {
            request.clear()
        }

        return removed
    }

    /**
     * Appends the string representation of the specified int value.
     *
     * @param i the int to append
     * @return always true
     */
    override fun c(i: Int, stream: InputStream): Boolean {
        // flag marks the first item: with flag true, c(3) then c(7) leaves "3, 7" in the builder.
        if (flag) {
            flag = false
        } else {
            (payload as StringBuilder).append(", ")
        }
        (payload as StringBuilder).append(i)
        return true
    }

    /**
     * payload and secondary supply the two handler threads for the adapter, and flag is passed
     * through to it.
     */
    @Throws(IOException::class)
    override fun createCodec(config: CodecConfiguration): AsyncCodecAdapter {
        val codecName = config.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null

        try {
            d_2.z("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            adapter = AsyncCodecAdapter(
                codec,
                (payload as Supplier<*>).get() as HandlerThread,
                (secondary as Supplier<*>).get() as HandlerThread,
                flag
            )
            d_2.k0()
            AsyncCodecAdapter.initialize(adapter, config.mediaFormat, config.surface, config.crypto)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Parses the construct that follows an '@' symbol.
     */
    @Throws(CssParseException::class)
    fun parseAtRule(ruleList: RuleList, tokenizer: CssTokenizer) {
        val name = tokenizer.nextIdentifier()

        tokenizer.skipWhitespace()

        if (name == null) {
            throw CssParseException("Invalid '@' rule")
        }

        // flag is true only while an applied @media block is being parsed, so @media and @import
        // inside it fall to the warning branch and are skipped.
        if (!flag && "media" == name) {
            val deviceTypes = parseTypeList(tokenizer)

            if (!tokenizer.consumeChar('{')) {
                throw CssParseException("Invalid @media rule: missing rule set")
            }
            tokenizer.skipWhitespace()

            // Check whether this media block applies to us.
            val mediaType = payload as ElementType
            // Example: "@media screen, print {" on a parser whose media type is screen adds the
            // block's rules; if neither listed type matches and neither is "all", the block is
            // parsed only to move the tokenizer past it.
            if (deviceTypes.any { it == ElementType.all || it == mediaType }) {
                flag = true
                ruleList.addAll(parseStylesheet(tokenizer))
                flag = false
            } else {
                // We don't need this media block, so skip over it
                // NOTE: the code to advance to and consume the following '}' is below at the end of
                // this block so we don't put it here.
                parseStylesheet(tokenizer)
            }
            // The inner stylesheet parse stops before the block's closing brace, which must be
            // consumed here unless the input has already run out.
            if (!tokenizer.atEnd()) {
                // Expect closing brace
                if (!tokenizer.consumeChar('}')) {
                    throw CssParseException("Invalid @media rule: expected '}' at end of rule set")
                }
            }

        } else if (flag || "import" != name) {
            // There's no way we support this at-rule, so just issue a warning to let app devs know,
            // and then move on. We have to skip this statement, including a possible block ({...}).
            Log.w("CSSParser", "Ignoring @$name rule")
            // Skips up to the next top-level ';' or to the end of a braced block, so an
            // unsupported rule does not stop parsing.
            skipStatement(tokenizer)
        } else {
            // This is an @import statement. Its url and medium list are parsed but not used.

            var url: String? = null
            if (!tokenizer.atEnd()) {
                // Remembered so that a url( form that fails can rewind and be read again as a
                // plain quoted string.
                val tstart = tokenizer.position
                if (tokenizer.consumeString("url(")) {
                    tokenizer.skipWhitespace()
                    url = tokenizer.nextQuotedString()
                    if (url == null) {
                        // Try an unquoted url
                        val sb = StringBuilder()
                        while (!tokenizer.atEnd()) {

                            var c = (tokenizer.input as String)[tokenizer.position]
                            // An unquoted url ends at a quote, a parenthesis, whitespace or a
                            // control character.
                            if (c == '\'' || c == '"' || c == '(' || c == ')' || CharUtils.isWhitespace(
                                    c.code
                                ) || java.lang.Character.isISOControl(
                                    c.code
                                )
                            ) {
                                break
                            }
                            tokenizer.position++
                            if (c == '\\') {
                                if (tokenizer.atEnd()) {
                                    // A backslash at the end of input is dropped; the loop then
                                    // stops because the tokenizer is at its end.
                                    continue
                                }
                                c = (tokenizer.input as String)[tokenizer.position++]

                                // Escaped newlines are ignored
                                if (c == '\n' || c == '\r' || c == '\u000C') {
                                    continue
                                }

                                // Check for a hex-escaped codepoint.
                                var unescaped = CssTokenizer.hexDigitValue(c.code)
                                if (unescaped != -1) {

                                    // Reads up to five more hex digits, six in total. Example:
                                    // "\41" gives 0x41 = 65, which is appended as 'A'.
                                    for (i in 1..5) {

                                        if (tokenizer.atEnd()) {
                                            break
                                        }
                                        val digit = CssTokenizer.hexDigitValue(
                                            (tokenizer.input as String)[tokenizer.position].code
                                        )
                                        if (digit == -1) {
                                            break
                                        }
                                        tokenizer.position++
                                        unescaped = unescaped * 16 + digit
                                    }
                                    // append unescaped codepoint
                                    sb.append(unescaped.toChar())
                                    continue
                                }
                            }
                            // Plain characters and backslash-escaped characters that are not hex
                            // digits are appended as they are.
                            sb.append(c)
                        }
                        // An empty unquoted url counts as no url, which rewinds below and falls
                        // back to a quoted string.
                        if (sb.isEmpty()) {
                            url = null
                        } else {
                            url = sb.toString()
                        }
                    }
                    if (url == null) {
                        tokenizer.position = tstart
                    } else {

                        tokenizer.skipWhitespace()
                        // The closing ')' is required unless the input ends first; without it the
                        // whole url( form is rejected.
                        if (!tokenizer.atEnd() && !tokenizer.consumeString(")")) {
                            tokenizer.position = tstart
                            url = null
                        }
                    }
                }
            }
            if (url == null) {
                // Try parsing as a string
                url = tokenizer.nextQuotedString()
                if (url == null) {
                    throw CssParseException("Invalid @import rule: expected string or url()")
                }
            }
            tokenizer.skipWhitespace()
            // The medium list is read only to move the tokenizer past it.
            parseTypeList(tokenizer)
            if (!tokenizer.atEnd() && !tokenizer.consumeChar(';')) {
                throw CssParseException("Invalid @media rule: expected '}' at end of rule set")
            }
        }
        tokenizer.skipWhitespace()
    }


    @Throws(CssParseException::class)
    fun parseRuleSet(ruleList: RuleList, tokenizer: CssTokenizer): Boolean {
        // Returning false without consuming anything tells parseStylesheet to stop, for example at
        // a block's closing brace.
        val sels = tokenizer.parseSelectorGroup() ?: return false
        if (sels.isEmpty()) {
            return false
        }

        if (!tokenizer.consumeChar('{')) {
            throw CssParseException("Malformed rule block: expected '{'")
        }
        tokenizer.skipWhitespace()

        val ruleSet = RuleSet()
        // Parse declarations.
        do {
            val propertyName = tokenizer.nextIdentifier()
            tokenizer.skipWhitespace()
            if (!tokenizer.consumeChar(':')) {
                throw CssParseException("Expected ':'")
            }
            tokenizer.skipWhitespace()

            // Scans the value up to ';', '}', '!' or a line break. tend always points one past the
            // last non-whitespace character, so "fill: red  ;" gives "red".
            val propertyValue = if (!tokenizer.atEnd()) {

                val tstart = tokenizer.position
                var c = (tokenizer.input as String)[tstart].code
                var tend = tstart

                while (c != -1 && c != ';'.code && c != '}'.code && c != '!'.code && c != '\n'.code && c != '\r'.code) {
                    if (!CharUtils.isWhitespace(c)) {
                        tend = tokenizer.position + 1
                    }
                    c = tokenizer.nextChar()
                }

                // If the value stopped at once, as in "fill: ;", it counts as missing and raises
                // the error below.
                if (tokenizer.position > tstart) {
                    (tokenizer.input as String).substring(
                        tstart,
                        tend
                    )

                } else {

                    tokenizer.position = tstart
                    null
                }
            } else {

                null
            }
            if (propertyValue == null) {
                throw CssParseException("Expected property value")
            }
            tokenizer.skipWhitespace()

            // A '!' is accepted only as "!important", which is consumed and has no effect on the
            // stored value.
            if (tokenizer.consumeChar('!')) {
                // The "!important" modifier is accepted and discarded.
                tokenizer.skipWhitespace()
                if (tokenizer.consumeString("important")) {
                    tokenizer.skipWhitespace()
                } else {
                    throw CssParseException("Malformed rule set: found unexpected '!'")
                }
            }

            // Consume an optional semicolon terminator.
            tokenizer.consumeChar(';')

            // Called for every declaration, including the last one before '}' that has no
            // semicolon.
            StyleParser.processStyleProperty(
                ruleSet, propertyName, propertyValue
            )
            tokenizer.skipWhitespace()

            // Loop until we hit the EOF or the end-of-block.
        } while (!(tokenizer.atEnd() || tokenizer.consumeChar('}')))
        tokenizer.skipWhitespace()

        // Finally add the parsed rules.
        for (sel in sels) {
            val source = secondary as CssSource
            val rule = CssRule()
            rule.selector = sel
            rule.style = ruleSet
            rule.source = source
            ruleList.addRule(rule)
        }

        return true
    }

    /**
     * Only '{' and '}' change the depth, so quotes are not treated specially. A '}' seen at depth
     * 0 is ignored. Example: "x { a { } } y" returns just after the outer '}'.
     */
    private fun skipStatement(tokenizer: CssTokenizer) {
        var braceDepth = 0
        while (!tokenizer.atEnd()) {
            val c = tokenizer.readChar().toChar()
            if (c == ';' && braceDepth == 0) {
                return
            } else if (c == '{') {
                braceDepth++
            } else if (c == '}' && braceDepth > 0 && --braceDepth == 0) {
                return
            }
        }
        return
    }


    /**
     * Parses whole stylesheet.
     */
    fun parseStylesheet(tokenizer: CssTokenizer): RuleList {
        // Rules collect here in document order; a parse error further on still returns the rules
        // parsed before it.
        val sheet = RuleList(4)

        try {

            while (!tokenizer.atEnd()) {
                // HTML comment markers around a stylesheet are skipped as tokens, while the text
                // between them is still parsed.
                if (tokenizer.consumeString("<!--")) {
                    continue
                } else if (tokenizer.consumeString("-->")) {
                    continue
                } else if (tokenizer.consumeChar('@')) {
                    parseAtRule(sheet, tokenizer)
                } else {
                    // Try parsing as a rule set.
                    if (!parseRuleSet(sheet, tokenizer)) {
                        // Anything that is not a comment marker, an at-rule or a rule set ends parsing.
                        break
                    }
                }
            }

        } catch (e: CssParseException) {
            // Errors are logged instead of thrown, so a malformed stylesheet gives a partial rule
            // list.
            Log.e("CSSParser", "CSS parser terminated early due to error: " + e.message.toString())
        }
        return sheet
    }

    override fun toString(): String {
        return when (kind) {
            // For the request tracker, numRequests counts the weak set of all tracked requests and
            // isPaused shows flag.
            5 -> super.toString() + "{numRequests=" + (secondary as MutableSet<*>).size + ", isPaused=" + flag + "}"
            else -> super.toString()
        }
    }

    companion object {
        private const val TAG = "ConnectivityMonitor"

        @Volatile
        @JvmField
        var instance: CssParserHub? = null

        /**
         * Double-checked locking on the volatile field creates one instance per process. It stores
         * the application context, not the caller's context.
         */
        @JvmStatic
        fun getInstance(context: Context): CssParserHub {
            if (instance == null) {
                synchronized(CssParserHub::class.java) {
                    if (instance == null) {
                        instance = CssParserHub(context.applicationContext)
                    }
                }
            }
            return instance as CssParserHub
        }

        @JvmStatic
        fun indexOfSibling(stack: ArrayList<Any?>, index: Int, actions: CssNode): Int {
            var pos = 0

            if (index < 0) return 0

            val stackValue = stack[index]
            val parent = actions.parent
            if (stackValue !== parent) return -1

            for (sibling in parent.children()) {

                if (sibling === actions) return pos

                pos++
            }
            return -1
        }

        @JvmStatic
        fun parseTypeList(e: CssTokenizer): ArrayList<ElementType> {
            val types = ArrayList<ElementType>()
            while (!e.atEnd()) {

                var `val`: String? = null
                if (!e.atEnd()) {

                    val tstart = e.position
                    var c = (e.input as String)[tstart]
                    if (c in 'A'..'Z' || c in 'a'..'z') {
                        c = e.nextChar().toChar()
                        while (c in 'A'..'Z' || c in 'a'..'z') {
                            c = e.nextChar().toChar()
                        }
                        `val` = (e.input as String).substring(tstart, e.position)

                    } else {

                        e.position = tstart
                    }
                }

                if (`val` == null) {
                    break
                }

                try {
                    types.add(ElementType.valueOf(`val`))
                } catch (e2: IllegalArgumentException) {
                    // There's an invalid device-type listed; ignore it
                }

                // Comma combinator. Continue looping.
                if (!e.skipCommaWhitespace()) break
            }
            return types
        }

        @JvmStatic
        fun matchSelectorAt(
            k: KindHolder,
            p: Selector,
            idx: Int,
            stack: ArrayList<Any?>,
            stackIdx: Int,
            actions: CssNode
        ): Boolean {
            val current = p.simpleSelectors[idx] as SimpleSelector

            if (!matchSimpleSelector(k, current, actions)) {
                return false
            }

            // If this selector matches an element, find out which one
            if (current.combinator === Combinator.DESCENDANT) {
                // Loop through ancestors from stack[stackIndex] backward.
                if (idx == 0) {
                    return true
                }
                for (i in stackIdx downTo 0) {
                    if (matchSelectorFrom(k, p, idx - 1, stack, i)) {
                        return true
                    }
                }
                return false

            } else if (current.combinator === Combinator.CHILD) {
                // Current candidate is a direct child of the last-matched ancestor
                return matchSelectorFrom(k, p, idx - 1, stack, stackIdx)
            } else {
                // We found an adjacent-sibling selector. Is it there?
                val parentIdx = indexOfSibling(stack, stackIdx, actions)
                if (parentIdx > 0) {
                    return matchSelectorAt(
                        k, p, idx - 1, stack, stackIdx,
                        actions.parent.children()[parentIdx - 1] as CssNode
                    )
                } else {
                    return false
                }
            }
        }

        @JvmStatic
        fun matchSelector(k: KindHolder, p: Selector, actions: CssNode): Boolean {
            // Optimize common cases: single-element selectors
            val stack = ArrayList<Any?>()
            var current = actions.parent
            while (current != null) {
                stack.add(0, current)
                current = (current as CssChild).parent
            }
            if (p.simpleSelectors == null || p.simpleSelectors.size != 1) return matchSelectorAt(
                k, p,
                (if (p.simpleSelectors != null) p.simpleSelectors.size else 0) - 1,
                stack, stack.size - 1, actions
            ) else {

                // A selector with one simple selector needs no ancestor stack, so only the node
                // itself is checked.
                return matchSimpleSelector(k, p.simpleSelectors[0] as SimpleSelector, actions)
            }
        }

        @JvmStatic
        fun matchSelectorFrom(
            kindHolder: KindHolder,
            selector: Selector,
            selectorIndex: Int,
            stack: ArrayList<Any?>,
            stackIndex: Int
        ): Boolean {
            // IMPORTANT: Calling this function with an invalid stackIndex is undefined - only call it when
            // you've verified that the element exists at that location
            val current = selector.simpleSelectors[selectorIndex] as SimpleSelector

            val ancestor = stack[stackIndex] as CssNode

            if (!matchSimpleSelector(kindHolder, current, ancestor)) {
                return false
            }

            // If this selector matches an element, find out which one
            if (current.combinator === Combinator.DESCENDANT) {
                // Loop through ancestors from stack[stackIndex] backward.
                if (selectorIndex == 0) {
                    return true
                }
                // Searches only the entries above stackIndex, because the remaining part must
                // match an ancestor of this ancestor.
                var idx = stackIndex
                while (idx > 0) {
                    idx--
                    if (matchSelectorFrom(kindHolder, selector, selectorIndex - 1, stack, idx)) {
                        return true
                    }
                }
                return false
            } else if (current.combinator === Combinator.CHILD) {
                // Current candidate is a direct child of the last-matched ancestor
                return matchSelectorFrom(kindHolder, selector, selectorIndex - 1, stack, stackIndex - 1)
            } else {
                // We found an adjacent-sibling selector. Is it there?
                val parentIdx = indexOfSibling(stack, stackIndex, ancestor)
                if (parentIdx > 0) {
                    return matchSelectorAt(
                        kindHolder,
                        selector,
                        selectorIndex - 1,
                        stack,
                        stackIndex,
                        ancestor.parent.children()[parentIdx - 1] as CssNode
                    )
                } else {
                    return false
                }
            }
        }

        @JvmStatic
        fun matchSimpleSelector(
            k: KindHolder,
            current: SimpleSelector,
            element: CssNode
        ): Boolean {
            // Tag selector
            //
            if (current.tag != null) {
                if (current.tag != element.tagName().lowercase(Locale.US)) {
                    return false
                }
            }

            // Attribute selectors
            //
            if (current.attributes != null) {
                @Suppress("UNCHECKED_CAST")
                for (attrSelector in current.attributes as ArrayList<AttributeSelector>) {
                    // Only "id" and "class" can match; any other attribute name makes the whole
                    // simple selector fail.
                    val matched = when (attrSelector.name) {
                        "id" -> attrSelector.value == element.id
                        "class" -> element.classNames != null && element.classNames.contains(attrSelector.value)
                        else -> false
                    }
                    if (!matched) {
                        return false
                    }
                }
            }

            // Pseudo-selectors
            //
            if (current.pseudos != null) {
                @Suppress("UNCHECKED_CAST")
                for (pseudoSelector in current.pseudos as ArrayList<PseudoSelector>) {
                    // Each pseudo-selector is tested with the caller's KindHolder, and all of them
                    // must match.
                    if (!pseudoSelector.matches(k, element)) {
                        return false
                    }
                }
            }

            return true
        }
    }
}
