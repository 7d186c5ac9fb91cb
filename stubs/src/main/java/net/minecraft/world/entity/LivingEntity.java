// Stand-in for Minecraft's LivingEntity: attributes, health, hurt and death, effects, falling damage.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private float speed;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.f_22284_);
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

    public AttributeSupplier getAttributes() {
        return attributes;
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getBaseValue(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public boolean m_6084_() {
        return !isRemoved() && health > 0;
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public boolean addEffect(MobEffectInstance effect) {
        // A new instance always replaces the old one here; Minecraft merges with an existing
        // effect, keeping the stronger or longer one.
        effects.put(effect.getEffect(), new MobEffectInstance(effect));
        return true;
    }

    public boolean hasEffect(MobEffect effect) {
        return effects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        aiStep();
    }

    /** Ticks the effects, then counts the hurt cooldown down. */
    @Override
    public void m_6075_() {
        super.m_6075_();
        for (MobEffectInstance effect : new ArrayList<>(effects.values()))
            if (!effect.tick(this))
                effects.remove(effect.getEffect());
        if (f_19802_ > 0)
            f_19802_--;
    }

    protected void aiStep() {
        move(0.08);
    }

    /** Refused while the hurt cooldown is above 10; else takes the amount off health and starts the cooldown. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Hits are refused outright during the cooldown here; Minecraft still applies the part of
        // a bigger hit above the last one taken.
        if (health <= 0 || f_19802_ > 10)
            return false;
        health = Math.max(0, health - amount);
        f_19802_ = 20;
        SoundEvent sound = health > 0 ? m_7975_(source) : m_5592_();
        if (sound != null)
            m_5496_(sound, 1, 1);
        if (health <= 0)
            m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        m_146870_();
    }

    /** Hurts by the whole blocks fallen past 3. */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Rounded down and with no jump boost here; Minecraft rounds up and lowers the fall by
        // jump boost, so a 4.5-block fall costs 1 here and 2 there.
        int damage = Mth.m_14107_((fallDistance - 3) * multiplier);
        return damage > 0 && m_6469_(source, damage);
    }
}
