// Stand-in for Minecraft's JumpControl: whether the mob is to jump.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl {
    private final Mob mob;
    private boolean jump;

    public JumpControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24901_() {
        this.jump = true;
    }

    /**
     * Never cleared here, unlike Minecraft, whose tick resets it.
     */
    public boolean isJumping() {
        return jump;
    }
}
