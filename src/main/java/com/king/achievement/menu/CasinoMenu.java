/*
 * Container menu bound to a CasinoBlockEntity. It shows only the player's 36 inventory slots and
 * exposes the block entity's slot values for reading. The buffer constructor resolves the block
 * entity from extraData through the player's level and delegates to the main constructor. The main
 * constructor adds the 27 main-inventory slots first and then the 9 hotbar slots.
 */
package com.king.achievement.menu;

import com.king.achievement.block.entity.CasinoBlockEntity;
import com.king.achievement.init.ModBlocks;
import com.king.achievement.init.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CasinoMenu extends AbstractContainerMenu {

    public final CasinoBlockEntity blockEntity;
    private final Level level;

    public CasinoMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public CasinoMenu(int pContainerId, Inventory inv, BlockEntity entity) {
        super(ModMenus.CASINO_MENU.get(), pContainerId);
        // The cast throws ClassCastException if the given block entity is not a CasinoBlockEntity.
        this.blockEntity = (CasinoBlockEntity) entity;
        this.level = inv.f_35978_.m_9236_();

        // 인벤토리 27칸 ㅋㅋ 간단하게 배치!
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory indices 9 to 35 become menu slots 0 to 26, spaced 18 pixels apart. For
                // example, row 2, col 8 is inventory index 35, drawn at x 152, y 120.
                this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        // 핫바 9칸
        for (int col = 0; col < 9; ++col) {
            // Inventory indices 0 to 8 become menu slots 27 to 35, in one row at y 142.
            this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
        }
    }

    /**
     * index must lie within the array returned by getSlots; otherwise the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getSlotValue(int index) {
        return blockEntity.getSlots()[index];
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, ModBlocks.CASINO_BLOCK.get());
    }
}
