/*
 * Suspension frame for FileDataStore.transformAndWrite, saving the store, transform and data
 * between resumptions.
 */
package app.core;

public final class ResumeFromPairContinuation extends eb.c_2 {

  public FileDataStore store;

  public Object transform;

  public Object data;

  public Object result;

  public int label;

  public final FileDataStore owner;

  public ResumeFromPairContinuation(FileDataStore owner, cb.e_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Re-enters transformAndWrite with both leading arguments null, passing this frame back.
    this.result = result;
    label |= 0x80000000;
    return owner.transformAndWrite(null, null, this);
  }

}
