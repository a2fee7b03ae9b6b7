// Stand-in for Forge 43: the event bus that joins the mod's @SubscribeEvent methods to the game.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Method> listeners = new ArrayList<>();

	/** Registers each static method of the class that is annotated @SubscribeEvent and takes one event. */
	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				listeners.add(method);
	}

	/** Calls every registered method whose parameter type the event is. */
	public void post(Event event) {
		for (Method listener : listeners) {
			if (!listener.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				listener.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(listener + " failed on " + event.getClass().getName(), e.getCause() != null ? e.getCause() : e);
			}
		}
	}
}
