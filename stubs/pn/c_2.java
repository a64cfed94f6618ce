// Stand-in for a Jackson databind class under its shrunk name (pn.c_2; app.json2's copied mapper config):
// plain, the mapper settings' type factory slot as the config holds it; nothing calls a member of it.
package pn;

public class c_2 {
}
