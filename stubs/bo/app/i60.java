// Stand-in for a Braze SDK internal (bo.app, shrunk): the callback handed to the store with an item (f60).
package bo.app;

public interface i60 {
}
