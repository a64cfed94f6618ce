// Stand-in for a Braze SDK internal (bo.app, shrunk): the SDK's event publisher, `a(type, event)`.
package bo.app;

public interface fv_2 {
    void a(Class<?> type, Object event);
}
