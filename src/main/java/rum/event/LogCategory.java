/*
 * Four log categories; their order fixes the ordinals LogCategoryMapping indexes.
 */
package rum.event;

public enum LogCategory {
    DEBUG,
    ERROR,
    CONFIGURATION,
    INTERCEPTOR_SETUP,
}
