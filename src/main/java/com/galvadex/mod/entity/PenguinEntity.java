/*
 * Defines a GeckoLib-animated penguin mob whose server tick drives three behaviours: speeding up
 * while sliding on certain ice blocks, laying an egg block and then guarding it, and, after a long
 * roam, marching in a spaced line with nearby penguins. m_8107_ advances the roaming counter and
 * the egg cooldowns, and the nested goals registered in m_8099_ read that shared state. The sit
 * and return goals act only while laidEggPos still holds the egg block. The line-march goal picks
 * up targets that any group member's startLineMarch assigns to every penguin in range. Cooldowns,
 * the roaming count and the egg position persist through m_7380_ and m_7378_.
 */
package com.galvadex.mod.entity;

import com.galvadex.mod.registry.ModBlocks;
import com.galvadex.mod.registry.ModEntities;
import com.galvadex.mod.registry.ModSounds;
import com.galvadex.mod.world.level.block.PenguinEggBlock;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class PenguinEntity extends Animal implements GeoEntity {
    /**
     * Both items count as breeding food through m_6898_, but only the first one is passed to the
     * TemptGoal.
     */
    private static final Ingredient BREEDING_FOOD = Ingredient.m_43929_(Items.f_42526_, Items.f_42527_);
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(Items.f_42526_);
    private static final RawAnimation IDLE_ANIMATION = RawAnimation.begin().thenLoop("animation.penguin.idle");
    private static final RawAnimation WALK_ANIMATION = RawAnimation.begin().thenLoop("animation.penguin.walk");
    private static final RawAnimation SLIDE_ANIMATION = RawAnimation.begin().thenLoop("animation.penguin.slide");
    /**
     * Squared threshold compared directly against m_165925_, so no square root is taken; 0.0121 is
     * 0.11 squared.
     */
    private static final double MIN_SLIDE_SPEED_SQR = 0.0121D;
    private static final double MAX_SLIDE_SPEED = 0.28D;
    private static final double SLIDE_ACCELERATION = 1.035D;
    private static final Direction[] HORIZONTAL_DIRECTIONS = {
        Direction.NORTH,
        Direction.SOUTH,
        Direction.EAST,
        Direction.WEST
    };
    /**
     * Ticks a penguin must spend not marching before it may start a march; the counter stops
     * growing at this value and is cleared when a march ends.
     */
    private static final int LINE_MARCH_ROAM_TICKS = 3600;
    /**
     * Caps a march in ticks, so a target that is never reached still ends the march.
     */
    private static final int LINE_MARCH_MAX_TICKS = 3600;
    /**
     * Blocks from each penguin's start slot to its target along the march direction.
     */
    private static final double LINE_MARCH_DISTANCE = 100.0D;
    private static final double LINE_MARCH_SPEED = 1.05D;
    private static final int LINE_MARCH_SPACING_BLOCKS = 2;
    private static final double LINE_MARCH_GROUP_RADIUS = 80.0D;
    private static final int EGG_LAY_MIN_COOLDOWN = 6000;
    private static final int EGG_LAY_MAX_COOLDOWN = 12000;
    /**
     * Used as the bound of a random draw in tickPenguinEggLaying, giving one chance in four per
     * finished cooldown.
     */
    private static final int EGG_LAY_SUCCESS_CHANCE = 4;
    /**
     * The return goal starts beyond 100 but stops only inside 6.25 (2.5 squared), so a penguin
     * that turns back does not stop again as soon as it crosses back over the start threshold.
     */
    private static final double EGG_RETURN_DISTANCE_SQR = 100.0D;
    private static final double EGG_CLOSE_DISTANCE_SQR = 2.5D * 2.5D;
    private static final int EGG_SIT_MIN_TICKS = 80;
    private static final int EGG_SIT_MAX_TICKS = 160;
    private static final int EGG_SIT_MIN_COOLDOWN = 400;
    private static final int EGG_SIT_MAX_COOLDOWN = 900;

    private final AnimatableInstanceCache animationCache = new SingletonAnimatableInstanceCache(this);
    /**
     * Counts up on the server while not marching; finishLineMarch sets it back to 0.
     */
    private int roamingTicks;
    private int lineMarchTicks;
    /**
     * Counts down only while no egg is guarded; when it reaches 0 an egg-laying attempt is made
     * and it is refilled.
     */
    private int eggLayingCooldown;
    /**
     * Counts down only while an egg is guarded; the sit goal may start only at 0 or below.
     */
    private int eggSittingCooldown;
    @Nullable
    private BlockPos lineMarchTarget;
    @Nullable
    private Direction lineMarchDirection;
    @Nullable
    private BlockPos laidEggPos;

    public PenguinEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        m_21573_().m_7008_(true);
        m_21441_(BlockPathTypes.WATER, 0.0F);
        // Gives a new penguin a random first cooldown; m_7378_ replaces it when saved data has
        // one.
        resetEggLayingCooldown();
    }

    /**
     * Lower numbers are tried first; the sit, return and line-march goals all claim MOVE, so only
     * one of them runs at a time and the sit goal wins over the other two.
     */
    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new PenguinPanicGoal(this, 1.35D));
        f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        f_21345_.m_25352_(3, new TemptGoal(this, 1.1D, TEMPT_ITEMS, false));
        f_21345_.m_25352_(4, new FollowParentGoal(this, 1.1D));
        f_21345_.m_25352_(5, new PenguinSitOnEggGoal(this));
        f_21345_.m_25352_(6, new PenguinReturnToEggGoal(this));
        f_21345_.m_25352_(7, new PenguinLineMarchGoal(this));
        f_21345_.m_25352_(8, new RandomSwimmingGoal(this, 1.0D, 40));
        f_21345_.m_25352_(9, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 6.0F));
        f_21345_.m_25352_(11, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21552_()
            .m_22268_(Attributes.f_22276_, 12.0D)
            .m_22268_(Attributes.f_22279_, 0.22D)
            .m_22268_(Attributes.f_22277_, 20.0D)
            .m_22268_(Attributes.f_22281_, 0.0D);
    }

    public static boolean canSpawn(
        EntityType<PenguinEntity> entityType,
        ServerLevelAccessor level,
        MobSpawnType spawnType,
        BlockPos pos,
        RandomSource random
    ) {
        // Spawning needs m_45524_ at pos above 8 and the block below pos either in the BlockTags
        // group or a cold surface, which covers every sliding ice block too.
        BlockState ground = level.m_8055_(pos.m_7495_());
        return level.m_45524_(pos, 0) > 8
            && (ground.m_204336_(BlockTags.f_184228_)
                || isColdSpawnSurface(ground));
    }

    @Override
    public void m_8107_() {
        // Base ticking runs first, so the slide boost below scales the motion that is already
        // current for this tick.
        super.m_8107_();
        if (!m_9236_().f_46443_) {
            tickPenguinEggLaying();

            // Capping at the threshold keeps the counter from growing without end while a penguin
            // waits to march.
            if (!isLineMarching() && roamingTicks < LINE_MARCH_ROAM_TICKS) {
                roamingTicks++;
            }
        }

        // The slide boost is applied only on the server.
        if (!m_9236_().f_46443_ && isSliding()) {
            Vec3 movement = m_20184_();
            double horizontalSpeedSqr = movement.m_165925_();
            // The lower bound skips near-still motion and the upper bound stops growth: a
            // horizontal x of 0.2 becomes 0.207 next tick and keeps growing by 3.5% a tick until
            // its squared length passes 0.0784 (0.28 squared); vertical motion is left as is.
            if (horizontalSpeedSqr > 1.0E-6D && horizontalSpeedSqr < MAX_SLIDE_SPEED * MAX_SLIDE_SPEED) {
                m_20334_(movement.f_82479_ * SLIDE_ACCELERATION, movement.f_82480_, movement.f_82481_ * SLIDE_ACCELERATION);
            }
        }
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return BREEDING_FOOD.test(stack);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // The other parent is ignored; the child is always a new penguin.
        return ModEntities.PENGUIN.get().m_20615_(level);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("RoamingTicks", roamingTicks);
        tag.m_128405_("EggLayingCooldown", eggLayingCooldown);
        tag.m_128405_("EggSittingCooldown", eggSittingCooldown);
        // The position is written only when present, with a flag that m_7378_ checks before
        // reading the three coordinates.
        if (laidEggPos != null) {
            tag.m_128379_("HasLaidEgg", true);
            tag.m_128405_("LaidEggX", laidEggPos.m_123341_());
            tag.m_128405_("LaidEggY", laidEggPos.m_123342_());
            tag.m_128405_("LaidEggZ", laidEggPos.m_123343_());
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        roamingTicks = tag.m_128451_("RoamingTicks");
        // A tag without this key gets a fresh random cooldown rather than a zero cooldown, which
        // would allow laying on the first tick.
        eggLayingCooldown = tag.m_128441_("EggLayingCooldown") ? tag.m_128451_("EggLayingCooldown") : nextEggLayingCooldown();
        eggSittingCooldown = tag.m_128451_("EggSittingCooldown");
        // Without the flag laidEggPos keeps its current value, null for a newly constructed
        // penguin.
        if (tag.m_128471_("HasLaidEgg")) {
            laidEggPos = new BlockPos(tag.m_128451_("LaidEggX"), tag.m_128451_("LaidEggY"), tag.m_128451_("LaidEggZ"));
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller with a 5-tick transition between the three looping animations.
        controllers.add(new AnimationController<>(this, "penguin_movement", 5, this::handleMovementAnimation));
    }

    private PlayState handleMovementAnimation(AnimationState<PenguinEntity> state) {
        // Sliding takes priority over walking, and walking over idling.
        if (isSliding()) {
            return state.setAndContinue(SLIDE_ANIMATION);
        }

        if (state.isMoving()) {
            return state.setAndContinue(WALK_ANIMATION);
        }

        return state.setAndContinue(IDLE_ANIMATION);
    }

    public boolean isSliding() {
        // All three must hold: the m_20096_ check, ice of a sliding kind below, and enough speed
        // or m_20142_.
        return m_20096_() && isOnSlidingIce() && isMovingFastEnoughToSlide();
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.PENGUIN_IDLE.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSounds.PENGUIN_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.PENGUIN_DEATH.get();
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        m_5496_(SoundEvents.f_12483_, 0.15F, 1.0F);
    }

    private boolean isMovingFastEnoughToSlide() {
        return m_20142_() || m_20184_().m_165925_() > MIN_SLIDE_SPEED_SQR;
    }

    private boolean isOnSlidingIce() {
        return isSlidingIce(m_9236_().m_8055_(m_20183_().m_7495_()));
    }

    private boolean isReadyToLineMarch() {
        return !hasEggToGuard() && roamingTicks >= LINE_MARCH_ROAM_TICKS;
    }

    private boolean isLineMarching() {
        return lineMarchTarget != null;
    }

    // Lines the group up behind the front penguin, spaced out along the march direction.
    private void startLineMarch() {
        // The direction is chosen first because the group is sorted along it; group.get(0) always
        // exists since findLineMarchGroup adds this penguin.
        Direction direction = findGroupMarchDirection();
        List<PenguinEntity> group = findLineMarchGroup(direction);
        BlockPos frontPos = group.get(0).m_20183_();

        for (int i = 0; i < group.size(); i++) {
            PenguinEntity penguin = group.get(i);
            // Each slot steps back two blocks from the front: with x and z factors (1, 0) and the
            // front at x 10, the third penguin (i = 2) starts at x 6 and targets x 106.
            int offset = i * LINE_MARCH_SPACING_BLOCKS;
            int startX = frontPos.m_123341_() - direction.m_122429_() * offset;
            int startZ = frontPos.m_123343_() - direction.m_122431_() * offset;
            int targetX = startX + (int) (direction.m_122429_() * LINE_MARCH_DISTANCE);
            int targetZ = startZ + (int) (direction.m_122431_() * LINE_MARCH_DISTANCE);
            // The target height comes from the heightmap at the target column, so targets sit on
            // the surface rather than at the start height.
            int targetY = penguin.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, targetX, targetZ);
            // Every group member is reassigned, including this penguin and any that were already
            // marching.
            penguin.assignLineMarch(direction, new BlockPos(targetX, targetY, targetZ));
        }
    }

    private void tickLineMarch() {
        if (lineMarchTarget == null) {
            return;
        }

        // Gaining a guarded egg mid-march ends the march at once.
        if (hasEggToGuard()) {
            finishLineMarch();
            return;
        }

        lineMarchTicks++;
        // The path to the block centre is requested again each tick with LINE_MARCH_SPEED.
        m_21573_().m_26519_(
            lineMarchTarget.m_123341_() + 0.5D,
            lineMarchTarget.m_123342_(),
            lineMarchTarget.m_123343_() + 0.5D,
            LINE_MARCH_SPEED
        );

        // Ends when m_20238_ to the target centre drops below 16.0 or after 3600 ticks; finishing
        // zeroes roamingTicks, so the penguin must roam a full period before it can start another
        // march.
        if (m_20238_(Vec3.m_82512_(lineMarchTarget)) < 16.0D
            || lineMarchTicks >= LINE_MARCH_MAX_TICKS) {
            finishLineMarch();
        }
    }

    private void finishLineMarch() {
        roamingTicks = 0;
        lineMarchTicks = 0;
        lineMarchTarget = null;
        lineMarchDirection = null;
        m_21573_().m_26573_();
    }

    private void assignLineMarch(Direction direction, BlockPos target) {
        lineMarchDirection = direction;
        // roamingTicks is left alone here; a follower keeps its count until finishLineMarch zeroes
        // it.
        lineMarchTicks = 0;
        lineMarchTarget = target;
        m_21573_().m_26573_();
    }

    private List<PenguinEntity> findLineMarchGroup(Direction direction) {
        // Only penguins that pass m_6084_ and have no guarded egg join; this penguin is then added
        // if the filter left it out.
        List<PenguinEntity> group = m_9236_().m_6443_(
            PenguinEntity.class,
            m_20191_().m_82400_(LINE_MARCH_GROUP_RADIUS),
            penguin -> penguin.m_6084_() && !penguin.hasEggToGuard()
        );

        if (!group.contains(this)) {
            group.add(this);
        }

        // Negating the projection puts the penguin furthest along the direction first, so with
        // factors (1, 0) one at x 12 leads one at x 5; ties are ordered by m_20280_ from this
        // penguin.
        group.sort(Comparator
            .comparingDouble((PenguinEntity penguin) -> -projectAlongDirection(penguin.m_20183_(), direction))
            .thenComparingDouble(penguin -> m_20280_(penguin)));

        return group;
    }

    private Direction findGroupMarchDirection() {
        // This penguin is excluded, and the first match's direction is adopted as is.
        List<PenguinEntity> nearbyMarchingPenguins = m_9236_().m_6443_(
            PenguinEntity.class,
            m_20191_().m_82400_(LINE_MARCH_GROUP_RADIUS),
            penguin -> penguin != this && penguin.m_6084_() && penguin.lineMarchDirection != null
        );

        if (!nearbyMarchingPenguins.isEmpty()) {
            return nearbyMarchingPenguins.get(0).lineMarchDirection;
        }

        // With no marching neighbour, one of the four horizontal directions is drawn at random.
        return HORIZONTAL_DIRECTIONS[f_19796_.m_188503_(HORIZONTAL_DIRECTIONS.length)];
    }

    private static double projectAlongDirection(BlockPos pos, Direction direction) {
        // Projects x and z onto the direction's factors: pos x 3, z 7 with factors (0, -1) gives
        // -7.
        return pos.m_123341_() * direction.m_122429_() + pos.m_123343_() * direction.m_122431_();
    }

    private void tickPenguinEggLaying() {
        // Runs first so a removed egg stops counting as guarded in the checks below.
        validateLaidEgg();

        if (m_6162_()) {
            return;
        }

        // While guarding, only the sitting cooldown counts; the laying cooldown is frozen, so no
        // second egg is laid.
        if (hasEggToGuard()) {
            if (eggSittingCooldown > 0) {
                eggSittingCooldown--;
            }
            return;
        }

        if (eggLayingCooldown > 0) {
            eggLayingCooldown--;
            return;
        }

        // The draw short-circuits, so placement is tried only when it succeeds; a laid egg zeroes
        // the sitting cooldown so the sit goal can start at once, and ends any march.
        if (f_19796_.m_188503_(EGG_LAY_SUCCESS_CHANCE) == 0 && tryLayPenguinEgg()) {
            eggSittingCooldown = 0;
            finishLineMarch();
        }

        // Reached after every attempt, so a failed draw or a blocked spot waits a full new
        // cooldown.
        resetEggLayingCooldown();
    }

    private boolean tryLayPenguinEgg() {
        // The egg goes at the penguin's own block position, and only if
        // PenguinEggBlock.canPlaceEggAt allows it.
        BlockPos eggPos = m_20183_();
        if (!PenguinEggBlock.canPlaceEggAt(m_9236_(), eggPos)) {
            return false;
        }

        m_9236_().m_7731_(eggPos, ModBlocks.PENGUIN_EGGS.get().m_49966_(), 3);
        laidEggPos = eggPos.m_7949_();
        return true;
    }

    private void validateLaidEgg() {
        // Clears a stale position so isTooFarFromLaidEgg and isCloseToLaidEgg, which test only for
        // null, stop reporting on a removed egg.
        if (laidEggPos != null && !m_9236_().m_8055_(laidEggPos).m_60713_(ModBlocks.PENGUIN_EGGS.get())) {
            laidEggPos = null;
        }
    }

    private boolean hasEggToGuard() {
        return laidEggPos != null && m_9236_().m_8055_(laidEggPos).m_60713_(ModBlocks.PENGUIN_EGGS.get());
    }

    private boolean isTooFarFromLaidEgg() {
        return laidEggPos != null && m_20238_(Vec3.m_82512_(laidEggPos)) > EGG_RETURN_DISTANCE_SQR;
    }

    private boolean isCloseToLaidEgg() {
        return laidEggPos != null && m_20238_(Vec3.m_82512_(laidEggPos)) <= EGG_CLOSE_DISTANCE_SQR;
    }

    private int nextEggLayingCooldown() {
        // Adds a draw bounded by max minus min plus one to the minimum; with draws from 0 to 6000
        // this spans 6000 to 12000 inclusive.
        return EGG_LAY_MIN_COOLDOWN + f_19796_.m_188503_(EGG_LAY_MAX_COOLDOWN - EGG_LAY_MIN_COOLDOWN + 1);
    }

    private int nextEggSittingTicks() {
        return EGG_SIT_MIN_TICKS + f_19796_.m_188503_(EGG_SIT_MAX_TICKS - EGG_SIT_MIN_TICKS + 1);
    }

    private int nextEggSittingCooldown() {
        return EGG_SIT_MIN_COOLDOWN + f_19796_.m_188503_(EGG_SIT_MAX_COOLDOWN - EGG_SIT_MIN_COOLDOWN + 1);
    }

    private void resetEggLayingCooldown() {
        eggLayingCooldown = nextEggLayingCooldown();
    }

    private static boolean isColdSpawnSurface(BlockState state) {
        return state.m_60713_(Blocks.f_50125_)
            || state.m_60713_(Blocks.f_50127_)
            || state.m_60713_(Blocks.f_152499_)
            || isSlidingIce(state);
    }

    private static boolean isSlidingIce(BlockState state) {
        return state.m_60713_(Blocks.f_50126_)
            || state.m_60713_(Blocks.f_50354_)
            || state.m_60713_(Blocks.f_50568_)
            || state.m_60713_(Blocks.f_50449_);
    }

    /**
     * Calls m_6858_ with true when panic starts and with false when it stops.
     */
    private static class PenguinPanicGoal extends PanicGoal {
        private final PenguinEntity penguin;

        private PenguinPanicGoal(PenguinEntity penguin, double speedModifier) {
            super(penguin, speedModifier);
            this.penguin = penguin;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            penguin.m_6858_(true);
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
            penguin.m_6858_(false);
        }
    }

    private static class PenguinReturnToEggGoal extends Goal {
        private final PenguinEntity penguin;

        private PenguinReturnToEggGoal(PenguinEntity penguin) {
            this.penguin = penguin;
            m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Starts only beyond the return distance, and continues in m_8045_ until inside the
            // close distance.
            return penguin.hasEggToGuard() && penguin.isTooFarFromLaidEgg();
        }

        @Override
        public boolean m_8045_() {
            return penguin.hasEggToGuard() && !penguin.isCloseToLaidEgg();
        }

        @Override
        public void m_8037_() {
            // Guards against laidEggPos being cleared between the continue check and this tick.
            if (penguin.laidEggPos != null) {
                penguin.m_21573_().m_26519_(
                    penguin.laidEggPos.m_123341_() + 0.5D,
                    penguin.laidEggPos.m_123342_(),
                    penguin.laidEggPos.m_123343_() + 0.5D,
                    1.0D
                );
            }
        }
    }

    private static class PenguinSitOnEggGoal extends Goal {
        private final PenguinEntity penguin;
        private int sittingTicks;

        private PenguinSitOnEggGoal(PenguinEntity penguin) {
            this.penguin = penguin;
            m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            return penguin.hasEggToGuard()
                && penguin.eggSittingCooldown <= 0
                && penguin.isCloseToLaidEgg()
                && penguin.f_19796_.m_188503_(80) == 0;
        }

        @Override
        public boolean m_8045_() {
            // Ends when the sit time runs out or the egg block is gone.
            return sittingTicks > 0 && penguin.hasEggToGuard();
        }

        @Override
        public void m_8056_() {
            sittingTicks = penguin.nextEggSittingTicks();
            // The cooldown is set when sitting starts and keeps counting down during the sit: a
            // 120-tick sit with a 600-tick cooldown leaves 480 ticks when it ends.
            penguin.eggSittingCooldown = penguin.nextEggSittingCooldown();
            penguin.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            sittingTicks--;
            // Called every tick, not only at start, so the penguin stays put for the whole sit.
            penguin.m_21573_().m_26573_();
            if (penguin.laidEggPos != null) {
                // Looks at the egg block's centre, 0.2 above its base.
                penguin.m_21563_().m_24946_(
                    penguin.laidEggPos.m_123341_() + 0.5D,
                    penguin.laidEggPos.m_123342_() + 0.2D,
                    penguin.laidEggPos.m_123343_() + 0.5D
                );
            }
        }
    }

    private static class PenguinLineMarchGoal extends Goal {
        private final PenguinEntity penguin;

        private PenguinLineMarchGoal(PenguinEntity penguin) {
            this.penguin = penguin;
            m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Also true when another penguin's startLineMarch already assigned this one a target,
            // so followers join without waiting for their own roam to finish.
            return penguin.isLineMarching() || penguin.isReadyToLineMarch();
        }

        @Override
        public boolean m_8045_() {
            return penguin.isLineMarching();
        }

        @Override
        public void m_8056_() {
            // Skipping an assigned penguin keeps it from re-sorting the group and overwriting its
            // slot.
            if (!penguin.isLineMarching()) {
                penguin.startLineMarch();
            }
        }

        @Override
        public void m_8037_() {
            penguin.tickLineMarch();
        }

        @Override
        public void m_8041_() {
            // Runs when the march finishes or a higher-priority goal takes over.
            penguin.m_21573_().m_26573_();
        }
    }
}
