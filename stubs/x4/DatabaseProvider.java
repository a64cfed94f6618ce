// Stand-in for Media3's database provider (androidx.media3.database.DatabaseProvider, shrunk to
// x4): plain marker for where the cache index is kept; no database is opened.
package x4;

public interface DatabaseProvider {
}
