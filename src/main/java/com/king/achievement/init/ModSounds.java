/*
 * Registers two sound events under the "king" namespace through one shared helper. ModItems reads
 * them for its music discs.
 */
package com.king.achievement.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    /**
     * Must stay above FNAK_MUSIC and WOO_MUSIC. Those fields call registerSoundEvent during static
     * initialisation, which runs in text order.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "king");

    public static final RegistryObject<SoundEvent> FNAK_MUSIC = registerSoundEvent("fnak_music");
    public static final RegistryObject<SoundEvent> WOO_MUSIC = registerSoundEvent("woo_music");

    /**
     * Builds the id "king:" plus the given name. Example: "fnak_music" becomes king:fnak_music.
     * The SoundEvent is created only when the registry fires.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(
                new ResourceLocation("king", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
