/*
 * A suspend lambda that stores one action under one key in one of three maps of a
 * ChallengeController: handlers for kind 0, callbacks for kind 1 and listeners for any other kind.
 * Both create and invoke build a fresh copy with the same owner, key, action and kind, and that
 * copy's invokeSuspend does the put and returns Unit.
 */
package app.http.cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CacheStoreLambda extends SuspendLambda implements Function2 {
   public final Function0 $action;
   public final String $key;
   // selects the map of the controller that receives the action: 0, 1, or any other value
   public final int kind;
   public final ChallengeController this$0;

   public CacheStoreLambda(ChallengeController owner, String key, Function0 action, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.this$0 = owner;
      this.$key = key;
      this.$action = action;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CacheStoreLambda(this.this$0, this.$key, this.$action, completion, this.kind);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is ignored, and the new copy runs at once with Unit as its starting
      // result.
      return (new CacheStoreLambda(this.this$0, this.$key, this.$action, (Continuation) completion, this.kind)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
      case 0:
         // A failed result is rethrown before any map is touched, so nothing is stored on failure.
         ResultKt.throwOnFailure(result);
         this.this$0.handlers.put(this.$key, this.$action);
         return Unit.INSTANCE;
      case 1:
         ResultKt.throwOnFailure(result);
         this.this$0.callbacks.put(this.$key, this.$action);
         return Unit.INSTANCE;
      default:
         ResultKt.throwOnFailure(result);
         this.this$0.listeners.put(this.$key, this.$action);
         return Unit.INSTANCE;
      }
   }
}
