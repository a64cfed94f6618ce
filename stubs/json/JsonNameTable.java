// Stand-in for Jackson's CharsToNameCanonicalizer under its shrunk name (the factory copy's root symbol table,
// app.encoding.EncodingConfig): hands on to the served jackson-core root table.
package json;

import com.fasterxml.jackson.core.sym.CharsToNameCanonicalizer;

public final class JsonNameTable {
    public final CharsToNameCanonicalizer table;

    public JsonNameTable(CharsToNameCanonicalizer table) {
        this.table = table;
    }
}
