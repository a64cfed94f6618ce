/*
 * Lets getCategory suspend and then go on: invokeSuspend records the resumed value, sets the top
 * bit of state and calls getCategory again with this same object, which also carries a category
 * key, category and name.
 */
package lobby;

import com.example.lobbyview.data.repository.model.Category;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for LobbyFeedCoordinator.getCategory; result holds the value or failure it resumes with.
 */
public final class CategoryLoadContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final LobbyFeedCoordinator owner;
   public Object categoryKey;
   public Category category;
   public String categoryName;
   /**
    * completion is the caller's continuation, handed to ContinuationImpl.
    */
   public CategoryLoadContinuation(LobbyFeedCoordinator owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit changes; the lower bits of state are kept.
      this.state |= Integer.MIN_VALUE;
      return owner.getCategory(null, this);
   }
}
