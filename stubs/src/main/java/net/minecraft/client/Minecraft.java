// Stand-in for Minecraft's client: its entity models, renderer providers, particle engine, and the render call.
package net.minecraft.client;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final EntityModelSet entityModels = new EntityModelSet();
    public final ParticleEngine particleEngine = new ParticleEngine();
    public final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }

    /** The entity's renderer, made once from the provider registered for its type. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> getRenderer(T entity) {
        return (EntityRenderer<T>) renderers.computeIfAbsent(entity.getType(), type -> {
            EntityRendererProvider<?> provider = rendererProviders.get(type);
            if (provider == null)
                throw new IllegalStateException("No renderer for " + type.getDescriptionId());
            return provider.create(new EntityRendererProvider.Context(entityModels));
        });
    }

    /** The render call: the entity's renderer draws it into the buffer source. */
    public <T extends Entity> void render(T entity, MultiBufferSource bufferSource) {
        // Partial tick is always 0, each call gets a fresh pose stack and the light is fixed; the
        // game passes the frame's values.
        getRenderer(entity).m_7392_(entity, entity.m_146908_(), 0, new PoseStack(), bufferSource, 0xF000F0);
    }
}
