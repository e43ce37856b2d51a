/*
 * ResumeResult carrying a terminal Throwable; UiCallback kind 0 publishes one to a FileDataStore's
 * stateFlow.
 */
package app.core;

public final class FinalFailure extends ResumeResult {

  public final Throwable finalException;

  public FinalFailure(Throwable finalException) {
    va.d_2.k("finalException", finalException);
    this.finalException = finalException;
  }

}
