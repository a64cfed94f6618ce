// Stand-in for a Jackson databind class under its shrunk name (ln.b_2; app.json2's copied mapper config):
// plain, the mapper config's subtype resolver as the config holds it; nothing calls a member of it.
package ln;

public class b_2 {
}
