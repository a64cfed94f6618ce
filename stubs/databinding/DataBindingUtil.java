// Stand-in for the AndroidX data-binding runtime's DataBindingUtil under the renamed name
// databinding.DataBindingUtil (not served on Maven Central): hands on to androidx.databinding.DataBindingUtil.
package databinding;

public class DataBindingUtil extends androidx.databinding.DataBindingUtil {
    DataBindingUtil() { }
}
