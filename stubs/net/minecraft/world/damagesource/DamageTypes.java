// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class DamageTypes {
    private static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("damage_type"));
    public static final ResourceKey<DamageType> FALL = create("fall");
    public static final ResourceKey<DamageType> MOB_ATTACK = create("mob_attack");
    public static final ResourceKey<DamageType> MOB_PROJECTILE = create("mob_projectile");
    private static ResourceKey<DamageType> create(String path) { return ResourceKey.create(DAMAGE_TYPE, Identifier.withDefaultNamespace(path)); }
    private DamageTypes() { }
}
