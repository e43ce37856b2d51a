/*
 * Suspension frame for FileDataStore.writeData, preserving the target File and two
 * FileOutputStream references across resumptions.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;

public final class ResumeFromOutputContinuation extends eb.c_2 {

  public FileDataStore store;

  public File file;

  public FileOutputStream output;

  public FileOutputStream stream;

  public Object result;

  public int label;

  public final FileDataStore owner;

  public ResumeFromOutputContinuation(FileDataStore owner, cb.e_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Re-enters writeData with a null first argument and this frame, after flagging label's top
    // bit.
    this.result = result;
    label |= 0x80000000;
    return owner.writeData(null, this);
  }

}
