/*
 * Runtime-retained annotation with two optional settings: a generic class, defaulting to
 * UndefinedGeneric, and a ThreadType, defaulting to Current.
 */
package app.eventbus2;

import com.cylanix.android.awsdkutils.eventbus.ThreadType;
import com.cylanix.android.awsdkutils.eventbus.UndefinedGeneric;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    Class genericClass() default UndefinedGeneric.class;

    ThreadType thread() default ThreadType.Current;
}
