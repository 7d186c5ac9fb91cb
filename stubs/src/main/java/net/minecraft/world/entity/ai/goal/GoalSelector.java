// Stand-in for Minecraft's GoalSelector: the goals of a mob with their priorities.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    public final List<PrioritizedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new PrioritizedGoal(priority, goal));
    }

    public record PrioritizedGoal(int priority, Goal goal) {
    }
}
