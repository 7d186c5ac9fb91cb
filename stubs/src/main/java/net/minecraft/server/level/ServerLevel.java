// Stand-in for Minecraft's ServerLevel: a level on the server, with its structure manager and the record of structures placed.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level {
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    public final List<StructurePlaced> structures = new ArrayList<>();

    /** An overworld level, or else a nether one. */
    public ServerLevel(boolean overworld) {
        super(false, overworld);
    }

    public StructureTemplateManager m_215082_() {
        return structureManager;
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.add(new ParticleMade(particle, x, y, z, count));
        // Minecraft returns the number of players sent to, not count.
        return count;
    }

    public record StructurePlaced(ResourceLocation id, BlockPos pos) {
    }
}
