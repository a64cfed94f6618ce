package app.storage3;

import java.io.File;
import java.util.Set;

/**
 * Decides where batch files go: moveFile gives the file that belongs with a batch file,
 * resolveDirectory the file to write to next, getDefaultFile the root folder, findFileExcluding a
 * file to read that is not among the excluded ones. A no-op orchestrator answers null.
 */
public interface FileOrchestrator {

    File moveFile(File file);

    File resolveDirectory(boolean isInternalStorage);

    File getDefaultFile();

    File findFileExcluding(Set<File> excludeFiles);
}
