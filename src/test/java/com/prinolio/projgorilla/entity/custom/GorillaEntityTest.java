/*
 * Tests the gorilla mod end to end against a loaded ModLoader. They cover registered food,
 * attributes and spawn placement, the leaf loot modifier, goal order, the attack flag, breeding
 * and animation. Most tests share one gorilla built in new Level(true). The animation test treats
 * that gorilla as the client case and uses ServerLevel for the server case.
 */
package com.prinolio.projgorilla.entity.custom;

import static org.junit.Assert.*;

import com.prinolio.projgorilla.entity.ModEntities;
import com.prinolio.projgorilla.item.ModItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.fml.ModLoader;

import org.junit.Test;

public class GorillaEntityTest {
    static { ModLoader.load(); }

    /**
     * A new instance is created for each test method, so flags set in one test never leak into
     * another.
     */
    final GorillaEntity gorilla = ModEntities.GORILLA.get().m_20615_(new Level(true));

    @Test
    public void loadingRegistersTheBananaAndTheGorilla() {
        assertEquals("FoodProperties[nutrition=2, saturationModifier=2.0]", ModItems.BANANA.get().properties().food() + "");
        assertEquals(GorillaEntity.createAttributes().m_22265_(), ModLoader.ATTRIBUTES.get(gorilla.type));
        assertEquals("[ON_GROUND, WORLD_SURFACE]", ModLoader.SPAWN_PLACEMENTS.get(gorilla.type).subList(0, 2) + "");
    }

    @Test
    public void aboutHalfOfTheJungleLeafDropsGainOneBanana() {
        // This is the first data entry in ModLoader.DATA, looked up by the name
        // banana_from_jungle_leaves.
        var modifier = ModLoader.DATA.get(0).get("banana_from_jungle_leaves");
        var loot = new ObjectArrayList<ItemStack>();
        // There are 1000 rolls over two block contexts, giving 2000 apply calls into one shared
        // list.
        for (int roll = 0; roll < 1000; roll++) {
            modifier.apply(loot, new LootContext(Blocks.f_50053_, new RandomSource()));
            modifier.apply(loot, new LootContext(Blocks.f_50440_, new RandomSource()));
        }
        // Bounds of 400 to 600 over 2000 calls mean about one call in four adds a banana, roughly
        // 500 in total.
        assertTrue(loot.size() >= 400 && loot.size() <= 600);
        assertTrue(loot.stream().allMatch(stack -> stack.m_150930_(ModItems.BANANA.get())));
    }

    @Test
    public void registersItsGoals() {
        assertEquals("{FloatGoal=0, GorillaAttackGoal=1, TemptGoal=1, FollowParentGoal=2, BreedGoal=3, WaterAvoidingRandomStrollGoal=4, "
                + "RandomLookAroundGoal=5, LookAtPlayerGoal=6}{HurtByTargetGoal=1}", gorilla.f_21345_ + "" + gorilla.f_21346_);
        // The key set keeps the order shown above, so index 2 is the TemptGoal. Index 1 is the
        // GorillaAttackGoal.
        assertTrue(((TemptGoal) List.copyOf(gorilla.f_21345_.keySet()).get(2)).items.test(new ItemStack(ModItems.BANANA.get())));
    }

    @Test
    public void fightsBackAtATargetInReach() {
        var goal = List.copyOf(gorilla.f_21345_.keySet()).get(1);
        gorilla.target = ModEntities.GORILLA.get().m_20615_(new Level(true));
        // Both gorillas sit at the same position, so the target is in reach. One update must set
        // the flag and hit the target.
        goal.m_8037_();
        assertTrue(gorilla.isAttacking() && gorilla.lastHurtMob == gorilla.target);
        // At x = 10 the squared distance is 100, which the next update must treat as out of reach.
        gorilla.target.x = 10;
        goal.m_8037_();
        assertFalse(gorilla.isAttacking());
        gorilla.setAttacking(true);
        // The flag is forced on first, so this checks that stopping the goal clears it.
        goal.m_8041_();
        assertFalse(gorilla.isAttacking());
    }

    @Test
    public void breedsWithBananasIntoANewGorilla() {
        assertTrue(gorilla.m_6898_(new ItemStack(ModItems.BANANA.get())));
        assertFalse(gorilla.m_6898_(new ItemStack(new Item(null))));
        assertSame(gorilla.type, gorilla.m_142606_(new ServerLevel(), gorilla).type);
    }

    @Test
    public void animatesIdleAttackAndWalkingOnTheClientOnly() {
        var onServer = ModEntities.GORILLA.get().m_20615_(new ServerLevel());
        onServer.m_8119_();
        assertFalse(onServer.idleAnimationState.started);

        gorilla.setAttacking(true);
        for (int tick = 0; tick < 50; tick++) gorilla.m_8119_();
        // After 50 ticks, the idle animation must have started at tick 1 and the attack animation
        // at tick 49.
        assertEquals("1 49", gorilla.idleAnimationState.startTick + " " + gorilla.attackAnimationState.startTick);
        for (int tick = 0; tick < 71; tick++) gorilla.m_8119_();
        // By tick 121 the idle animation must have restarted after tick 81.
        assertTrue(gorilla.idleAnimationState.startTick > 81);
        gorilla.setAttacking(false);
        gorilla.m_8119_();
        assertFalse(gorilla.attackAnimationState.started);

        // An argument of 2 must give a walk speed of exactly 1. In the swimming pose, 0.5 must
        // give 0.
        gorilla.m_267689_(2f);
        assertEquals(1f, gorilla.f_267362_.speed, 0);
        gorilla.pose = Pose.SWIMMING;
        gorilla.m_267689_(0.5f);
        assertEquals(0f, gorilla.f_267362_.speed, 0);
    }
}
