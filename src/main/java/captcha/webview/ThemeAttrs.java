/*
 * Holds one shared array of nine integer IDs named styleableIds.
 */
package captcha.webview;

public abstract class ThemeAttrs {
    public static final int[] styleableIds = {2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
            2130968581, 2130968582, 2130968583, 2130968584};
}
