// Stand-in for AndroidX lifecycle-livedata (not served on Maven Central): MutableLiveData. Shrunk:
// i = setValue.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    /** Shrunk name of setValue. */
    public void i(T value) {
        setValue(value);
    }
}
