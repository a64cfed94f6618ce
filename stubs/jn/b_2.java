// Stand-in for a Jackson databind class under its shrunk name (jn.b_2, the concrete jn.c_2 that
// app.json2.ObjectMapperConfig is built with): plain, nothing calls a member of it.
package jn;

public class b_2 extends c_2 {
}
