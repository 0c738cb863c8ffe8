/*
 * Declares every item under the "king" namespace: plain items, three armor pieces, a food, a
 * clock, six block items, a car spawn egg and two music discs. Block items and the egg resolve
 * ModBlocks and ModEntities entries inside their suppliers, so those entries are read only when
 * the item registry fires. Three anonymous ArmorMaterial instances supply the armor; each returns
 * 0 from every numeric method except the one exception in SUPER_ARMOR_MATERIAL, and each returns a
 * "king:" name string.
 */
package com.king.achievement.init;

import com.king.achievement.item.DayClockItem;
import com.king.achievement.item.GlassesItem;
import com.king.achievement.item.ProChestplateItem;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Declared first, because the static fields below call ITEMS.register during class
     * initialisation.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "king");

    public static final RegistryObject<Item> BLUEPRINT = ITEMS.register("blueprint",
            () -> new Item(new Item.Properties()));

    /**
     * Every numeric method returns 0, so the material contributes only its sound, ingredient and
     * the name "king:glasses".
     */
    private static final ArmorMaterial GLASSES_MATERIAL = new ArmorMaterial() {
        public int m_266425_(ArmorItem.Type type) { return 0; }
        public int m_7366_(ArmorItem.Type type) { return 0; }
        public int m_6646_() { return 0; }
        public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
        public Ingredient m_6230_() { return Ingredient.f_43901_; }
        public String m_6082_() { return "king:glasses"; }
        public float m_6651_() { return 0; }
        public float m_6649_() { return 0; }
    };

    /**
     * Uses GLASSES_MATERIAL in the helmet slot. The lambda reads the field only when the registry
     * fires, after class initialisation has set it.
     */
    public static final RegistryObject<Item> GLASSES = ITEMS.register("glasses",
            () -> new GlassesItem(GLASSES_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()));

    /**
     * Same shape as GLASSES_MATERIAL, with a different name string, used for the chestplate slot.
     */
    private static final ArmorMaterial PRO_MATERIAL = new ArmorMaterial() {
        public int m_266425_(ArmorItem.Type type) { return 0; }
        public int m_7366_(ArmorItem.Type type) { return 0; }
        public int m_6646_() { return 0; }
        public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
        public Ingredient m_6230_() { return Ingredient.f_43901_; }
        public String m_6082_() { return "king:pro_chestplate"; }
        public float m_6651_() { return 0; }
        public float m_6649_() { return 0; }
    };

    public static final RegistryObject<Item> PRO_CHESTPLATE = ITEMS.register("pro_chestplate",
            () -> new ProChestplateItem(PRO_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    private static final ArmorMaterial SUPER_ARMOR_MATERIAL = new ArmorMaterial() {
        public int m_266425_(ArmorItem.Type type) { return 0; }
        // Returns 10000 only for BOOTS and 0 for every other type. Example: SUPER_ARMOR is created
        // as BOOTS, so it gets 10000.
        public int m_7366_(ArmorItem.Type type) { return type == ArmorItem.Type.BOOTS ? 10000 : 0; }
        public int m_6646_() { return 0; }
        public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
        public Ingredient m_6230_() { return Ingredient.f_43901_; }
        public String m_6082_() { return "king:super_armor"; }
        public float m_6651_() { return 0; }
        public float m_6649_() { return 0; }
    };

    /**
     * A plain ArmorItem, not a custom subclass like GLASSES and PRO_CHESTPLATE.
     */
    public static final RegistryObject<Item> SUPER_ARMOR = ITEMS.register("super_armor",
            () -> new ArmorItem(SUPER_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * An edible item whose FoodProperties builder is given 20 and 1.0F and then m_38767_.
     */
    public static final RegistryObject<Item> S_FILLER = ITEMS.register("s_filler",
            () -> new Item(new Item.Properties().m_41489_(
                    new FoodProperties.Builder()
                            .m_38760_(20)
                            .m_38758_(1.0F)
                            .m_38767_())));

    public static final RegistryObject<Item> DAY_CLOCK = ITEMS.register("day_clock",
            () -> new DayClockItem(new Item.Properties()));

    /**
     * Each block item calls its block's get() inside the supplier. Forge registers blocks before
     * items, so the block exists by then.
     */
    public static final RegistryObject<Item> ERROR_BLOCK_ITEM = ITEMS.register("error_block",
            () -> new BlockItem(ModBlocks.ERROR_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> USB_BLOCK_ITEM = ITEMS.register("usb_block",
            () -> new BlockItem(ModBlocks.USB_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> BEDROCK_ORE_BLOCK_ITEM = ITEMS.register("bedrock_ore",
            () -> new BlockItem(ModBlocks.BEDROCK_ORE.get(), new Item.Properties()));

    public static final RegistryObject<Item> USB_STICK = ITEMS.register("usb_stick",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> RAW_BEDROCK = ITEMS.register("raw_bedrock",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BEDROCK_INGOT = ITEMS.register("bedrock_ingot",
            () -> new Item(new Item.Properties()));

    /**
     * A plain Item with no entity attached; the working car egg is CAR_SPAWN_EGG.
     */
    public static final RegistryObject<Item> SPAWN_EGG = ITEMS.register("spawn_egg",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> NOT_TNT_BLOCK_ITEM = ITEMS.register("not_tnt",
            () -> new BlockItem(ModBlocks.NOT_TNT_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> RAINBOW_LUCKY_BLOCK_ITEM = ITEMS.register("rainbow_lucky_block",
            () -> new BlockItem(ModBlocks.RAINBOW_LUCKY_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> CASINO_BLOCK_ITEM = ITEMS.register("casino_block",
            () -> new BlockItem(ModBlocks.CASINO_BLOCK.get(), new Item.Properties()));

    /**
     * Receives ModEntities.CAR as a supplier, so the entity type is looked up later rather than
     * when this egg is constructed. The two ints are its colors.
     */
    public static final RegistryObject<Item> CAR_SPAWN_EGG = ITEMS.register("car_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.CAR, 0x3A3A3A, 0x0F0F0F, new Item.Properties()));

    /**
     * The sound is passed as a RegistryObject supplier from ModSounds. m_41487_(1) is applied, and
     * 6 and 240 go straight to the RecordItem constructor.
     */
    public static final RegistryObject<Item> FNAK_MUSIC_DISC = ITEMS.register("fnak_music_disc",
            () -> new RecordItem(6, ModSounds.FNAK_MUSIC, new Item.Properties().m_41487_(1), 240));

    public static final RegistryObject<Item> WOO_MUSIC_DISC = ITEMS.register("woo_music_disc",
            () -> new RecordItem(6, ModSounds.WOO_MUSIC, new Item.Properties().m_41487_(1), 240));

    /**
     * Must be called with the mod event bus for any item here to be created.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
