// Stand-in for a Jackson databind class under its shrunk name (dn.b_2; app.json2's copied mapper config):
// plain, the mapper settings' introspector/factory slots as the config holds it; nothing calls a member of it.
package dn;

public class b_2 {
}
