package jq;

/**
 * The shrunk name of the memoizing provider that jq.b_2.b returns.
 */
public interface e_2 extends inject.Lazy2 {
}
