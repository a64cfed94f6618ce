// Stand-in for Glide (an AAR that Maven does not put on the class path): with(...) gives the
// RequestManager of a context; the app's generated module (com.bumptech.glide.GeneratedAppGlideModuleImpl,
// looked up by name as Glide does) may supply the factory of its request managers.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.lang.reflect.Method;

public class Glide {
    private static volatile Glide glide;

    private final Context context;
    private final RequestManagerRetriever requestManagerRetriever;

    Glide(Context context, RequestManagerRetriever retriever) {
        this.context = context;
        this.requestManagerRetriever = retriever;
    }

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    glide = new Glide(app, new RequestManagerRetriever(generatedFactory()));
                }
            }
        }
        return glide;
    }

    private static RequestManagerRetriever.RequestManagerFactory generatedFactory() {
        try {
            Object module = Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl").getDeclaredConstructor().newInstance();
            Method m = GeneratedAppGlideModule.class.getDeclaredMethod("getRequestManagerFactory");
            m.setAccessible(true);
            return (RequestManagerRetriever.RequestManagerFactory) m.invoke(module);
        } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
            return null;
        }
    }

    public Context getContext() { return context; }

    public RequestManagerRetriever getRequestManagerRetriever() { return requestManagerRetriever; }

    public static RequestManager with(Context context) { return get(context).requestManagerRetriever.get(get(context), context); }

    public static RequestManager with(Activity activity) { return with((Context) activity); }

    /**
     * A view or a fragment is reduced to its context here, unlike Glide, which looks for the
     * fragment or activity that holds it so the requests follow that lifecycle.
     */
    public static RequestManager with(View view) { return with(view.getContext()); }

    public static RequestManager with(androidx.fragment.app.Fragment fragment) { return with(fragment.requireContext()); }
}
