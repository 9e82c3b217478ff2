/*
 * A melee goal that mirrors its state into the gorilla's attacking flag. The flag is recomputed on
 * each attack check and cleared when the goal ends.
 */
package com.prinolio.projgorilla.entity.ai;

import com.prinolio.projgorilla.entity.custom.GorillaEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class GorillaAttackGoal extends MeleeAttackGoal {
    private final GorillaEntity entity;

    public GorillaAttackGoal(GorillaEntity pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        entity = pMob;
    }

    // checkAndPerformAttack: the flag is set while the target is in reach
    @Override
    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
        // The flag is recomputed on every check, so it falls back to false once the squared
        // distance exceeds m_6639_'s value. It is set before the parent acts.
        entity.setAttacking(pDistToEnemySqr <= this.m_6639_(pEnemy));
        super.m_6739_(pEnemy, pDistToEnemySqr);
    }

    // stop
    @Override
    public void m_8041_() {
        // Clearing it here keeps the flag from staying set once the goal ends with the target
        // still in reach.
        entity.setAttacking(false);
        super.m_8041_();
    }
}
