// Stand-in for AndroidSVG's CSSParser.RuleMatchContext (AndroidSVG is served only as an AAR), plain: what a
// pseudo selector may consult while app.css.CssParserHub matches a rule (the :target element, if any).
package matching

class KindHolder(var targetElement: Any? = null)
