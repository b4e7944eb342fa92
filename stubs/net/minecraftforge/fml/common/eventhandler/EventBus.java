// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.eventhandler.EventBus: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> targets = ConcurrentHashMap.newKeySet();

    private record Listener(Object instance, Method method, Class<?> eventType, Type genericFilter) {
    }

    /** An instance subscribes its non-static @SubscribeEvent methods, a Class its static ones; a generic event parameter's type argument filters. */
    public void register(Object target) {
        if (!targets.add(target)) {
            return;
        }
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) {
                continue;
            }
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event");
            }
            Type filter = null;
            if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && m.getGenericParameterTypes()[0] instanceof ParameterizedType p) {
                filter = p.getActualTypeArguments()[0];
                filter = filter instanceof ParameterizedType fp ? fp.getRawType() : filter instanceof Class ? filter : null;
            }
            m.setAccessible(true);
            listeners.add(new Listener(isClass ? null : target, m, m.getParameterTypes()[0], filter));
        }
    }

    /** Gives the event to every fitting handler in registration order. */
    public void post(Event event) {
        // Handlers run only in registration order, whereas Forge sorts them by EventPriority,
        // skips canceled events for handlers without receiveCanceled, and returns from post
        // whether the event was canceled.
        for (Listener l : listeners) {
            if (!l.eventType.isInstance(event) || (l.genericFilter != null && !l.genericFilter.equals(((GenericEvent<?>) event).getGenericType()))) {
                continue;
            }
            try {
                l.method.invoke(l.instance, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof Error err) {
                    throw err;
                }
                throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
