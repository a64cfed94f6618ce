package app.salesforce;

/**
 * The chat's singleton component; SalesforceModule is the one implementation, holding the config.
 */
public interface SalesforceFactory {
}
