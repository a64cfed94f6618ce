// Stand-in for kotlinx.coroutines' CancellableContinuation under its shrunk name (suspension.ResumeHandle;
// dimension.PreDrawContinuation resumes it once with the view's size).
package suspension;

public interface ResumeHandle {
    void resumeWith(Object result);
}
