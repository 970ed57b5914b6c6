// Loader stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(Map<String, T> registry, String modId, Map<String, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modId) { return new DeferredRegister<>(registry, modId, new LinkedHashMap<>()); }
    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        String id = modId + ":" + name;
        entries.put(id, supplier);
        return new RegistryObject<>(registry, id);
    }
    public void register(IEventBus bus) { bus.register(this); }
    /**
     * Fills its map on any RegisterEvent, whereas Forge's fills only on its own registry's event.
     */
    @SubscribeEvent
    public void fill(ForgeRegistries.RegisterEvent e) { entries.forEach((name, supplier) -> registry.put(name, supplier.get())); }
}
