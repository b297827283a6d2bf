/*
 * API call of kind 4 whose outcome goes to a TaskResultSource rather than a return value. execute
 * runs doExecute, which removes the registration keyed by null from the session, passes it to
 * SharedHelpers.checkEntry and then completes the source with FALSE. Remote failures become a
 * Status wrapped in ApiFailure, while runtime exceptions are set on the source as they are.
 */
package app.gms.lifecycle;

import android.os.DeadObjectException;
import android.os.RemoteException;

import client.ApiFailure;

import com.google.android.gms.common.api.Status;

import common.ApiFeature;

import holders.ListenerEntry;

import shared.SharedHelpers;

import tasks.TaskResultSource;

public final class RemoteTaskCall extends ApiCall {
  public final TaskResultSource completionSource;

  public RemoteTaskCall(final TaskResultSource completionSource) {
    super(4);
    this.completionSource = completionSource;
  }

  @Override
  public final boolean isAvailable(final ClientSession session) {
    // Reports unavailable after checking the null-keyed registration.
    SharedHelpers.checkEntry(session.registrations.get(null));
    return false;
  }

  @Override
  public final ApiFeature[] getRequiredFeatures(final ClientSession session) {
    SharedHelpers.checkEntry(session.registrations.get(null));
    return null;
  }

  @Override
  public final void setFailure(final Status status) {
    final ApiFailure exception = new ApiFailure(status);
    completionSource.setError(exception);
  }

  @Override
  public final void setRuntimeFailure(final RuntimeException exception) {
    completionSource.setError(exception);
  }

  @Override
  public final void execute(final ClientSession session) throws DeadObjectException {
    try {
      // keeps the checked catch clauses below valid
      if (false) {
        throw (DeadObjectException) null;
      }
      doExecute(session);
    } catch (final DeadObjectException exception) {
      final Status status = ApiCall.toStatus(exception);
      setFailure(status);
      // The source is failed first, then the dead-binder exception is rethrown to the caller; a
      // plain RemoteException is only recorded.
      throw exception;
    } catch (final RemoteException exception) {
      final Status status = ApiCall.toStatus(exception);
      setFailure(status);
    } catch (final RuntimeException exception) {
      completionSource.setError(exception);
    }
  }

  @Override
  public final void notifyListener(final ListenerEntry listener, final boolean isConnecting) {
  }

  public final void doExecute(final ClientSession session) {
    // Unlike the lookup in isAvailable, remove takes the entry out of the session's registrations.
    SharedHelpers.checkEntry(session.registrations.remove(null));
    completionSource.setValue(Boolean.FALSE);
  }
}
