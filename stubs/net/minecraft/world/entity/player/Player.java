// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.*;
import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    public final List<Component> messages = new ArrayList<>();
    /**
     * Starts null here; Minecraft starts it as the player's inventory menu.
     */
    public AbstractContainerMenu f_36096_;

    protected Player(Level level, GameProfile profile) { super(null, level); this.profile = profile; }

    public GameProfile m_36316_() { return profile; }
    public Inventory m_150109_() { return inventory; }
    public FoodData m_36324_() { return foodData; }
    public boolean m_36341_() { return m_6144_(); }
    public void m_213846_(Component message) { messages.add(message); }
}
