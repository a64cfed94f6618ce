/*
 * Outcomes a captcha web view can report, each tied to a string code. fromValue returns the
 * constant whose code matches the text, ignoring case, so "2" gives CANCEL. It throws
 * IllegalArgumentException when no code matches.
 */
package enforcer;

public enum WebViewResult {
    COLLECTOR_ERROR("-1"),
    SUCCESS("0"),
    REQ_ERROR("1"),
    CANCEL("2"),
    RESPONSE_PARSE_ERROR("3"),
    BACK_PRESSED("4");

    private String value;

    private WebViewResult(String value) {
        this.value = value;
    }

    public static WebViewResult fromValue(String text) {
        for (WebViewResult WebViewResult : WebViewResult.values()) {
            if (WebViewResult.value.equalsIgnoreCase(text)) {
                return WebViewResult;
            }
        }
        throw new IllegalArgumentException("No constant with text " + text + " found");
    }
}
