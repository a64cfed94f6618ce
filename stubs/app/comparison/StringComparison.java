// Stand-in for JUnit's ComparisonCompactor (junit is a test-only jar, not on the app's class path)
// under the renamed name app.comparison.StringComparison: the expected and actual values compared.
package app.comparison;

public class StringComparison {
    public final Object expected;
    public final Object actual;

    public StringComparison(Object expected, Object actual) {
        this.expected = expected;
        this.actual = actual;
    }
}
