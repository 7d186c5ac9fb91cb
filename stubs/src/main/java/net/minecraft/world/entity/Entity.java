// Stand-in for Minecraft's Entity: type, level, position, motion, synched and persistent data, save and load, falling.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private boolean onGround;
    private boolean noGravity;
    private boolean removed;
    private float maxUpStep;
    public float fallDistance;
    public int tickCount;
    public int f_19802_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag compound);

    protected abstract void m_7380_(CompoundTag compound);

    public abstract Packet<ClientGamePacketListener> m_5654_();

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20188_() {
        return y + type.height() * 0.85;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public int m_146904_() {
        return Mth.m_14107_(y);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public float getStepHeight() {
        return maxUpStep;
    }

    public void m_274367_(float maxUpStep) {
        this.maxUpStep = maxUpStep;
    }

    public float m_20205_() {
        return type.width();
    }

    public AABB getBoundingBox() {
        double half = type.width() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public double m_20238_(Vec3 point) {
        double dx = x - point.x, dy = y - point.y, dz = z - point.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public Component m_5446_() {
        return Component.m_237115_(type.getDescriptionId());
    }

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, getSoundSource(), volume, pitch);
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public boolean m_5825_() {
        return type.fireImmune();
    }

    public boolean m_6063_() {
        return true;
    }

    public boolean m_6072_() {
        return true;
    }

    /**
     * Only the block at the entity's position counts here; Minecraft checks the water fluid around
     * the bounding box, updated each tick.
     */
    public boolean m_20069_() {
        return level.m_8055_(m_20183_()).getBlock() == Blocks.WATER;
    }

    public boolean m_20077_() {
        return level.m_8055_(m_20183_()).getBlock() == Blocks.LAVA;
    }

    public void m_8119_() {
        m_6075_();
    }

    public void m_6075_() {
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public void m_146870_() {
        removed = true;
        level.removeEntity(this);
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Moves by the delta movement after gravity; landing on a block ends a fall, and a fall ends in causeFallDamage. */
    protected void move(double gravity) {
        // Only the block column under the new position is tested here, with walls, ceilings and
        // step height ignored; Minecraft's move collides the bounding box with every block it
        // sweeps through.
        if (!noGravity)
            deltaMovement = deltaMovement.add(0, -gravity, 0);
        double newX = x + deltaMovement.x, newY = y + deltaMovement.y, newZ = z + deltaMovement.z;
        BlockPos below = blockReached(newX, newY, newZ);
        if (deltaMovement.y <= 0 && !level.m_46859_(below)) {
            newY = below.y + 1;
            float fell = fallDistance + (float) (y - newY);
            deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
            onGround = true;
            fallDistance = 0;
            m_6034_(newX, newY, newZ);
            if (fell > 0)
                m_142535_(fell, 1, level.damageSource(DamageTypes.f_268671_, null, null));
            return;
        }
        onGround = false;
        if (deltaMovement.y < 0)
            fallDistance -= (float) deltaMovement.y;
        m_6034_(newX, newY, newZ);
    }

    /** The first non-air block under this entity's own that a step down to (x, y, z) crosses in that column, else the block at (x, y, z). */
    protected BlockPos blockReached(double newX, double newY, double newZ) {
        BlockPos end = BlockPos.m_274561_(newX, newY, newZ);
        for (int row = Mth.m_14107_(y) - 1; row > end.y; row--) {
            BlockPos crossed = new BlockPos(end.x, row, end.z);
            if (!level.m_46859_(crossed))
                return crossed;
        }
        return end;
    }

    public CompoundTag saveWithoutId(CompoundTag compound) {
        // Only ForgeData and the subclass's data are written here, and load reads back just those;
        // Minecraft also saves and loads position, motion, rotation, fall distance and other base
        // fields.
        compound.put("ForgeData", persistentData.copy());
        m_7380_(compound);
        return compound;
    }

    public void load(CompoundTag compound) {
        persistentData = compound.getCompound("ForgeData").copy();
        m_7378_(compound);
    }
}
