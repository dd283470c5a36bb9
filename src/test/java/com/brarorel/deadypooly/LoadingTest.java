/*
 * Checks what loading registered. This covers the config screen factory, the bullet renderer, the
 * voice overlay GUI layer, the mod's items, blocks, entity types and voice sounds in registry
 * order, the creative tab's contents and icon, and the three sections of the written config file.
 */
package com.brarorel.deadypooly;

import static com.brarorel.deadypooly.TestGame.GAME;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.brarorel.deadypooly.registry.DeaddyEntities;
import com.brarorel.deadypooly.registry.DeaddyItems;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

class LoadingTest {
    /**
     * Lists every key of a registry as a string, in the registry's own order.
     */
    private static List<String> paths(Registry<?> registry) {
        return registry.keySet().stream().map(Identifier::toString).toList();
    }

    @Test
    void loadingRegistersContentConfigAndClientParts() throws Exception {
        assertTrue(GAME.container.getCustomExtension(IConfigScreenFactory.class).isPresent());
        assertTrue(GAME.renderers.containsKey(DeaddyEntities.DEADPOOL_BULLET.get()));
        assertTrue(GAME.minecraft.gui.layers.containsKey(DeadyPooly.id("voice_overlay")));
        assertEquals(List.of("deadypooly:deadpool_helmet", "deadypooly:deadpool_chestplate", "deadypooly:deadpool_leggings", "deadypooly:deadpool_boots",
                "deadypooly:deadpool_katana", "deadypooly:deadpool_pistol", "deadypooly:deadpool_back_display", "deadypooly:deadpool_pop"), paths(BuiltInRegistries.ITEM));
        assertEquals(List.of("deadypooly:deadpool_pop"), paths(BuiltInRegistries.BLOCK));
        assertEquals(List.of("deadypooly:deadpool_bullet"), paths(BuiltInRegistries.ENTITY_TYPE));
        // There are 12 voice sounds: hurt, fall_damage, katana and hitting, plus random1 through
        // random8.
        assertEquals(12, paths(BuiltInRegistries.SOUND_EVENT).stream().filter(id -> id.startsWith("deadypooly:voice.")).count());

        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(DeadyPooly.id("deadypooly"));
        // The tab shows seven items; the back display item is registered but left out of it.
        assertEquals(List.of(DeaddyItems.DEADPOOL_HELMET.get(), DeaddyItems.DEADPOOL_CHESTPLATE.get(), DeaddyItems.DEADPOOL_LEGGINGS.get(), DeaddyItems.DEADPOOL_BOOTS.get(),
                DeaddyItems.DEADPOOL_KATANA.get(), DeaddyItems.DEADPOOL_PISTOL.get(), DeaddyItems.DEADPOOL_POP.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertTrue(tab.getIconItem().is(DeaddyItems.DEADPOOL_KATANA.get()));

        String file = Files.readString(TestGame.CONFIG_FILE);
        assertTrue(file.contains("[combat]") && file.contains("[polish]") && file.contains("[voice_lines]"), file);

    }
}
