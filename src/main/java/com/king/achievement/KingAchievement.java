/*
 * Mod entry point. The constructor attaches the registrations for items, blocks, tabs, entities,
 * sounds, block entities, menus and effects to the mod event bus, and sets up networking. It also
 * hooks lifecycle listeners on that bus, and registers the instance on the Forge bus for game
 * events. Commands are added when the server requests them, and the car entity gets its attribute
 * set. Each login runs a chat command with a link. Client setup binds the casino menu type to its
 * screen.
 */
package com.king.achievement;

import com.king.achievement.client.gui.screens.CasinoScreen;
import com.king.achievement.command.KingAdvancementCommand;
import com.king.achievement.command.RegCommand;
import com.king.achievement.init.ModBlockEntities;
import com.king.achievement.init.ModBlocks;
import com.king.achievement.init.ModEffects;
import com.king.achievement.init.ModEntities;
import com.king.achievement.init.ModItems;
import com.king.achievement.init.ModMenus;
import com.king.achievement.init.ModSounds;
import com.king.achievement.init.ModTabs;
import com.king.achievement.network.ModMessages;
import com.mojang.logging.LogUtils;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(KingAchievement.MODID)
public class KingAchievement {
    public static final String MODID = "king";

    private static final Logger LOGGER = LogUtils.getLogger();

    public KingAchievement() {
        // The mod bus is only reachable during loading, so every deferred registry has to be
        // attached here in the constructor, before the registration events fire.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);

        ModBlocks.register(modEventBus);

        ModTabs.register(modEventBus);

        ModEntities.register(modEventBus);

        ModSounds.register(modEventBus);

        ModBlockEntities.register(modEventBus);

        ModMenus.register(modEventBus);

        ModEffects.register(modEventBus);

        // Message registration takes no event bus and runs once, alongside the registries.
        ModMessages.register();

        // Event Listeners
        modEventBus.addListener(this::onEntityAttributeCreation);
        // clientSetup is private and carries no annotation, so it has to be added to the mod bus
        // by hand. The attribute handler listens for a mod-bus event, so it is added here too.
        modEventBus.addListener(this::clientSetup);
        // Registering the instance subscribes its annotated handlers for Forge-bus events: the
        // command registration and the login broadcast.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        KingAdvancementCommand.register(event);
        RegCommand.register(event);
    }

    @SubscribeEvent
    public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // The car's attributes come straight from Mob's builder, so the car entity type must
        // already be registered when this event fires.
        event.put(ModEntities.CAR.get(), Mob.m_21552_().m_22265_());
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        // The null check stops the command from being sent when the player has no server attached.
        if (player.m_20194_() != null) {
            // Broadcasts a clickable update link to all players
            String command = "tellraw @a [\"\",{\"text\":\"Hey you yes you at any time if you want to update the mod just go to \"},{\"text\":\" https://updates.example/project \",\"bold\":true,\"underlined\":true,\"color\":\"dark_blue\",\"clickEvent\":{\"action\":\"open_url\",\"value\":\"https://updates.example/project\"}},{\"text\":\"!\"}]";
            // The tellraw goes through the server's command handling and targets @a, so every
            // online player sees the line, not only the one joining, and it repeats on each login.
            player.m_20194_().m_129892_().m_230957_(player.m_20194_().m_129893_(), command);
        }
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // Screen binding is queued with enqueueWork rather than run directly, because setup events
        // can run off the main thread.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(ModMenus.CASINO_MENU.get(), (menu, inventory, title) -> new CasinoScreen(menu, inventory, title));
        });
    }

}
