// Stand-in for Compose UI tooling's PreviewParameterProvider (not served) under the name the code uses
// (preview.PreviewValuesProvider): the sample values a preview is shown with, and how many there are.
package preview

interface PreviewValuesProvider<T> {
    val values: Sequence<T>

    val count: Int
        get() = values.count()
}
