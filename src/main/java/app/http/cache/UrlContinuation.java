/*
 * Saves a URL, the step label and the result across a suspension of SessionManager.reportUrl, and
 * on resumption passes itself back into reportUrl with a null URL.
 */
package app.http.cache;

import java.net.URL;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UrlContinuation extends ContinuationImpl {
   public URL L$0;
   public int label;
   public Object result;
   public final SessionManager this$0;

   public UrlContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.reportUrl(null, this);
   }
}
