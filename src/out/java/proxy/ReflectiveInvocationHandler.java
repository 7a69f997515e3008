package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import delegate.Delegate;

public final class ReflectiveInvocationHandler implements InvocationHandler {

    public final Object target;

    public ReflectiveInvocationHandler(Delegate delegate) {
        this.target = delegate;
    }

    /**
     * Forwards the call to the method of the same name and parameter types, looked up through the
     * target's own class loader.
     */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object instance = target;
        // Resolving the class by name through the target's loader lets the call reach the target
        // even when the proxy's interface came from another loader. A null loader means the
        // bootstrap loader.
        ClassLoader classLoader = instance.getClass().getClassLoader();
        try {
            return Class.forName(
                    method.getDeclaringClass().getName(),
                    true,  classLoader
            )
            .getDeclaredMethod(method.getName(), method.getParameterTypes())
            .invoke(instance, args);
        } catch (InvocationTargetException e) {
            // Rethrow what the target itself threw, so callers see its own exception rather than
            // the reflection wrapper.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
