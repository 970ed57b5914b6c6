// Loader stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;

public class IEventBus {
    private final List<Object> targets = new ArrayList<>();
    public void register(Object target) { targets.add(target); }
    public void post(Object event) {
        for (Object t : targets)
            for (Method m : t.getClass().getMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event))
                    try { m.invoke(t, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }
}
