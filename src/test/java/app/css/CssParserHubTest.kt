package app.css

import matching.KindHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import svg.CssNode
import svg.CssSource
import svg.CssTokenizer
import svg.ElementType

@RunWith(RobolectricTestRunner::class)
class CssParserHubTest {

    // The kind 6 parser keeps the rules of the stylesheet and of the @media blocks for its own media type,
    // drops blocks for other media, strips "!important" and orders the rules by specificity.
    @Test
    fun parsesRulesOfMatchingMediaBlocksOnly() {
        val hub = CssParserHub(ElementType.screen, CssSource.Document)
        val rules = hub.parseStylesheet(
            CssTokenizer(
                "@media screen, tv { #logo > path { opacity: 0.5 } }\n" +
                    "@media print { rect { fill: black } }\n" +
                    "g .dot { fill: red; stroke : blue !important }"
            )
        )

        assertEquals(2, rules.size)
        val dotRule = rules.rules[0]
        assertEquals("red", dotRule.style!!["fill"])
        assertEquals("blue", dotRule.style!!["stroke"])
        assertEquals(CssSource.Document, dotRule.source)
        assertEquals("0.5", rules.rules[1].style!!["opacity"])
    }

    // Descendant selectors match through any ancestor, child selectors only through the direct parent.
    @Test
    fun matchesDescendantAndChildSelectors() {
        val root = CssNode("svg")
        val group = CssNode("g")
        val dot = CssNode("circle").apply { classNames = listOf("dot") }
        root.addChild(group)
        group.addChild(dot)
        val rules = CssParserHub(ElementType.screen, CssSource.Document)
            .parseStylesheet(CssTokenizer("svg .dot { fill: red } svg > .dot { fill: blue }"))

        assertTrue(CssParserHub.matchSelector(KindHolder(), rules.rules[0].selector!!, dot))
        assertFalse(CssParserHub.matchSelector(KindHolder(), rules.rules[1].selector!!, dot))
    }

    // A malformed declaration ends the parse early but keeps the rules read before it.
    @Test
    fun keepsRulesReadBeforeAnError() {
        val rules = CssParserHub(ElementType.screen, CssSource.Document)
            .parseStylesheet(CssTokenizer("rect { fill: red } circle { fill }"))

        assertEquals(1, rules.size)
        assertEquals("red", rules.rules[0].style!!["fill"])
    }
}
