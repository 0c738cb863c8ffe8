// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private double x, y, z;
    private float yRot, xRot;
    public float f_19859_;
    public boolean f_19850_;
    private boolean removed, shiftKeyDown;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;

    public Entity(EntityType<?> type, Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public MinecraftServer m_20194_() { return level instanceof ServerLevel server ? server.m_7654_() : null; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    protected void m_19915_(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }
    /**
     * Does nothing here; Minecraft stores the flag in the entity's synced data.
     */
    public void m_20242_(boolean noGravity) {}
    public boolean m_6084_() { return !removed; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public Entity m_20202_() { return vehicle; }
    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean m_20363_(Entity passenger) { return passengers.contains(passenger); }
    protected boolean m_7341_(Entity passenger) { return passengers.isEmpty(); }
    public LivingEntity m_6688_() { return null; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public void m_213846_(Component message) {}

    /**
     * Does not leave a current vehicle first, unlike Minecraft, which stops riding before
     * mounting.
     */
    public boolean m_20329_(Entity vehicle) {
        if (!vehicle.m_7341_(this)) return false;
        vehicle.passengers.add(this);
        this.vehicle = vehicle;
        return true;
    }

    /**
     * Puts the passenger at this entity's own coordinates; Minecraft adds the riding offsets to y.
     */
    protected void m_19956_(Entity passenger, MoveFunction moveFunction) {
        if (m_20363_(passenger)) moveFunction.m_20372_(passenger, x, y, z);
    }

    public void m_8119_() {
        for (Entity passenger : passengers) m_19956_(passenger, Entity::m_6034_);
    }

    public void m_146870_() {
        removed = true;
        passengers.forEach(passenger -> passenger.vehicle = null);
        passengers.clear();
        level.entities.remove(this);
    }

    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }
}
