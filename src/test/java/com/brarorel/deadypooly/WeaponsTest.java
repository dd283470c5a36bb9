/*
 * Drives the pistol, its bullets and the katana on the shared server level, then checks the
 * numbers each action leaves behind: health, durability, velocity, particle counts, sounds and the
 * player's pitch. Each test makes its own players, which TestGame spaces 1000 blocks apart, and
 * begins from default configuration. The level, its entity list and the client's sound list carry
 * over from test to test.
 */
package com.brarorel.deadypooly;

import static com.brarorel.deadypooly.TestGame.LEVEL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.brarorel.deadypooly.entity.DeadpoolBullet;
import com.brarorel.deadypooly.registry.DeaddyItems;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

class WeaponsTest {
    private final Item pistol = DeaddyItems.DEADPOOL_PISTOL.get();

    @BeforeEach
    void reset() {
        // Configuration is shared, so a value set in one test, such as the pistol damage of 9.5,
        // would otherwise carry into the next.
        TestGame.resetConfig();
    }

    private DeadpoolBullet fire(ServerPlayer shooter) {
        shooter.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(pistol));
        pistol.use(LEVEL, shooter, InteractionHand.MAIN_HAND);
        // Assumes the newest entity is the bullet just fired; anything else fails the cast.
        return (DeadpoolBullet) LEVEL.getEntities().getLast();
    }

    @Test
    void pistolFiresABulletWithSoundDustAndWear() {
        ServerPlayer shooter = TestGame.player("Shooter");
        shooter.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(pistol));
        GAME_SOUNDS.clear();
        // The off-hand use must succeed on the server and send 9 particles in total, counted
        // inside the lambda.
        assertEquals(9, TestGame.particles(() -> assertEquals(InteractionResult.SUCCESS_SERVER, pistol.use(LEVEL, shooter, InteractionHand.OFF_HAND))));
        DeadpoolBullet bullet = (DeadpoolBullet) LEVEL.getEntities().getLast();
        assertEquals(4.25D, bullet.getDeltaMovement().length(), 0.05D);
        // With speed at most 4.30 and z above 4.2, the x and y motion together stay under about
        // 0.92 per tick, since the square root of 4.30² minus 4.2² is about 0.92.
        assertTrue(bullet.getDeltaMovement().z > 4.2D);
        assertEquals(List.of("minecraft:entity.generic.explode", "minecraft:item.crossbow.shoot"), GAME_SOUNDS.stream().map(sound -> sound.getIdentifier().toString()).toList());
        assertEquals(1, shooter.getOffhandItem().getDamageValue());
    }

    private static final List<net.minecraft.client.resources.sounds.SoundInstance> GAME_SOUNDS = TestGame.GAME.minecraft.getSoundManager().played;

    @Test
    void pistolWaitsOutItsCooldown() {
        ServerPlayer shooter = TestGame.player("Waiter");
        fire(shooter);
        assertEquals(InteractionResult.FAIL, pistol.use(LEVEL, shooter, InteractionHand.MAIN_HAND));
        // Only the shooter is ticked, so the cooldown must run out within 12 of its own ticks.
        for (int tick = 0; tick < 12; tick++) {
            shooter.tick();
        }
        assertEquals(InteractionResult.SUCCESS_SERVER, pistol.use(LEVEL, shooter, InteractionHand.MAIN_HAND));
    }

    @Test
    void pistolOnTheClientKicksTheViewAndMakesNoBullet() {
        AbstractClientPlayer player = new AbstractClientPlayer(TestGame.GAME.minecraft.level, "Client");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(pistol));
        assertEquals(InteractionResult.SUCCESS, pistol.use(player.level(), player, InteractionHand.MAIN_HAND));
        // Pitch is in degrees, and a negative value tilts the view up; any value from -3.10 to
        // -2.35 passes.
        assertTrue(player.getXRot() <= -2.35F && player.getXRot() >= -3.10F, "recoil " + player.getXRot());
        assertTrue(player.level().getEntities().stream().noneMatch(DeadpoolBullet.class::isInstance));
    }

    @Test
    void bulletHitsThePlayerAheadWithTheConfiguredDamageFromItsShooter() {
        DeadyPoolyConfig.PISTOL_DAMAGE.set(9.5D);
        ServerPlayer shooter = TestGame.player("Marksman");
        ServerPlayer target = TestGame.player("Target");
        target.setPos(shooter.getX(), 0.0D, 10.0D);
        DeadpoolBullet bullet = fire(shooter);
        // Here particles only clears the sent list before three level ticks; its sum is not read.
        TestGame.particles(() -> List.of(1, 2, 3).forEach(tick -> LEVEL.tick()));
        assertTrue(LEVEL.sentParticles.stream().anyMatch(dust -> dust.count() == 16));
        // 20 health minus the configured 9.5 damage leaves 10.5.
        assertEquals(10.5F, target.getHealth());
        // getEntity names the shooter, the entity behind the bullet.
        assertEquals(shooter, target.getLastDamageSource().getEntity());
        assertTrue(bullet.isRemoved());
    }

    @Test
    void bulletStopsAtABlock() {
        ServerPlayer shooter = TestGame.player("Blocked");
        // Adding 0.5 puts the shooter in the middle of the block column that BlockPos.containing
        // picks: for example, 2000.5 lies within block 2000.
        shooter.setPos(shooter.getX() + 0.5D, 0.0D, 0.0D);
        ServerPlayer target = TestGame.player("Behind");
        target.setPos(shooter.getX(), 0.0D, 10.0D);
        LEVEL.setBlock(BlockPos.containing(shooter.getX(), 1.0D, 5.0D), Blocks.STONE.defaultBlockState(), 3);
        DeadpoolBullet bullet = fire(shooter);
        // At about 4.25 per tick, two ticks would carry the bullet past z 8, beyond the stone at z
        // 5, so the stone must stop it.
        LEVEL.tick();
        LEVEL.tick();
        assertTrue(bullet.isRemoved());
        assertEquals(20.0F, target.getHealth());
    }

    @Test
    void bulletThatHitsNothingFallsLittleAndGoesAfterTick80() {
        DeadpoolBullet bullet = fire(TestGame.player("Missed"));
        double startY = bullet.getY();
        for (int tick = 0; tick < 80; tick++) {
            LEVEL.tick();
        }
        // The drop must stay under a tenth of the z reached: under 30 if the bullet is at z 300.
        assertTrue(!bullet.isRemoved() && startY - bullet.getY() < 0.1D * bullet.getZ(), "drop " + (startY - bullet.getY()));
        LEVEL.tick();
        assertTrue(bullet.isRemoved());
    }

    @Test
    void katanaAddsItsBonusWithDustSweepAndWear() {
        ServerPlayer attacker = TestGame.player("Slicer");
        ServerPlayer target = TestGame.player("Sliced");
        attacker.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(DeaddyItems.DEADPOOL_KATANA.get()));
        assertEquals(12, TestGame.particles(() -> attacker.attack(target)));
        // 20 - 10.5 - 1.5 gives 8.0.
        assertEquals(20.0F - 10.5F - 1.5F, target.getHealth());
        assertEquals("minecraft:entity.player.attack.sweep", TestGame.lastSound());
        assertEquals(1, attacker.getMainHandItem().getDamageValue());
    }

    @Test
    void gearShowsARedDurabilityBar() {
        for (Item item : List.of(pistol, DeaddyItems.DEADPOOL_KATANA.get(), DeaddyItems.DEADPOOL_CHESTPLATE.get())) {
            ItemStack stack = new ItemStack(item);
            assertEquals(0xFF1C1C, item.getBarColor(stack));
            // Integer division rounds half down: a max damage of 251 gives 125.
            stack.setDamageValue(stack.getMaxDamage() / 2);
            assertEquals(0xA80E0E, item.getBarColor(stack));
        }
    }
}
