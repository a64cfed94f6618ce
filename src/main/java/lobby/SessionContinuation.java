package lobby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.bridge2.AppListener;
import sources.SessionSource;

/**
 * Resume frame for SessionSource.loadSession; result holds the value or failure it resumes with.
 */
public final class SessionContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final SessionSource owner;
   public AppListener sessionSource;
   public SessionContinuation(SessionSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so loadSession reuses this frame.
      this.state |= Integer.MIN_VALUE;
      return owner.loadSession(null, this);
   }
}
