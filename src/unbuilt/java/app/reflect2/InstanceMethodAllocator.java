/*
 * Creates objects of a requested class by invoking a stored reflective method on a stored receiver
 * with the class as its only argument, after NonInstantiableChecker has found no reason to refuse
 * the class. A refusal message becomes an AssertionError.
 */
package app.reflect2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import allocation.NonInstantiableChecker;

public final class InstanceMethodAllocator extends InstanceAllocator {
	public final Object instance;
	public final Method method;

	public InstanceMethodAllocator(Method method, Object instance) {
		this.method = method;
		this.instance = instance;
	}

	@Override
	public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
		String violation = NonInstantiableChecker.checkInstantiable(c);
		if (violation != null) {
			throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + violation);
		} else {
			Object[] args = new Object[]{c};
			return this.method.invoke(this.instance, args);
		}
	}
}
