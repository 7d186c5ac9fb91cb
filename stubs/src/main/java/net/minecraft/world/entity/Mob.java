// Stand-in for Minecraft's Mob: goals held (not run), target, move and jump controls, navigation, server AI step.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected MoveControl f_21342_;
    private final JumpControl jumpControl;
    private final PathNavigation navigation;
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_;
    @Nullable
    private LivingEntity target;
    private boolean noAi;
    private boolean persistenceRequired;
    private float zza;
    private float xxa;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new MoveControl(this);
        this.jumpControl = new JumpControl(this);
        this.navigation = new PathNavigation(this);
        if (!level.m_5776_())
            this.m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16).add(Attributes.f_22282_);
    }

    protected void m_8099_() {
    }

    protected void m_8024_() {
    }

    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    public void setTarget(@Nullable LivingEntity target) {
        this.target = target;
    }

    public MoveControl getMoveControl() {
        return f_21342_;
    }

    public JumpControl m_21569_() {
        return jumpControl;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    /**
     * The value goes into this class's own field, which nothing here reads, so it moves nothing;
     * in Minecraft it sets the living entity's forward input that its travel step uses, and the
     * same holds for the sideways setter below.
     */
    public void m_21564_(float zza) {
        this.zza = zza;
    }

    public void m_21570_(float xxa) {
        this.xxa = xxa;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    /** Plays the ambient sound once every 80 ticks. */
    @Override
    public void m_6075_() {
        super.m_6075_();
        // Here the sound comes every 80 ticks at volume and pitch 1. Minecraft's mob plays it only
        // while alive, on a random chance each tick that grows as the counter rises from -80.
        if (++ambientSoundTime >= 80) {
            ambientSoundTime = 0;
            SoundEvent sound = m_7515_();
            if (sound != null)
                m_5496_(sound, 1, 1);
        }
    }

    /** A mob without AI stays where it is; on a server the AI step and the move control run before moving. */
    @Override
    protected void aiStep() {
        if (noAi)
            return;
        if (!m_9236_().m_5776_()) {
            m_8024_();
            f_21342_.m_8126_();
        }
        super.aiStep();
    }
}
