/*
 * Builds the mod's content when Forge constructs it and runs delayed server tasks. The constructor
 * hooks tick to the game bus and each register to the mod bus. queueServerWork adds tasks, and
 * tick counts them down at the end of every server tick.
 */
package net.sytebex;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.sytebex.init.SytebexModBlocks;
import net.sytebex.init.SytebexModEntities;
import net.sytebex.init.SytebexModItems;
import net.sytebex.init.SytebexModMobEffects;
import net.sytebex.init.SytebexModPaintings;
import net.sytebex.init.SytebexModParticleTypes;
import net.sytebex.init.SytebexModPotions;
import net.sytebex.init.SytebexModSounds;
import net.sytebex.init.SytebexModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge loads: attaches the mod's registers to the mod bus and runs work queued for later
 * server ticks.
 */
@Mod("sytebex")
public class SytebexMod {
	/**
	 * Shared by queueServerWork and tick. Because the queue is concurrent, tasks can be added
	 * while tick is walking it.
	 */
	private static final Queue<QueuedWork> workQueue = new ConcurrentLinkedQueue<>();

	public SytebexMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SytebexModSounds.REGISTRY.register(bus);
		SytebexModBlocks.REGISTRY.register(bus);
		SytebexModItems.REGISTRY.register(bus);
		SytebexModEntities.REGISTRY.register(bus);
		SytebexModTabs.REGISTRY.register(bus);
		SytebexModMobEffects.REGISTRY.register(bus);
		SytebexModPotions.REGISTRY.register(bus);
		SytebexModPaintings.REGISTRY.register(bus);
		SytebexModParticleTypes.REGISTRY.register(bus);
	}

	/**
	 * Runs the action once, at the end of the server tick in which its count of ticks reaches 0.
	 */
	public static void queueServerWork(int ticks, Runnable action) {
		workQueue.add(new QueuedWork(action, ticks));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// The event fires at both the start and the end of each tick; without this check every
		// count would fall twice per tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		List<Runnable> due = new ArrayList<>();
		// Only once a count drops to 0 does the && reach due.add, whose true result removes the
		// task. A task queued with 20 runs at the 20th tick end; one queued with 0 or less runs at
		// the next.
		workQueue.removeIf(work -> --work.ticksLeft <= 0 && due.add(work.action));
		// Tasks run only after removal, so any new work a task queues is not counted down until a
		// later tick.
		due.forEach(Runnable::run);
	}

	private static final class QueuedWork {
		private final Runnable action;
		private int ticksLeft;

		private QueuedWork(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}
}
