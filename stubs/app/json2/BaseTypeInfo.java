// Stand-in for the Jackson base class that R8 renamed into app.json2 (the copy app.json2.MapWrapper extends),
// plain: nothing of it is called.
package app.json2;

public abstract class BaseTypeInfo {
    protected BaseTypeInfo() {
    }
}
