/*
 * Suspend lambda that puts one string under a fixed key into MutablePreferences. invoke obtains a
 * copy from create, bound to the preferences and completion, and executes its invokeSuspend
 * straight away.
 */
package app.settings;

import app.datastore.MutablePreferences;
import app.datastore.PreferenceKey;

import coroutines.context.Continuation;

import functions.Function2;

import lang.Unit;

import runtime.SuspendLambda;

import support.ResultKt;

public final class SetStringAction extends SuspendLambda implements Function2 {
   public Object preferences;
   public final PreferenceKey key;
   public final String value;

   public SetStringAction(PreferenceKey key, String value, Continuation completion) {
      super(2, completion);
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // Each call works on its own copy, so the preferences field of this instance stays
      // untouched.
      SetStringAction action = (SetStringAction)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // With Unit as the result, throwOnFailure does not throw, and the string is written
      // synchronously.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      SetStringAction action = new SetStringAction(this.key, this.value, completion);
      action.preferences = preferences;
      return action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure passed in as the result would be rethrown here before the preferences are
      // touched.
      ResultKt.throwOnFailure(result);
      ((MutablePreferences)this.preferences).set(this.key, this.value);
      return Unit.INSTANCE;
   }
}
