/*
 * Reads the DATA_IsAwakening flag of a PetrifiedUnbreakableEntity, the same flag that drives the
 * awakening counter; null or any other type gives false.
 */
package net.sytebex.procedures;

import net.sytebex.entity.PetrifiedUnbreakableEntity;
import net.minecraft.world.entity.Entity;

public class IfIsAwakeningProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof PetrifiedUnbreakableEntity petrified ? petrified.m_20088_().m_135370_(PetrifiedUnbreakableEntity.DATA_IsAwakening) : false))
			return true;
		return false;
	}
}
