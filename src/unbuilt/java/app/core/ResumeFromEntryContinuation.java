/*
 * Suspension frame for EntryFlow.update, holding state, transform, data, a holder and the store
 * between resumptions.
 */
package app.core;

public final class ResumeFromEntryContinuation extends eb.c_2 {

  public Object state;

  public Object transform;

  public Object data;

  public mb.t_2 holder;

  public FileDataStore store;

  public Object result;

  public int label;

  public final EntryFlow owner;

  public ResumeFromEntryContinuation(EntryFlow owner, cb.e_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Re-enters update with a null first argument, passing this frame back.
    this.result = result;
    label |= 0x80000000;
    return owner.update(null, this);
  }

}
