/*
 * Immutable value holding one flag, isMainProcess; equality, hashing and the text form all depend
 * on that flag alone.
 */
package device;

public final class ProcessInfo {
    public final boolean isMainProcess;
    
    public ProcessInfo(boolean isMainProcess) {
        this.isMainProcess = isMainProcess;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessInfo)) {
            return false;
        }
        return this.isMainProcess == ((ProcessInfo) obj).isMainProcess;
    }
    
    @Override
    public final int hashCode() {
        // 1 for true and 0 for false, matching equals.
        return this.isMainProcess ? 1 : 0;
    }
    
    @Override
    public final String toString() {
        return "ProcessInfo(isMainProcess=" + this.isMainProcess + ")";
    }
}
