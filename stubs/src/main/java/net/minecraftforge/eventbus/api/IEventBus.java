// Stand-in for Forge's IEventBus: listeners registered from a class or an object, and events posted to them.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Calls each listener whose parameter is the event's class or a supertype of it. */
    boolean post(Event event);

    static IEventBus create() {
        return new IEventBus() {
            private record Listener(Object target, Method method) {
            }

            private final List<Listener> listeners = new CopyOnWriteArrayList<>();

            @Override
            public void register(Object target) {
                boolean isClass = target instanceof Class<?>;
                Class<?> type = isClass ? (Class<?>) target : target.getClass();
                for (Method method : type.getMethods())
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass
                            && method.getParameterCount() == 1)
                        listeners.add(new Listener(isClass ? null : target, method));
            }

            @Override
            public boolean post(Event event) {
                // Runs in registration order, with no priorities as in Forge.
                for (Listener listener : listeners)
                    if (listener.method.getParameterTypes()[0].isInstance(event))
                        try {
                            listener.method.invoke(listener.target, event);
                        } catch (InvocationTargetException e) {
                            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                // Never reports a cancel, while Forge's returns true for a cancelled event.
                return false;
            }
        };
    }
}
