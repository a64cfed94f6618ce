package injection;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import inject.DoubleCheck;
import inject.Provider2;
import provider.DependencyProvider;

/**
 * A multibound set (Dagger's SetFactory): each get() builds a new set of the values of the
 * individual providers and the contents of the collection providers.
 */
public final class SetFactory implements Provider2, DependencyProvider {
    public static final int DEFAULT_SIZE = 0;

    private final List<?> individualProviders;
    private final List<?> collectionProviders;

    public SetFactory(List<?> individualProviders, List<?> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Object get() {
        Set<Object> values = new LinkedHashSet<>();
        for (Object provider : individualProviders) {
            values.add(dagger.internal.Preconditions.checkNotNull(
                    DoubleCheck.asProvider(provider).get(), "Set contributions cannot be null"));
        }
        for (Object provider : collectionProviders) {
            values.addAll((Collection<?>) DoubleCheck.asProvider(provider).get());
        }
        return values;
    }
}
