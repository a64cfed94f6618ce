// Stand-in for kotlin-reflect's DescriptorEquivalenceForOverrides under a renamed name (internal to the jar):
// two type parameters are equivalent when they are the same, or sit at the same index of declarations that
// the given callback takes as equivalent.
package resolve;

import descriptors.TypeParameterDescriptor;
import kotlin.jvm.functions.Function2;

public final class DescriptorEquivalence {
    public static final DescriptorEquivalence INSTANCE = new DescriptorEquivalence();

    private DescriptorEquivalence() {
    }

    public boolean areTypeParametersEquivalent(TypeParameterDescriptor a, TypeParameterDescriptor b,
            boolean allowCopiesFromTheSameDeclaration, Function2<Object, Object, Boolean> equivalentCallables) {
        if (a == b) {
            return true;
        }
        if (a.getIndex() != b.getIndex()) {
            return false;
        }
        Object first = a.getContainingDeclaration();
        Object second = b.getContainingDeclaration();
        if (allowCopiesFromTheSameDeclaration && first != null && first.equals(second)) {
            return true;
        }
        return Boolean.TRUE.equals(equivalentCallables.invoke(first, second));
    }
}
