/*
 * Suspension frame for FileDataStore.readFromFile, keeping the FileInputStream and the store
 * between resumptions.
 */
package app.core;

import java.io.FileInputStream;

public final class ResumeFromFileContinuation extends eb.c_2 {

  public FileDataStore store;

  public FileInputStream input;

  public Object result;

  public int label;

  public final FileDataStore owner;

  public ResumeFromFileContinuation(FileDataStore owner, cb.e_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Sets the label's top bit, then re-enters readFromFile with this frame.
    this.result = result;
    label |= 0x80000000;
    return owner.readFromFile(this);
  }

}
