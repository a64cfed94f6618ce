package jq;

import java.util.List;

/**
 * The shrunk name of the multibound set factory.
 */
public final class g_2 implements c_2<Object> {
    private final injection.SetFactory setFactory;

    public g_2(List<?> individualProviders, List<?> collectionProviders) {
        this.setFactory = new injection.SetFactory(individualProviders, collectionProviders);
    }

    @Override
    public Object get() {
        return setFactory.get();
    }
}
