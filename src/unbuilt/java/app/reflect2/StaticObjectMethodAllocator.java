/*
 * Creates objects by calling a stored static method reflectively with two arguments, the requested
 * class and Object.class, after NonInstantiableChecker accepts the class; otherwise it throws
 * AssertionError carrying the checker's message.
 */
package app.reflect2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import allocation.NonInstantiableChecker;

public final class StaticObjectMethodAllocator extends InstanceAllocator {
	public final Method method;

	public StaticObjectMethodAllocator(Method method) {
		this.method = method;
	}

	@Override
	public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
		String violation = NonInstantiableChecker.checkInstantiable(c);
		if (violation != null) {
			throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + violation);
		} else {
			Object[] args = new Object[]{c, Object.class};
			return this.method.invoke((Object) null, args);
		}
	}
}
