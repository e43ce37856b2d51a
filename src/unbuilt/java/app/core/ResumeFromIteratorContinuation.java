/*
 * Suspension frame for FileDataStore.initialize, preserving its store, value, pending, current,
 * entryFlow and iterator between resumptions.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;

public final class ResumeFromIteratorContinuation extends eb.c_2 {

  public FileDataStore store;

  public Object value;

  public Serializable pending;

  public Object current;

  public EntryFlow entryFlow;

  public Iterator iterator;

  public Object result;

  public int label;

  public final FileDataStore owner;

  public ResumeFromIteratorContinuation(FileDataStore owner, cb.e_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Records the result and flags the label's top bit before re-entering initialize with this
    // frame.
    this.result = result;
    label |= 0x80000000;
    return owner.initialize(this);
  }

}
