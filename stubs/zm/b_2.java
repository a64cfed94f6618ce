// Stand-in for a Jackson databind class under its shrunk name (zm.b_2; app.json2's copied mapper config):
// plain, the mapper settings' Base64 variant as the config holds it; nothing calls a member of it.
package zm;

public class b_2 {
}
