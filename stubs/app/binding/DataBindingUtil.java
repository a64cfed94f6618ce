// Stand-in for the AndroidX data-binding runtime's DataBindingUtil under the renamed name
// app.binding.DataBindingUtil (not served on Maven Central): hands on to androidx.databinding.DataBindingUtil.
package app.binding;

public class DataBindingUtil extends androidx.databinding.DataBindingUtil {
    DataBindingUtil() { }
}
