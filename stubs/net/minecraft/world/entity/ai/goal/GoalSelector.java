// Stand-in for Minecraft's goal selector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private static class WrappedGoal {
        int priority;
        Goal goal;
        boolean running;
        WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
        void stop() { running = false; goal.m_8041_(); }
    }
    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(wrapped -> wrapped.priority));
    }
    public void m_25373_() {
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.goal.m_8045_()) { wrapped.stop(); }
        }
        for (WrappedGoal wrapped : goals) {
            List<WrappedGoal> rivals = goals.stream()
                    .filter(other -> other.running && !Collections.disjoint(other.goal.m_7684_(), wrapped.goal.m_7684_()))
                    .toList();
            if (!wrapped.running && rivals.stream().allMatch(other -> other.priority > wrapped.priority) && wrapped.goal.m_8036_()) {
                rivals.forEach(WrappedGoal::stop);
                wrapped.running = true;
                wrapped.goal.m_8056_();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) { wrapped.goal.m_8037_(); }
        }
    }
}
