// Stand-in of Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
	private record Listener(Class<?> eventType, Method method, Object target) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	/** A class: its static @SubscribeEvent methods; an object: its instance ones. */
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				listeners.add(new Listener(method.getParameterTypes()[0], method, isClass ? null : target));
			}
	}

	/**
	 * Registration order only, no priorities or cancellation; Forge's post returns whether the
	 * event was canceled.
	 */
	public void post(Event event) {
		for (Listener listener : List.copyOf(listeners))
			if (listener.eventType.isInstance(event))
				try {
					listener.method.invoke(listener.target, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e.getCause());
				}
	}
}
