/*
 * Holds four mutable provider slots that index-based providers read at call time.
 */
package app.di2;

public final class ProviderHolder {
    public jq.e_2 firstProvider;
    public jq.e_2 secondProvider;
    public jq.e_2 thirdProvider;
    public jq.e_2 fourthProvider;
}
