// Stand-in for Mojang's VertexConsumer: takes the cubes a model draws, each with the pose it is drawn in.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    /**
     * Mojang's VertexConsumer takes vertices, not cubes.
     */
    void cube(PoseStack.Pose pose);
}
