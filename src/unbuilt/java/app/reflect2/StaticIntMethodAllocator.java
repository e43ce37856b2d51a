/*
 * Creates objects by calling a stored static method reflectively with the requested class and the
 * stored constructorId, once NonInstantiableChecker reports no problem for the class; a reported
 * problem raises AssertionError instead.
 */
package app.reflect2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import allocation.NonInstantiableChecker;

public final class StaticIntMethodAllocator extends InstanceAllocator {
	public final int constructorId;
	public final Method method;

	public StaticIntMethodAllocator(int constructorId, Method method) {
		this.method = method;
		this.constructorId = constructorId;
	}

	@Override
	public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
		String violation = NonInstantiableChecker.checkInstantiable(c);
		if (violation != null) {
			throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + violation);
		} else {
			// constructorId is boxed to Integer for the argument array.
			Object[] args = new Object[]{c, this.constructorId};
			return this.method.invoke((Object) null, args);
		}
	}
}
