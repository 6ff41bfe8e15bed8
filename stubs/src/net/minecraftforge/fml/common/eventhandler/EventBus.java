// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls each @SubscribeEvent method whose parameter type the event is. A class registers its
 * static methods, an object its instance methods; a generic event also matches on its type
 * argument.
 */
public class EventBus {
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>)target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1
                    && Modifier.isStatic(method.getModifiers()) == isClass) {
                this.listeners.add(new Object[] { isClass ? null : target, method });
            }
        }
    }

    /** Returns true when the event was canceled. */
    public boolean post(Event event) {
        for (Object[] listener : new ArrayList<Object[]>(this.listeners)) {
            Method method = (Method)listener[1];
            if (method.getParameterTypes()[0].isInstance(event) && this.genericMatches(method, event)) {
                try {
                    method.invoke(listener[0], event);
                } catch (Exception e) {
                    throw new RuntimeException("Event handler " + method + " failed", e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    private boolean genericMatches(Method method, Event event) {
        if (!(event instanceof IGenericEvent)) return true;
        Type param = method.getGenericParameterTypes()[0];
        if (!(param instanceof ParameterizedType)) return true;
        Type arg = ((ParameterizedType)param).getActualTypeArguments()[0];
        return arg.equals(((IGenericEvent<?>)event).getGenericType());
    }
}
