/*
 * Registers the casino menu type under "king" through Forge's IForgeMenuType factory, using
 * CasinoMenu's constructor.
 */
package com.king.achievement.init;

import com.king.achievement.menu.CasinoMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "king");

    /**
     * IForgeMenuType.create expects a factory that also accepts a buffer of extra data, so
     * CasinoMenu::new has to match that three-argument shape.
     */
    public static final RegistryObject<MenuType<CasinoMenu>> CASINO_MENU =
            MENUS.register("casino_menu", () -> IForgeMenuType.create(CasinoMenu::new));

    /**
     * Without this call, CASINO_MENU never receives a value.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
