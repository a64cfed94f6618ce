// Stand-in for the JSON factory's shared root symbol table under its shrunk name (app.encoding.EncodingConfig):
// one root table, made from the served jackson-core.
package factory;

import com.fasterxml.jackson.core.sym.CharsToNameCanonicalizer;

import json.JsonNameTable;

public final class DefaultSymbols {
    public static final JsonNameTable DEFAULT = new JsonNameTable(CharsToNameCanonicalizer.createRoot());

    private DefaultSymbols() {
    }
}
