// Stand-in for AndroidSVG's document object (SVG.SvgObject; AndroidSVG is served only as an AAR): any node of
// the tree that app.css.CssParserHub matches CSS selectors against, with the element that holds it.
package svg;

public class CssChild {
    public CssNode parent;
}
