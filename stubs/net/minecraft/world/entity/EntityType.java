// Game stand-in.
package net.minecraft.world.entity;

import java.util.function.Function;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(Function<Level, T> factory) {
    public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new);
    public T m_20615_(Level level) { return factory.apply(level); }
}
