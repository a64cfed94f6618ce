// Stand-in for AndroidX core's Pair (androidx.core.util.Pair) under R8's shrunk name n3.b_2: two values, a (first) and b (second).
package n3;

import java.util.Objects;

public class b_2<F, S> {
    public final F a;
    public final S b;

    public b_2(F first, S second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) {
            return false;
        }
        b_2<?, ?> other = (b_2<?, ?>) o;
        return Objects.equals(other.a, a) && Objects.equals(other.b, b);
    }

    @Override
    public int hashCode() {
        return (a == null ? 0 : a.hashCode()) ^ (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + a + " " + b + "}";
    }
}
