/*
 * Suspension frame for FileDataStore.readDataOrDefault, saving state and data between resumptions.
 */
package app.core;

public final class ResumeFromWriteContinuation extends eb.c_2 {

  public Object state;

  public Object data;

  public Object result;

  public int label;

  public final FileDataStore owner;

  public ResumeFromWriteContinuation(FileDataStore owner, cb.e_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Records the result and flags label's top bit before re-entering readDataOrDefault.
    this.result = result;
    label |= 0x80000000;
    return owner.readDataOrDefault(this);
  }

}
