// Stand-in for Minecraft's MultiBufferSource: a buffer for each render type; Recording counts what is drawn.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    /** Records, for each texture, how many cubes were drawn and the pose of the last one. */
    class Recording implements MultiBufferSource {
        public final Map<ResourceLocation, Integer> cubes = new LinkedHashMap<>();
        public final Map<ResourceLocation, Matrix4f> lastPose = new HashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            return pose -> {
                cubes.merge(renderType.texture(), 1, Integer::sum);
                lastPose.put(renderType.texture(), new Matrix4f(pose.pose()));
            };
        }
    }
}
