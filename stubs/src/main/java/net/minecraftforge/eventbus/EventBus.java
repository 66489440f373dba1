// Stand-in for Forge 36's event bus: an event reaches each listener whose parameter type it is.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Object owner = statics ? null : target;
		for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
				listeners.add(event -> {
					if (m.getParameterTypes()[0].isInstance(event)) {
						invoke(m, owner, event);
					}
				});
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> void addListener(Consumer<T> listener) {
		// Tells a listener's event type only by catching its failed cast. Forge's bus resolves
		// that type when the listener is added, so it never calls the listener with other events.
		listeners.add(event -> {
			try {
				((Consumer<Object>) listener).accept(event);
			} catch (ClassCastException e) {
				// Thrown by the listener's own cast, before it ran: it takes another type of event.
				if (!e.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) {
					throw e;
				}
			}
		});
	}

	@Override
	public void post(Object event) {
		for (Consumer<Object> listener : new ArrayList<>(listeners)) {
			listener.accept(event);
		}
	}

	private static void invoke(Method m, Object owner, Object event) {
		try {
			m.invoke(owner, event);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
