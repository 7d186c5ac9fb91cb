// Stand-in for Minecraft's ModelPart: a baked part with its cubes, children, offset and rotation.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.builders.CubeListBuilder;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    private final List<CubeListBuilder.Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<CubeListBuilder.Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null)
            throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /** Draws its cubes and its children's, moved by its offset and turned by its rotation. */
    public void m_104306_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.pushPose();
        poseStack.last().pose().translate(x / 16, y / 16, z / 16).rotateZYX(f_104205_, f_104204_, f_104203_);
        // Each cube becomes one call with the current pose, while Minecraft writes each cube's
        // vertices with the given light, overlay and colour, which this stub ignores.
        cubes.forEach(cube -> vertexConsumer.cube(poseStack.last()));
        children.values().forEach(child -> child.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha));
        poseStack.popPose();
    }
}
