// Stand-in for the symbol table's state holder of Jackson's canonicalizer under its shrunk name (app.encoding.
// EncodingConfig sets it up empty): the size, the collision count, the symbols and the buckets.
package recycling;

public final class BufferRecycler {
    public int size;
    public int count;
    public String[] symbols;
    public Object[] buckets;
}
