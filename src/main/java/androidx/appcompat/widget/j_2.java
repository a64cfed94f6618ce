package androidx.appcompat.widget;

import thread.NamedThreadFactory;

/**
 * Merged runnable chosen by kind. Kind 16: the work of a named pool thread, which runs the wrapped runnable
 * and hands anything it throws to the factory's pool strategy.
 */
public final class j_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public j_2(int kind, Object owner, Object target) {
        this.a = kind;
        this.b = owner;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 16: {
                NamedThreadFactory factory = (NamedThreadFactory) this.b;
                try {
                    ((Runnable) this.c).run();
                } catch (Throwable t) {
                    factory.poolConfig.handle(t);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.a);
        }
    }
}
