// Stand-in for R8's merged companion class of Ktor's pipelines (the `Phases` objects of the request, send,
// response and receive pipelines, built with their kind): plain, it only keeps the kind.
package qq;

public final class PhasesCompanion {
    public final int kind;

    public PhasesCompanion(int kind, int unused) {
        this.kind = kind;
    }
}
