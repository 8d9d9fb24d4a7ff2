// Stand-in of Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
	final Map<Consumer<Event>, Class<?>> listeners = new LinkedHashMap<>();
	public void register(Object target) {
		Class<?> type = target instanceof Class<?> subscriber ? subscriber : target.getClass();
		for (Method method : type.getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != (type == target)) continue;
			listeners.put(event -> {
				try {
					method.invoke(target, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}, method.getParameterTypes()[0]);
		}
	}
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.put((Consumer<Event>) listener, TypeResolver.resolveRawArguments(Consumer.class, listener.getClass())[0]);
	}
	public boolean post(Event event) {
		// Listeners run in registration order with no priorities, unlike Forge.
		listeners.forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); });
		return event.canceled;
	}
}
