/*
 * Sets up the mod when the loader constructs it. The constructor hands the mod event bus to each
 * registry class, registers the COMMON config spec, and puts the event handlers and command
 * registration on the game-wide NeoForge bus. On the physical client it also attaches the config
 * screen. The static id helper builds identifiers in this mod's namespace.
 */
package com.brarorel.deadypooly;

import com.brarorel.deadypooly.client.DeadyPoolyClient;
import com.brarorel.deadypooly.command.DeadyPoolyCommands;
import com.brarorel.deadypooly.event.DeaddyEvents;
import com.brarorel.deadypooly.registry.DeaddyBlocks;
import com.brarorel.deadypooly.registry.DeaddyCreativeTabs;
import com.brarorel.deadypooly.registry.DeaddyEntities;
import com.brarorel.deadypooly.registry.DeaddyItems;
import com.brarorel.deadypooly.registry.DeaddySounds;

import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;

@Mod(DeadyPooly.MOD_ID)
public class DeadyPooly {
    public static final String MOD_ID = "deadypooly";

    public DeadyPooly(IEventBus modEventBus, ModContainer modContainer) {
        DeaddyBlocks.register(modEventBus);
        DeaddyItems.register(modEventBus);
        DeaddyEntities.register(modEventBus);
        DeaddySounds.register(modEventBus);
        DeaddyCreativeTabs.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, DeadyPoolyConfig.SPEC);

        NeoForge.EVENT_BUS.register(DeaddyEvents.class);
        NeoForge.EVENT_BUS.addListener(DeadyPoolyCommands::register);

        // The config-screen hookup refers to a client GUI class, so it runs only on the physical
        // client.
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            DeadyPoolyClient.registerConfigScreen(modContainer);
        }
    }

    /**
     * For example, id("voice_overlay") gives deadypooly:voice_overlay.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
