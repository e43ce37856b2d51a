/*
 * Factory that builds coroutine dispatchers from executors held in a container. Four shared
 * instances, kinds 0 to 3, each look up an Executor under a different qualifier class. Each
 * instance then wraps that executor with ExecutorsKt.from. c is the factory entry point and calls
 * createDispatcher for every kind.
 */
package app.di.dispatchers;

import a7.a_2;
import a7.b_2;
import a7.c_2;
import a7.d_2;

import b7.f_2;
import b7.t_2;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import m.i4_2;

public final class DispatcherProvider implements f_2 {
	public static final DispatcherProvider INSTANCE_0 = new DispatcherProvider(0);
	
	public static final DispatcherProvider INSTANCE_1 = new DispatcherProvider(1);
	
	public static final DispatcherProvider INSTANCE_2 = new DispatcherProvider(2);
	
	public static final DispatcherProvider INSTANCE_3 = new DispatcherProvider(3);
	
	// Selects which qualified executor this factory wraps.
	public final int kind;
	
	public DispatcherProvider(int kind) {
		this.kind = kind;
	}
	
	public final CoroutineDispatcher createDispatcher(i4_2 container) {
		// Kinds 0, 1 and 2 use the a_2, c_2 and b_2 qualifiers. Any other kind, including 3, uses
		// d_2. Every call wraps the executor in a new dispatcher.
		switch (this.kind) {
			default: {
				Object executor = container.f(new t_2(d_2.class, Executor.class));
				va.d_2.j("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
				return ExecutorsKt.from((Executor) executor);
			}
			case 2: {
				Object executor = container.f(new t_2(b_2.class, Executor.class));
				va.d_2.j("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
				return ExecutorsKt.from((Executor) executor);
			}
			case 1: {
				Object executor = container.f(new t_2(c_2.class, Executor.class));
				va.d_2.j("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
				return ExecutorsKt.from((Executor) executor);
			}
			case 0: {
				Object executor = container.f(new t_2(a_2.class, Executor.class));
				va.d_2.j("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
				return ExecutorsKt.from((Executor) executor);
			}
		}
	}
	
	@Override
	public final Object c(i4_2 container) {
		// Every branch calls the same method, which does its own switch on kind.
		switch (this.kind) {
			default:
				return createDispatcher(container);
			case 2:
				return createDispatcher(container);
			case 1:
				return createDispatcher(container);
			case 0:
				return createDispatcher(container);
		}
	}
}
