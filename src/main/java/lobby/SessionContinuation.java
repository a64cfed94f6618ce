package lobby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.bridge2.AppListener;
import app.lobby2.PillGroupBinding;

/**
 * Resume frame for PillGroupBinding.fetchSearch (the search source, with AppListener as its mapper);
 * result holds the value or failure it resumes with.
 */
public final class SessionContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final PillGroupBinding owner;
   public AppListener sessionSource;
   public SessionContinuation(PillGroupBinding owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so fetchSearch reuses this frame.
      this.state |= Integer.MIN_VALUE;
      return owner.fetchSearch(null, this);
   }
}
