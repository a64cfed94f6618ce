// Stand-in for AndroidX fragment (not served on Maven Central): FragmentFactory, building fragments
// through their no-argument constructors.
package androidx.fragment.app;

public class FragmentFactory {
    public static Class<? extends Fragment> loadFragmentClass(ClassLoader classLoader, String className) {
        try {
            @SuppressWarnings("unchecked") Class<? extends Fragment> clazz = (Class<? extends Fragment>) Class.forName(className, false, classLoader);
            return clazz;
        } catch (ClassNotFoundException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className, e);
        }
    }

    public Fragment instantiate(ClassLoader classLoader, String className) {
        try {
            return loadFragmentClass(classLoader, className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className, e);
        }
    }
}
