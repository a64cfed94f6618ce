// Stand-in for AndroidSVG's element (SVG.SvgElementBase with its container role): tag name, id, class names
// and child nodes, as app.css.CssParserHub's selector matching reads them.
package svg;

import java.util.ArrayList;
import java.util.List;

public class CssNode extends CssChild {
    public String id;
    public List<String> classNames;
    private final String tag;
    private final List<CssChild> children = new ArrayList<>();

    public CssNode(String tag) {
        this.tag = tag;
    }

    public String tagName() {
        return tag;
    }

    public List<CssChild> children() {
        return children;
    }

    public void addChild(CssChild child) {
        child.parent = this;
        children.add(child);
    }
}
