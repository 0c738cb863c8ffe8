/*
 * Checks the car from end to end: mounting by right-click, how a ridden car moves each tick, the
 * explode key, and the renderer's texture and model. Every test takes the shared server player
 * from Host. The car is built either through the spawn egg's entity type or through the registered
 * type. Server cars the test keeps are discarded at the end, so later tests do not meet them.
 */
package com.king.achievement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.king.achievement.client.ModKeyBindings;
import com.king.achievement.entity.Car;
import com.king.achievement.entity.CarEntity;
import com.king.achievement.entity.CarRenderer;
import com.king.achievement.init.ModEntities;
import com.king.achievement.init.ModItems;
import com.king.achievement.network.CarExplodePacket;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.NetworkRegistry;
import org.junit.jupiter.api.Test;

class CarTest {
    /**
     * Creates the car from the type the spawn egg carries, so this also checks that the egg is
     * tied to CarEntity.
     */
    private static CarEntity car(Level level) {
        return (CarEntity) ((ForgeSpawnEggItem) ModItems.CAR_SPAWN_EGG.get()).m_43228_(null).m_20615_(level);
    }

    @Test
    void rightClickMountsOnTheServerUnlessSneaking() {
        ServerPlayer steve = Host.steve();
        CarEntity client = car(Host.CLIENT);
        // On the client level the interaction reports SUCCESS, but nobody ends up riding; mounting
        // only takes effect on the server car below.
        assertEquals(InteractionResult.SUCCESS, client.m_6071_(steve, InteractionHand.MAIN_HAND));
        assertFalse(client.m_20160_());

        CarEntity car = ModEntities.CAR.get().m_20615_(Host.level());
        // While sneaking, the server car returns PASS and leaves the player unmounted. Once
        // sneaking stops, the same call returns CONSUME and the player rides this car.
        steve.m_20260_(true);
        assertEquals(InteractionResult.PASS, car.m_6071_(steve, InteractionHand.MAIN_HAND));
        assertNull(steve.m_20202_());
        steve.m_20260_(false);
        assertEquals(InteractionResult.CONSUME, car.m_6071_(steve, InteractionHand.MAIN_HAND));
        assertSame(car, steve.m_20202_());
        car.m_146870_();
    }

    @Test
    void itFliesWhereTheRiderLooksAndWarnsOncePerCar() {
        ServerPlayer steve = Host.steve();
        // A second player 150 blocks away along z; the message counts below use it to show the
        // warning reaches only the rider.
        ServerPlayer far = steve.m_20194_().placeNewPlayer("Far");
        far.m_6034_(0, 64, 150);
        CarEntity car = car(Host.level());
        car.m_6034_(0, 64, 0);
        steve.m_20329_(car);
        // With yaw 90 the rider faces negative x, so two ticks take the car from x 0 to x -1 with
        // y 64 and z 0. x and z are rounded to six places to drop floating-point noise.
        steve.m_146922_(90.0F);
        int steveHeard = steve.messages.size(), farHeard = far.messages.size();

        car.m_8119_();
        car.m_8119_();
        assertEquals(List.of(-1.0, 64.0, 0.0), List.of(Math.round(car.m_20185_() * 1e6) / 1e6, car.m_20186_(), Math.round(car.m_20189_() * 1e6) / 1e6));
        // One tick with jumping set lifts the car by 0.3 to 64.3. One tick while sneaking brings
        // it back to 64.0.
        steve.m_6862_(true);
        car.m_8119_();
        assertEquals(64.3, car.m_20186_(), 1e-9);
        steve.m_6862_(false);
        steve.m_20260_(true);
        car.m_8119_();
        steve.m_20260_(false);
        assertEquals(64.0, car.m_20186_(), 1e-9);
        // The rider sits at the car's x and 0.5 above its y.
        assertEquals(List.of(car.m_20185_(), car.m_20186_() + 0.5), List.of(steve.m_20185_(), steve.m_20186_()));
        // After four ticks the rider has exactly one new message and the far player none, so the
        // warning is sent once per car and only to the rider.
        assertEquals(steveHeard + 1, steve.messages.size());
        assertEquals(farHeard, far.messages.size());
        car.m_146870_();
    }

    @Test
    void theExplodeKeySendsOnePacketPerPressWhileRiding() {
        ServerPlayer steve = Host.steve();
        List<Object> sent = NetworkRegistry.CHANNELS.get(new ResourceLocation("king", "messages")).sent;
        CarEntity car = car(Host.level());
        Host.level().m_7967_(car);
        car.m_6034_(5, 70, 5);
        steve.m_20329_(car);
        int before = sent.size();
        ModKeyBindings.EXPLODE_KEY.m_7249_(true);
        // Three client ticks with the key held add exactly one packet, so sending follows the
        // press rather than each tick. The handler ran on the server: the explosion sits at the
        // car's 5, 70, 5 with strength 4 and the TNT interaction, and the car is gone.
        for (int tick = 0; tick < 3; tick++) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertEquals(before + 1, sent.size());
        assertInstanceOf(CarExplodePacket.class, sent.get(before));
        Explosion explosion = Host.level().explosions.get(Host.level().explosions.size() - 1);
        assertEquals(List.of(car, 5.0, 70.0, 5.0, 4.0F, Level.ExplosionInteraction.TNT),
                List.of(explosion.source(), explosion.x(), explosion.y(), explosion.z(), explosion.radius(), explosion.interaction()));
        assertFalse(car.m_6084_() || Host.level().entities.contains(car));

        // Three more ticks with the key still held add no packet.
        for (int tick = 0; tick < 3; tick++) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        ModKeyBindings.EXPLODE_KEY.m_7249_(false);
        assertEquals(before + 1, sent.size());
    }

    @Test
    void theRendererDrawsTheCarModelWithItsTexture() {
        CarRenderer renderer = (CarRenderer) Minecraft.m_91087_().renderers.get(ModEntities.CAR.get());
        assertEquals(new ResourceLocation("king", "textures/entity/car.png"), renderer.m_5478_(car(Host.CLIENT)));
        assertInstanceOf(Car.class, renderer.m_7200_());
        // Reads the baked "body" cube from the registered layer; entries 5 to 7 are expected to be
        // 16, 8, 16, the size given in createBodyLayer.
        float[] body = Minecraft.m_91087_().m_167973_().m_171103_(Car.LAYER_LOCATION).m_171324_("body").cubes.get(0);
        assertEquals(List.of(16.0F, 8.0F, 16.0F), List.of(body[5], body[6], body[7]));
    }
}
