// Stand-in for the Trustly (PayWithMyBank) Android SDK (vendor SDK, not served): the lightbox
// panel's state, under its shrunk package name.
package state;

public enum PanelState {
    PANEL_LOADING,
    PANEL_LOADED,
    PANEL_CLOSED
}
