/*
 * A WorkflowResult carrying one document id string, set once at construction.
 */
package workflow

internal class DocumentIdResult(val documentId: String) : WorkflowResult()
