/*
 * Returns true unless the entity is null or an UnbreakableEntity with DATA_IsPointingHisCannon
 * set, so any other entity type also counts as true.
 */
package net.sytebex.procedures;

import net.sytebex.entity.UnbreakableEntity;
import net.minecraft.world.entity.Entity;

public class JustUnbreakableProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!((entity instanceof UnbreakableEntity boss ? boss.m_20088_().m_135370_(UnbreakableEntity.DATA_IsPointingHisCannon) : false)))
			return true;
		return false;
	}
}
