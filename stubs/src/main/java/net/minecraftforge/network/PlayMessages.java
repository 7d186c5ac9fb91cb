// Stand-in for Forge's PlayMessages: the spawn message that makes a mod entity on the client.
package net.minecraftforge.network;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class PlayMessages {
    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        private final EntityType<?> type;
        private final double x;
        private final double y;
        private final double z;
        private final float yRot;

        /**
         * Keeps only type, position and yaw; Forge's also sends UUID and motion.
         */
        public SpawnEntity(Entity entity) {
            this.type = entity.getType();
            this.x = entity.m_20185_();
            this.y = entity.m_20186_();
            this.z = entity.m_20189_();
            this.yRot = entity.m_146908_();
        }

        /** What the client does with it: the type's client factory makes the entity where the server had it. */
        public Entity spawn(ClientLevel level) {
            Entity entity = type.customClientSpawn(this, level);
            entity.m_6034_(x, y, z);
            entity.m_146922_(yRot);
            level.m_7967_(entity);
            return entity;
        }
    }
}
