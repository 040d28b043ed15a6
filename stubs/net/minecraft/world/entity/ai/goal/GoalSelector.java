// Minecraft stand-in: a goal sharing a flag with running ones starts only ahead of them all, and stops them.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
    private record WrappedGoal(int priority, Goal goal) {}
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Set<WrappedGoal> running = new LinkedHashSet<>();
    public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); goals.sort(Comparator.comparingInt(WrappedGoal::priority)); }
    private void stop(WrappedGoal wrapped) { running.remove(wrapped); wrapped.goal.m_8041_(); }
    public void m_25373_() {
        List.copyOf(running).stream().filter(wrapped -> !wrapped.goal.m_8045_()).forEach(this::stop);
        for (WrappedGoal wrapped : goals) {
            List<WrappedGoal> rivals = running.stream().filter(other -> !Collections.disjoint(other.goal.m_7684_(), wrapped.goal.m_7684_())).toList();
            // Unlike Minecraft, a running goal cannot refuse to be interrupted.
            if (!running.contains(wrapped) && rivals.stream().allMatch(other -> other.priority > wrapped.priority) && wrapped.goal.m_8036_()) {
                rivals.forEach(this::stop);
                running.add(wrapped);
                wrapped.goal.m_8056_();
            }
        }
        goals.stream().filter(running::contains).forEach(wrapped -> wrapped.goal.m_8037_());
    }
}
