// Stand-in for Minecraft's AbstractArrow: flight with gravity, hitting a block or a living entity, owner and base damage.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
    protected boolean f_36703_;
    private double baseDamage = 2.0;
    @Nullable
    private Entity owner;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
    }

    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double m_36789_() {
        return baseDamage;
    }

    /** Aims at the direction (x, y, z) with that speed; the stand-in leaves out the game's scatter. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        m_20256_(new Vec3(x, y, z).normalize().scale(velocity));
    }

    /** Moves one step; a living entity on the way (not the owner) is hurt and the arrow goes, a block stops it (on its top when it comes down into it). */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36703_ || isRemoved())
            return;
        AABB from = getBoundingBox();
        Vec3 motion = getDeltaMovement();
        double newY = m_20186_() + motion.y;
        BlockPos block = blockReached(m_20185_() + motion.x, newY, m_20189_() + motion.z);
        boolean hitsBlock = !m_9236_().m_46859_(block);
        if (hitsBlock && block.y < m_146904_())
            newY = block.y + 1;
        m_6034_(m_20185_() + motion.x, newY, m_20189_() + motion.z);
        AABB path = from.minmax(getBoundingBox());
        for (LivingEntity target : m_9236_().m_6443_(LivingEntity.class, path, entity -> entity != owner)) {
            // Minecraft multiplies the base damage by the arrow's speed and rounds up; here it is
            // dealt as is.
            target.m_6469_(m_9236_().damageSource(DamageTypes.ARROW, this, owner), (float) baseDamage);
            m_146870_();
            return;
        }
        if (hitsBlock) {
            m_8060_(new BlockHitResult(block));
            return;
        }
        // No air drag here, unlike Minecraft, which also scales motion by 0.99 each tick.
        if (!isNoGravity())
            m_20256_(motion.add(0, -0.05, 0));
    }

    /** The item a player picks the arrow up as; each kind of arrow gives its own. */
    protected abstract ItemStack m_7941_();

    protected void m_8060_(BlockHitResult result) {
        f_36703_ = true;
        m_20256_(Vec3.ZERO);
    }
}
