// Stand-in for AndroidSVG's CSSParser.Ruleset (AndroidSVG is served only as an AAR): the parsed rules, kept in
// ascending specificity (rules of equal specificity in source order), so later rules override earlier ones.
package rules

import svg.CssRule

class RuleList(initialCapacity: Int) {
    val rules = ArrayList<CssRule>(initialCapacity)

    fun addRule(rule: CssRule) {
        val specificity = rule.selector?.specificity ?: 0
        var index = rules.size
        while (index > 0 && (rules[index - 1].selector?.specificity ?: 0) > specificity) index--
        rules.add(index, rule)
    }

    fun addAll(other: RuleList) {
        for (rule in other.rules) addRule(rule)
    }

    fun isEmpty(): Boolean = rules.isEmpty()

    val size: Int get() = rules.size
}
