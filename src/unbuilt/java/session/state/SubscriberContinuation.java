/*
 * Suspension state for SessionDependencies.getSubscribers. The fields keep the function's step and
 * locals across suspensions, and resuming re-enters getSubscribers with this object.
 */
package session.state;

import com.google.firebase.sessions.api.SessionSubscriber$Name;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SubscriberContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public Object value;

    public Iterator iterator;

    public Mutex mutex;

    public SessionSubscriber$Name name;

    public Map subscribers;

    public Map pending;

    public final SessionDependencies owner;

    public SubscriberContinuation(SessionDependencies owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption while keeping the step number in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSubscribers(this);
    }
}
