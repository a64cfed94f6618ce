package app.provider;

import ioc.IocProvider;

/**
 * Kind 0 builds from px.u0_2.b and any other value from px.u0_2.d; every get() calls tf.d_2.E
 * again.
 */
public final class ProviderFactory implements jq.c_2 {
    // Selects which scope get() builds.
    public final int kind;
    public final IocProvider module;

    public ProviderFactory(IocProvider iocProvider, int i) {
        this.kind = i;
        this.module = iocProvider;
    }

    @Override
    public final Object get() {
        ux.f_2 scope;
        ux.f_2 scope2;
        IocProvider iocProvider = this.module;
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        // getClass() throws NullPointerException when module is null, before any
                        // scope is built.
                        iocProvider.getClass();
                        scope = tf.d_2.E(px.u0_2.b);
                        break;
                    default:
                        iocProvider.getClass();
                        scope = tf.d_2.E(px.u0_2.d);
                        break;
                }
                return scope;
            default:
                switch (kind) {
                    case 0:
                        iocProvider.getClass();
                        scope2 = tf.d_2.E(px.u0_2.b);
                        break;
                    default:
                        iocProvider.getClass();
                        scope2 = tf.d_2.E(px.u0_2.d);
                        break;
                }
                return scope2;
        }
    }
}
