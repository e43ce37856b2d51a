/*
 * Suspension frame for FileDataStore.readData, holding only the store, result and label.
 */
package app.core;

public final class ResumeFromReadContinuation extends eb.c_2 {

  public FileDataStore store;

  public Object result;

  public int label;

  public final FileDataStore owner;

  public ResumeFromReadContinuation(FileDataStore owner, cb.e_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Flags label's top bit, then re-enters readData with this frame.
    this.result = result;
    label |= 0x80000000;
    return owner.readData(this);
  }

}
