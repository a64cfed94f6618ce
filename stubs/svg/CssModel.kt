// Stand-in for AndroidSVG's CSS parser model (AndroidSVG is served only as an AAR): the text scanner with its
// selector-group parser, selectors, rule sets and rules, media types and sources that app.css.CssParserHub
// (the parser itself) works with. Declarations are kept as name/value pairs; no SVG styling is computed.
package svg

import matching.KindHolder
import text.CharUtils

class CssParseException(message: String) : Exception(message)

/** Media types of an @media rule. */
enum class ElementType { all, aural, braille, embossed, handheld, print, projection, screen, speech, tty, tv }

/** Where a stylesheet came from. */
enum class CssSource { Document, RenderOptions }

/** How a simple selector relates to the one before it. */
enum class Combinator { DESCENDANT, CHILD, FOLLOWS }

class AttributeSelector(val name: String, val value: String?)

interface PseudoSelector {
    fun matches(context: KindHolder, element: CssNode): Boolean
}

/** The structural pseudo-classes :first-child, :last-child, :only-child and :root; any other never matches. */
class StructuralPseudo(val name: String) : PseudoSelector {
    override fun matches(context: KindHolder, element: CssNode): Boolean {
        val parent = element.parent ?: return name == "root"
        val siblings = parent.children().filterIsInstance<CssNode>()
        return when (name) {
            "first-child" -> siblings.firstOrNull() === element
            "last-child" -> siblings.lastOrNull() === element
            "only-child" -> siblings.size == 1
            else -> false
        }
    }

    override fun toString(): String = ":$name"
}

class SimpleSelector(var combinator: Combinator, var tag: String?) {
    var attributes: ArrayList<AttributeSelector>? = null
    var pseudos: ArrayList<PseudoSelector>? = null

    fun addAttribute(name: String, value: String?) {
        (attributes ?: ArrayList<AttributeSelector>().also { attributes = it }).add(AttributeSelector(name, value))
    }

    fun addPseudo(pseudo: PseudoSelector) {
        (pseudos ?: ArrayList<PseudoSelector>().also { pseudos = it }).add(pseudo)
    }
}

/** One selector: its simple selectors left to right, and its specificity. */
class Selector {
    val simpleSelectors = ArrayList<SimpleSelector>()
    var specificity = 0

    fun add(part: SimpleSelector) {
        simpleSelectors.add(part)
    }

    fun isEmpty(): Boolean = simpleSelectors.isEmpty()

    companion object {
        const val SPECIFICITY_ID = 1_000_000
        const val SPECIFICITY_ATTRIBUTE_OR_PSEUDO = 1_000
        const val SPECIFICITY_ELEMENT = 1
    }
}

/** The declarations of one rule block, in order. */
class RuleSet {
    val declarations = LinkedHashMap<String, String>()

    operator fun get(name: String): String? = declarations[name]
}

class CssRule {
    var selector: Selector? = null
    var style: RuleSet? = null
    var source: CssSource? = null
}

object StyleParser {
    /** Stores one declaration; a missing name or an empty value is dropped. */
    @JvmStatic
    fun processStyleProperty(ruleSet: RuleSet, name: String?, value: String) {
        if (name.isNullOrEmpty() || value.isEmpty()) return
        ruleSet.declarations[name] = value
    }
}

/** Reads CSS text (comments removed) one character or token at a time. */
class CssTokenizer(input: String) {
    val input: String = input.replace(Regex("(?s)/\\*.*?\\*/"), "")
    var position = 0

    fun atEnd(): Boolean = position >= input.length

    fun skipWhitespace() {
        while (position < input.length && CharUtils.isWhitespace(input[position].code)) position++
    }

    /** Skips whitespace, then one comma and the whitespace after it; false if there is no comma. */
    fun skipCommaWhitespace(): Boolean {
        skipWhitespace()
        if (position == input.length || input[position] != ',') return false
        position++
        skipWhitespace()
        return true
    }

    fun consumeChar(c: Char): Boolean {
        if (position < input.length && input[position] == c) {
            position++
            return true
        }
        return false
    }

    fun consumeString(s: String): Boolean {
        if (input.startsWith(s, position)) {
            position += s.length
            return true
        }
        return false
    }

    /** Moves on one character and returns the one now under the cursor, or -1 at the end. */
    fun nextChar(): Int {
        if (position == input.length) return -1
        position++
        return if (position < input.length) input[position].code else -1
    }

    /** Returns the character under the cursor and moves past it, or -1 at the end. */
    fun readChar(): Int = if (position < input.length) input[position++].code else -1

    /** A CSS identifier: an optional '-', then a letter or '_', then letters, digits, '-' or '_'. */
    fun nextIdentifier(): String? {
        val start = position
        var i = position
        if (i < input.length && input[i] == '-') i++
        if (i >= input.length || !(input[i].isLetter() || input[i] == '_')) return null
        i++
        while (i < input.length && (input[i].isLetterOrDigit() || input[i] == '-' || input[i] == '_')) i++
        position = i
        return input.substring(start, i)
    }

    /** A single- or double-quoted string without its quotes; null (position unchanged) if none or unclosed. */
    fun nextQuotedString(): String? {
        if (atEnd()) return null
        val quote = input[position]
        if (quote != '\'' && quote != '"') return null
        val end = input.indexOf(quote, position + 1)
        if (end < 0) return null
        val value = input.substring(position + 1, end)
        position = end + 1
        return value
    }

    /**
     * A comma-separated group of selectors up to the '{' of the rule block; null at the end of input,
     * empty when no selector starts here.
     */
    fun parseSelectorGroup(): List<Selector>? {
        if (atEnd()) return null
        val group = ArrayList<Selector>()
        var selector = Selector()
        while (!atEnd()) {
            if (!nextSimpleSelector(selector)) break
            if (skipCommaWhitespace()) {
                group.add(selector)
                selector = Selector()
            }
        }
        if (!selector.isEmpty()) group.add(selector)
        return group
    }

    private fun nextSimpleSelector(selector: Selector): Boolean {
        if (atEnd()) return false
        val start = position
        var combinator = Combinator.DESCENDANT
        if (!selector.isEmpty()) {
            if (consumeChar('>')) {
                combinator = Combinator.CHILD
                skipWhitespace()
            } else if (consumeChar('+')) {
                combinator = Combinator.FOLLOWS
                skipWhitespace()
            }
        }
        val part: SimpleSelector
        var any: Boolean
        if (consumeChar('*')) {
            part = SimpleSelector(combinator, null)
            any = true
        } else {
            val tag = nextIdentifier()
            part = SimpleSelector(combinator, tag)
            if (tag != null) selector.specificity += Selector.SPECIFICITY_ELEMENT
            any = tag != null
        }
        while (!atEnd()) {
            if (consumeChar('.')) {
                val name = nextIdentifier() ?: throw CssParseException("Invalid \".class\" simpleSelectors")
                part.addAttribute("class", name)
                selector.specificity += Selector.SPECIFICITY_ATTRIBUTE_OR_PSEUDO
            } else if (consumeChar('#')) {
                val id = nextIdentifier() ?: throw CssParseException("Invalid \"#id\" simpleSelectors")
                part.addAttribute("id", id)
                selector.specificity += Selector.SPECIFICITY_ID
            } else if (consumeChar('[')) {
                skipWhitespace()
                val name = nextIdentifier() ?: throw CssParseException("Invalid attribute simpleSelectors")
                skipWhitespace()
                var value: String? = null
                if (consumeChar('=')) {
                    skipWhitespace()
                    value = nextQuotedString() ?: nextIdentifier()
                        ?: throw CssParseException("Invalid attribute simpleSelectors")
                    skipWhitespace()
                }
                if (!consumeChar(']')) throw CssParseException("Invalid attribute simpleSelectors")
                part.addAttribute(name, value)
                selector.specificity += Selector.SPECIFICITY_ATTRIBUTE_OR_PSEUDO
            } else if (consumeChar(':')) {
                val name = nextIdentifier() ?: throw CssParseException("Invalid pseudo class")
                part.addPseudo(StructuralPseudo(name))
                selector.specificity += Selector.SPECIFICITY_ATTRIBUTE_OR_PSEUDO
            } else {
                break
            }
            any = true
        }
        if (!any) {
            position = start
            return false
        }
        selector.add(part)
        skipWhitespace()
        return true
    }

    companion object {
        /** The value of a hex digit character, or -1. */
        @JvmStatic
        fun hexDigitValue(ch: Int): Int = when (ch) {
            in '0'.code..'9'.code -> ch - '0'.code
            in 'A'.code..'F'.code -> ch - 'A'.code + 10
            in 'a'.code..'f'.code -> ch - 'a'.code + 10
            else -> -1
        }
    }
}
