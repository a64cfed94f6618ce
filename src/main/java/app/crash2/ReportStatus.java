/*
 * Outcome states passed to the dispatcher's status listener after collector requests.
 */
package app.crash2;

public enum ReportStatus {
    SUCCESS,
    NORMAL_ERROR,
    PINNING_ERROR
}
