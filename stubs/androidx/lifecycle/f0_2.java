// Stand-in for AndroidX lifecycle (shrunk name): f0_2 is LifecycleEventObserver under its shrunk name.
package androidx.lifecycle;

public interface f0_2 extends LifecycleEventObserver {
}
