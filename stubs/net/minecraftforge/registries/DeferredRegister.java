// Stand-in for the loader.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final Map<String, T> registry;
    private final String modId;
    private final List<RegistryObject<T>> entries = new ArrayList<>();
    private DeferredRegister(Map<String, T> registry, String modId) { this.registry = registry; this.modId = modId; }
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modId) { return new DeferredRegister<>(registry, modId); }
    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        RegistryObject<T> o = new RegistryObject<>(modId + ":" + name, supplier);
        entries.add(o);
        return o;
    }
    public void register(IEventBus bus) { bus.register(this); }
    @SubscribeEvent
    public void fill(ForgeRegistries.RegisterEvent e) { for (RegistryObject<T> o : entries) registry.put(o.name, o.value = o.supplier.get()); }
}
