package com.brarorel.deadypooly.registry;

import com.brarorel.deadypooly.DeadyPooly;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Creative inventory tab for the mod's DeadyPooly items.
 */
public final class DeaddyCreativeTabs {
    /**
     * The namespace must match the other registers, so the tab id is deadypooly:deadypooly.
     */
    private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, DeadyPooly.MOD_ID);

    // The icon is given as a supplier, so the stack is only created when the tab needs it.
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> DEADYPOOLY_TAB = TABS.register("deadypooly", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.deadypooly"))
            .icon(() -> new ItemStack(DeaddyItems.DEADPOOL_KATANA.get()))
            .displayItems((parameters, output) -> {
                // Items show in the tab in this order. Each get() runs only when the tab contents
                // are built, after items are registered. DEADPOOL_BACK_DISPLAY is not listed here.
                output.accept(DeaddyItems.DEADPOOL_HELMET.get());
                output.accept(DeaddyItems.DEADPOOL_CHESTPLATE.get());
                output.accept(DeaddyItems.DEADPOOL_LEGGINGS.get());
                output.accept(DeaddyItems.DEADPOOL_BOOTS.get());
                output.accept(DeaddyItems.DEADPOOL_KATANA.get());
                output.accept(DeaddyItems.DEADPOOL_PISTOL.get());
                output.accept(DeaddyItems.DEADPOOL_POP.get());
            }).build());

    /**
     * Registers the creative tab during {@code RegisterEvent.CREATIVE_MODE_TAB}.
     */
    public static void register(IEventBus bus) {
        // Call on the mod event bus before registration runs, or the tab is never added.
        TABS.register(bus);
    }

    // Not meant to be instantiated.
    private DeaddyCreativeTabs() {
    }
}
