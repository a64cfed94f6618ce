// Stand-in for the AndroidX data-binding runtime's DataBindingUtil under the renamed name
// u3.DataBindingUtil (not served on Maven Central): hands on to androidx.databinding.DataBindingUtil.
package u3;

public class DataBindingUtil extends androidx.databinding.DataBindingUtil {
    DataBindingUtil() { }
}
