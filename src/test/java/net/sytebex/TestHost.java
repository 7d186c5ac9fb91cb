package net.sytebex;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once for every test, as a client, and builds levels for them. */
public final class TestHost {
	static {
		// Runs once, on first use of the class, so every test in the run shares one loaded mod.
		ModLoader.load(Dist.CLIENT);
	}

	private TestHost() {
	}

	/** A level with a stone floor whose top is at y 64, from -20 to 20 on x and z. */
	public static ServerLevel level(boolean overworld) {
		// Stone goes at y 63 so its top is at y 64; the floor is 41 by 41 blocks.
		ServerLevel level = new ServerLevel(overworld);
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState());
		return level;
	}

	public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.m_6034_(x, y, z);
		level.m_7967_(player);
		return player;
	}

	public static void tick(ServerLevel level, int ticks) {
		// Each call builds a new server around the level; zero or negative ticks run nothing.
		MinecraftServer server = new MinecraftServer(level);
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}
}
