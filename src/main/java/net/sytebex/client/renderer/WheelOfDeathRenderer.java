/*
 * Renders the wheel entity with Modelwheel_of_death, passing 0.9f to the MobRenderer constructor.
 * It overrides two hooks: one calls m_85841_ on the pose stack with 1.1f for all three axes, and
 * the other always returns true.
 */
package net.sytebex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.sytebex.client.model.Modelwheel_of_death;
import net.sytebex.entity.WheelOfDeathEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WheelOfDeathRenderer extends MobRenderer<WheelOfDeathEntity, Modelwheel_of_death<WheelOfDeathEntity>> {
    public WheelOfDeathRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelwheel_of_death<>(context.m_174023_(Modelwheel_of_death.LAYER_LOCATION)),
                0.9f);
    }

    @Override
    protected void m_7546_(WheelOfDeathEntity entity, PoseStack poseStack, float partialTickTime) {
        poseStack.m_85841_(1.1f, 1.1f, 1.1f);
    }

    @Override
    public ResourceLocation m_5478_(WheelOfDeathEntity entity) {
        return new ResourceLocation("sytebex:textures/entities/wheel_of_death.png");
    }

    @Override
    protected boolean m_5936_(WheelOfDeathEntity entity) {
        // This is always true, unlike PetrifiedUnbreakableRenderer, where the answer depends on
        // IfIsAwakeningProcedure.
        return true;
    }
}
