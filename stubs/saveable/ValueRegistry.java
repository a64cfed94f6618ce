// Stand-in for Compose's SaveableStateRegistry under R8's renamed name (Compose is not served), plain: values
// registered under keys by value providers, collected into lists per key when the owner saves.
package saveable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class ValueRegistry {
    private final Map<String, List<Supplier<Object>>> providers = new LinkedHashMap<>();

    public void registerProvider(String key, Supplier<Object> valueProvider) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(valueProvider);
    }

    /** The current value of every provider, keyed as registered; keys whose values are all null are left out. */
    public Map<String, List<Object>> collectValues() {
        Map<String, List<Object>> values = new HashMap<>();
        for (Map.Entry<String, List<Supplier<Object>>> entry : providers.entrySet()) {
            List<Object> list = new ArrayList<>();
            boolean any = false;
            for (Supplier<Object> provider : entry.getValue()) {
                Object value = provider.get();
                list.add(value);
                any |= value != null;
            }
            if (any) {
                values.put(entry.getKey(), list);
            }
        }
        return values;
    }
}
