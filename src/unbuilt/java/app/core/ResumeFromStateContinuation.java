/*
 * Suspension frame for the static FileDataStore.handleUpdate, keeping a state, the store and a
 * CompletableDeferred ack across resumptions.
 */
package app.core;

import kotlinx.coroutines.CompletableDeferred;

public final class ResumeFromStateContinuation extends eb.c_2 {

  public Object state;

  public FileDataStore store;

  public CompletableDeferred ack;

  public Object result;

  public int label;

  public final FileDataStore owner;

  public ResumeFromStateContinuation(FileDataStore owner, cb.e_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Re-enters handleUpdate for owner with a null second argument and this frame.
    this.result = result;
    label |= 0x80000000;
    return FileDataStore.handleUpdate(owner, null, this);
  }

}
