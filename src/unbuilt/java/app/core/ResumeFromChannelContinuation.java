/*
 * Suspension frame for the static ba.j_2.f, keeping pending, iterator, result and label between
 * resumptions.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;

public final class ResumeFromChannelContinuation extends eb.c_2 {

  public Serializable pending;

  public Iterator iterator;

  public Object result;

  public int label;

  public final ba.j_2 owner;

  public ResumeFromChannelContinuation(ba.j_2 owner, cb.e_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Flags label's top bit, then re-enters f with both plain arguments null and this frame.
    this.result = result;
    label |= 0x80000000;
    return ba.j_2.f(owner, null, null, this);
  }

}
