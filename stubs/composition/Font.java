// Stand-in for Lottie's Font (Lottie is served only as an AAR): one font a composition uses, by name and style
// name, with the typeface once it is loaded.
package composition;

import android.graphics.Typeface;

public class Font {
    private final String name;
    private final String style;
    private Typeface typeface;

    public Font(String name, String style) {
        this.name = name;
        this.style = style;
    }

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
