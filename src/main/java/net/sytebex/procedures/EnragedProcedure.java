/*
 * Reads the DATA_IsEnraged flag of an UnbreakableEntity; a null entity or any other entity type
 * gives false.
 */
package net.sytebex.procedures;

import net.sytebex.entity.UnbreakableEntity;
import net.minecraft.world.entity.Entity;

public class EnragedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof UnbreakableEntity boss ? boss.m_20088_().m_135370_(UnbreakableEntity.DATA_IsEnraged) : false))
			return true;
		return false;
	}
}
