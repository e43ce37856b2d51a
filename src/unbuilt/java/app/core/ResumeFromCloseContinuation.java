/*
 * Suspension frame for FileDataStore.readState; store, result and label survive between
 * resumptions.
 */
package app.core;

public final class ResumeFromCloseContinuation extends eb.c_2 {

  public FileDataStore store;

  public Object result;

  public int label;

  public final FileDataStore owner;

  public ResumeFromCloseContinuation(FileDataStore owner, cb.e_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stores the result and sets the top label bit before re-entering readState.
    this.result = result;
    label |= 0x80000000;
    return owner.readState(this);
  }

}
