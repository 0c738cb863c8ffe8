/*
 * Block entity behind the casino block. It serves its own menu and keeps the last three slot
 * results. It saves them to NBT and to the client update tag and packet so the screen can show
 * them. roll draws new results on the server and stores them through setSlots, which marks the
 * entity changed and sends a block update. It then applies one of four outcomes when all three
 * match, or sends a consolation message otherwise.
 */
package com.king.achievement.block.entity;

import com.king.achievement.init.ModBlockEntities;
import com.king.achievement.init.ModEffects;
import com.king.achievement.menu.CasinoMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CasinoBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Each entry is a symbol index from 0 to 3 as drawn by roll; all three are 0 until the first
     * roll.
     */
    private int[] slots = new int[] {0, 0, 0}; // Slot results

    public CasinoBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.CASINO_BLOCK_ENTITY.get(), pPos, pBlockState);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.king.casino_block");
    }

    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // The menu is handed this entity so it can read the slot results.
        return new CasinoMenu(pContainerId, pPlayerInventory, this);
    }

    public void setSlots(int slot1, int slot2, int slot3) {
        this.slots[0] = slot1;
        this.slots[1] = slot2;
        this.slots[2] = slot3;
        // Marking the entity changed makes the new results part of the next save.
        this.m_6596_();
        // Sends the new results to the client, whose screen reads them from its copy.
        if (this.f_58857_ != null) {
            // Old and new state are the same because only entity data changed; flag 3 both
            // notifies neighbours and sends the update to clients.
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    /**
     * Returns the live array, not a copy, so a caller that writes into it changes the stored
     * results.
     */
    public int[] getSlots() {
        return slots;
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128385_("CasinoSlots", slots);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Replaces the array with the one written under the same key by the save method above.
        slots = pTag.m_128465_("CasinoSlots");
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag reuses the full save data, so a client receiving the chunk also gets the
        // slot results.
        return this.m_187482_();
    }

    @Override
    public ClientboundBlockEntityDataPacket m_58483_() {
        // This packet carries the update tag and is what the block update from setSlots delivers
        // to the client.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public void roll(ServerPlayer player) {
        int[] newSlots = new int[3];
        // 60% chance of three matching symbols
        if (Math.random() < 0.6) {
            // Math.random() is below 1, so the truncated product is 0 to 3; for example 0.73 × 4 =
            // 2.92 gives 2.
            int result = (int) (Math.random() * 4);
            newSlots[0] = newSlots[1] = newSlots[2] = result;
        } else {
            newSlots[0] = (int) (Math.random() * 4);
            newSlots[1] = (int) (Math.random() * 4);
            newSlots[2] = (int) (Math.random() * 4);
        }
        // Results are stored and sent before any payout, so the screen shows them whatever the
        // outcome.
        setSlots(newSlots[0], newSlots[1], newSlots[2]);
        // The payout tests the final values, so a match from the unforced branch pays out as well.
        if (newSlots[0] == newSlots[1] && newSlots[1] == newSlots[2]) {
            switch (newSlots[0]) {
                case 0:
                    // A hopper directly below gets the stacks, and what it cannot take spawns
                    // centred half a block under this block's position, as they all do without one.
                    BlockEntity belowBlockEntity = this.f_58857_.m_7702_(this.f_58858_.m_7495_());
                    if (belowBlockEntity instanceof HopperBlockEntity hopper) {
                        // Each insert returns whatever the hopper could not take; if only 7 of 10
                        // fit, the 3 left over are dropped.
                        dropBelow(HopperBlockEntity.m_59326_(null, hopper, new ItemStack(Items.f_42415_, 5), null));
                        dropBelow(HopperBlockEntity.m_59326_(null, hopper, new ItemStack(Items.f_42416_, 10), null));
                        dropBelow(HopperBlockEntity.m_59326_(null, hopper, new ItemStack(Items.f_42417_, 10), null));
                    } else {
                        dropBelow(new ItemStack(Items.f_42415_, 5));
                        dropBelow(new ItemStack(Items.f_42416_, 10));
                        dropBelow(new ItemStack(Items.f_42417_, 10));
                    }
                    player.m_213846_(Component.m_237113_("You won Diamonds!"));
                    break;
                case 1:
                    // Case 1 deals 20 damage, which is ten hearts.
                    player.m_6469_(player.m_269291_().m_269264_(), 20.0F);
                    player.m_213846_(Component.m_237113_("Explosive surprise!"));
                    break;
                case 2:
                    // 3600 ticks is three minutes at 20 ticks per second.
                    player.m_7292_(new MobEffectInstance(ModEffects.DAMAGED_HEART.get(), 3600));
                    player.m_213846_(Component.m_237113_("You got a Damaged Heart!"));
                    break;
                case 3:
                    player.m_36324_().m_38705_(20);
                    player.m_21153_(player.m_21233_());
                    player.m_213846_(Component.m_237113_("Golden reward!"));
                    break;
                // roll only draws 0 to 3, so this branch is never reached.
                default:
                    break;
            }
        } else {
            player.m_213846_(Component.m_237113_("Better luck next time!"));
        }
    }

    private void dropBelow(ItemStack rest) {
        // An empty stack, such as a hopper remainder when everything fit, spawns nothing.
        if (!rest.m_41619_()) {
            // The spawn point is the centre of the block horizontally and half a block lower,
            // inside the block beneath.
            this.f_58857_.m_7967_(new ItemEntity(this.f_58857_,
                    this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() - 0.5, this.f_58858_.m_123343_() + 0.5, rest));
        }
    }
}
