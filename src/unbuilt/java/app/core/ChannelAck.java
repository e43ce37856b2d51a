/*
 * Immutable AckBase value bundling a transform, a CompletableDeferred named ack, a ResumeResult
 * state and a caller context; all four fields are final and set only by the constructor.
 */
package app.core;

import kotlinx.coroutines.CompletableDeferred;

public final class ChannelAck extends AckBase {

  public final lb.p_2 transform;

  public final CompletableDeferred ack;

  public final ResumeResult state;

  public final cb.j_2 callerContext;

  public ChannelAck(lb.p_2 transform, CompletableDeferred ack, ResumeResult state, cb.j_2 callerContext) {
    super();
    va.d_2.k("ack", ack);
    va.d_2.k("callerContext", callerContext);
    this.transform = transform;
    this.ack = ack;
    this.state = state;
    this.callerContext = callerContext;
  }

}
