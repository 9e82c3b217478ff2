/*
 * Defines the gorilla mob: a breedable animal that is tempted by and breeds with bananas, fights
 * back when hurt, and keeps a synced attacking flag. The flag is registered with the entity's
 * synced data, written through setAttacking and read on every client tick. That read drives the
 * attack animation, which runs alongside an idle animation restarted at random intervals. The
 * renderer and model read the public animation states, and createAttributes supplies the base
 * stats that the event subscriber registers for the entity type.
 */
package com.prinolio.projgorilla.entity.custom;

import com.prinolio.projgorilla.entity.ModEntities;
import com.prinolio.projgorilla.entity.ai.GorillaAttackGoal;
import com.prinolio.projgorilla.item.ModItems;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GorillaEntity extends Animal {
    /**
     * A synced flag, so a value set on the server reaches clients, where it drives the attack
     * animation.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(GorillaEntity.class, EntityDataSerializers.f_135035_);

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Ticks left before the idle animation restarts; starting at 0 makes it start on the first
     * client tick.
     */
    private int idleAnimationTimeout = 0;

    public final AnimationState attackAnimationState = new AnimationState();
    public int attackAnimationTimeout = 0;

    public GorillaEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    // Regular updates every tick
    @Override
    public void m_8119_() {
        super.m_8119_();
        // The animation states only matter for drawing, so they are updated only on the client
        // side of the world.
        if(this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
    }

    /**
     * Restarts the idle animation every 80-119 ticks.
     * Restarts the attack animation every 15 ticks while attacking and stops it otherwise.
     */
    private void setupAnimationStates() {
        //Idle animation
        if(this.idleAnimationTimeout <= 0) {
            // nextInt(40) gives 0 to 39, so the wait is 80 to 119 ticks; for example a roll of 25
            // waits 105 ticks.
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }

        //Attack animation
        if(this.isAttacking() && attackAnimationTimeout <= 0) {
            this.attackAnimationTimeout = 15;
            // The start time is the entity's current tick count, so the animation plays from its
            // first frame.
            this.attackAnimationState.m_216977_(this.f_19797_);
        } else {
            // While not attacking, this keeps counting below zero, so the animation restarts on
            // the first tick that attacking resumes.
            --this.attackAnimationTimeout;
        }

        if(!this.isAttacking()) {
            attackAnimationState.m_216973_();
        }
    }

    /**
     * Plays the walking animation only while the entity is in the standing pose,
     * which prevents it from playing while the entity is swimming
     */
    protected void m_267689_(float speed) {
        float walkSpeed;

        if(this.m_20089_() == Pose.STANDING) {
            // Movement speed is capped at 1 so fast motion does not speed the walk cycle past its
            // normal rate; any other pose passes 0.
            walkSpeed = Math.min(speed, 1f);
        } else {
            walkSpeed = 0;
        }

        this.f_267362_.m_267566_(walkSpeed, 1.5f);
    }

    public void setAttacking(boolean attacking) {
        // Writing through the synced data is what lets clients see the change.
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    //synchs attack status
    @Override
    protected void m_8097_() {
        super.m_8097_(); //This is important

        // The attacking flag must be defined here with its default of false, after the superclass
        // entries, before it can be read or set.
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    //All goals the entity has and their priority (lower = higher priority)
    @Override
    protected void m_8099_() {
        // Floating comes first, so the gorilla stays afloat in water even while it is attacking or
        // tempted.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new GorillaAttackGoal(this, 1, true));
        // Holding a banana draws the gorilla at 1.2 times speed; false means sudden player
        // movement does not scare it off.
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.2,
                Ingredient.m_43929_(ModItems.BANANA.get()), false));
        this.f_21345_.m_25352_(2, new FollowParentGoal(this, 1.1));
        this.f_21345_.m_25352_(3, new BreedGoal(this, 1.1));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.1));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 3f));

        //Targetting goals
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() { //All entity attributes
        // Starts from the animal defaults and overrides six attributes; ModEventBusEvents builds
        // the result and registers it for the gorilla type.
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22277_, 24.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22285_, 0.1)
                .m_22268_(Attributes.f_22281_, 4.5)
                .m_22268_(Attributes.f_22282_, 0.5);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // The other parent is ignored; the baby is a fresh gorilla made from the registered type,
        // and it may be null.
        return ModEntities.GORILLA.get().m_20615_(pLevel);
    }

    public boolean m_6898_(ItemStack pStack) { //What item breeds this mob
        // Only bananas count as breeding food, the same item the tempt goal responds to.
        return pStack.m_150930_(ModItems.BANANA.get());
    }

    //Sounds
    @Nullable
    protected SoundEvent m_7515_() { //Ambient
        return SoundEvents.f_11956_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) { //Hurt
        return SoundEvents.f_12360_;
    }

    @Nullable
    protected SoundEvent m_5592_() { //Death
        return SoundEvents.f_11960_;
    }
}
