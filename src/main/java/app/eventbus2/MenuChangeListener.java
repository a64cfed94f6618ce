/*
 * Callback interface with one method that receives a menu argument when that menu changes.
 */
package app.eventbus2;

public interface MenuChangeListener {
    void onMenuChanged(androidx.appcompat.view.menu.g_2 menu);
}
