/*
 * Checks the mod's content after loading. The pop figure is given as a block item for the mod's
 * block, emits light 3 and has a loot table naming its own id. Each armor piece's durability
 * follows from the material, the pieces share one repair tag, and all four together make a full
 * suit with the summed armor value.
 */
package com.brarorel.deadypooly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.brarorel.deadypooly.event.DeaddyEvents;
import com.brarorel.deadypooly.registry.DeaddyBlocks;
import com.brarorel.deadypooly.registry.DeaddyItems;
import com.brarorel.deadypooly.registry.DeaddyTags;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

class ContentTest {
    @Test
    void popBlockComesWithItsItemGlowsAndDropsItself() throws Exception {
        TestGame.player("Collector");
        TestGame.GAME.run("dp give Collector pop");
        // Slot 0 holds the pop because Collector starts with an empty inventory.
        BlockItem pop = (BlockItem) TestGame.GAME.server.getPlayerList().getPlayerByName("Collector").getInventory().getItem(0).getItem();
        assertSame(DeaddyBlocks.DEADPOOL_POP.get(), pop.getBlock());
        assertEquals(3, pop.getBlock().defaultBlockState().getLightEmission());
        try (InputStream loot = DeadyPooly.class.getResourceAsStream("/data/deadypooly/loot_table/blocks/deadpool_pop.json")) {
            assertTrue(new String(loot.readAllBytes(), StandardCharsets.UTF_8).contains("\"name\": \"deadypooly:deadpool_pop\""));
        }
    }

    @Test
    void armourTakesItsFiguresFromTheMaterialAndMakesAFullSuit() {
        Item[] pieces = {DeaddyItems.DEADPOOL_HELMET.get(), DeaddyItems.DEADPOOL_CHESTPLATE.get(), DeaddyItems.DEADPOOL_LEGGINGS.get(), DeaddyItems.DEADPOOL_BOOTS.get()};
        // Each figure is a multiple of the material's base 37: 11 x 37 = 407, 16 x 37 = 592, 15 x
        // 37 = 555, 13 x 37 = 481.
        int[] durability = {407, 592, 555, 481};
        for (int piece = 0; piece < 4; piece++) {
            assertEquals(durability[piece], pieces[piece].getMaxDamage());
            assertSame(DeaddyTags.REPAIR_MATERIALS, pieces[piece].getRepairItems());
        }
        ServerPlayer wearer = TestGame.player("Wearer");
        TestGame.wear(wearer, pieces);
        assertTrue(DeaddyEvents.hasFullSuit(wearer));
        // Armor adds up to 20 from the material's values 3, 8, 6 and 3.
        assertEquals(3 + 8 + 6 + 3, wearer.getArmorValue());
    }
}
