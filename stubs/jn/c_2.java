// Stand-in for a Jackson databind class under its shrunk name (jn.c_2; app.json2.ObjectMapperConfig's
// typeResolver field): plain, nothing calls a member of it.
package jn;

public abstract class c_2 {
}
