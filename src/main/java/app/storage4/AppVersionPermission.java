/*
 * Subclass of ConsentAwareFileOrchestrator that adds two name patterns and passes all six
 * constructor arguments unchanged to the parent. A full match of pendingVersionPattern, such as
 * abc-pending-v1, also fully matches versionPattern, because pending- fits that pattern's repeated
 * letter-and-hyphen group.
 */
package app.storage4;

import app.listeners.ActionListener;
import app.storage3.FileOrchestrator;
import executor.TaskExecutor;
import kotlin.text.Regex;
import logging.LoggerProvider;

public final class AppVersionPermission extends ConsentAwareFileOrchestrator {

    // versioned name, e.g. "abc-def-v1"
    public static final Regex versionPattern = new Regex("([a-z]+-)+v[0-9]+");
    // pending versioned name, e.g. "abc-pending-v1"
    public static final Regex pendingVersionPattern = new Regex("([a-z]+-)+pending-v[0-9]+");

    public AppVersionPermission(ActionListener actionListener, FileOrchestrator fullApplicationCache,
            FileOrchestrator schemaCache, FileMoverContext fileMoverContext, TaskExecutor taskExecutor,
            LoggerProvider logger) {
        super(actionListener, fullApplicationCache, schemaCache, fileMoverContext, taskExecutor, logger);
    }
}
