/*
 * Checks the ankheg end to end: its creation from the registry, its AI task list and attribute
 * values, and how a right-click drives its attack on the renderer's model. clawAfter is the probe
 * every step relies on. It advances the world, renders the ankheg and reads the right claw's X
 * rotation from the renderer's model, so each check depends on the updates run since the click.
 * Both ankhegs share one renderer and so one model. The idle one shows that the pose is set back
 * for an entity playing nothing.
 */
package net.zalvaza.bookworm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.zalvaza.bookworm.client.animation.lerp.AnimationHandler;
import net.zalvaza.bookworm.client.model.ModelAnkheg;
import net.zalvaza.bookworm.common.entity.test.EntityAnkheg;

import org.junit.jupiter.api.Test;

class AnkhegTest {

	private static final int POSE = AnimationHandler.TICKS_PER_POSE;

	/**
	 * Runs the world update the given number of times before rendering, so with 0 it only
	 * re-renders the current state; the value returned is the pose that render left on the shared
	 * model.
	 */
	private static float clawAfter(World world, int ticks, RenderLiving<EntityAnkheg> render, EntityAnkheg ankheg) {
		for (int i = 0; i < ticks; ++i) {
			world.func_72939_s();
		}
		render.func_76986_a(ankheg, 0D, 0D, 0D, 0F, 0F);
		return ((ModelAnkheg) render.field_77045_g).RClaw1.field_78795_f;
	}

	@SuppressWarnings("unchecked")
	@Test
	void rightClickedAnkhegPlaysItsLoopingAttackOnTheModelItsRendererPoses() {
		Minecraft mc = Game.start();
		World server = new World(false);
		EntityAnkheg ankheg = (EntityAnkheg) EntityList.func_188429_b(new ResourceLocation("bookworm:ankheg"), server);
		// A second ankheg that is never clicked, used to check the shared model after the clicked
		// one has posed it.
		EntityAnkheg idle = (EntityAnkheg) EntityList.func_188429_b(new ResourceLocation("bookworm:ankheg"), server);
		server.func_72838_d(ankheg);
		server.func_72838_d(idle);
		List<String> tasks = new ArrayList<>();
		for (EntityAITasks.EntityAITaskEntry task : ankheg.field_70714_bg.field_75782_a) {
			tasks.add(task.field_75731_b + " " + task.field_75733_a.getClass().getSimpleName());
		}
		assertEquals(Arrays.asList("8 EntityAIWanderAvoidWater", "10 EntityAIWatchClosest", "10 EntityAILookIdle"), tasks);
		assertEquals(30D, ankheg.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e());
		assertEquals(0.3D, ankheg.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);
		assertEquals(2D, ankheg.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());

		RenderLiving<EntityAnkheg> render = (RenderLiving<EntityAnkheg>) mc.func_175598_ae().<EntityAnkheg>func_78713_a(ankheg);
		float rest = EntityAnkheg.ANKHEG.RClaw1.field_78795_f, attack = EntityAnkheg.SLASH1.RClaw1.field_78795_f;
		// Before any click, three updates leave the claw exactly at rest, and the entity's counter
		// shows all three updates reached it.
		assertEquals(rest, clawAfter(server, 3, render, ankheg));
		assertEquals(3, ankheg.field_70173_aa);
		assertFalse(mc.func_110434_K().missing.stream().anyMatch(texture -> texture.func_110623_a().endsWith("ankheg.png")), "ankheg texture missing");

		// Right-click from the client player; three updates later the claw sits partway, strictly
		// between the rest and attack angles.
		mc.field_71439_g.func_190775_a(ankheg, EnumHand.MAIN_HAND);
		float early = clawAfter(server, 3, render, ankheg);
		assertTrue(Math.min(rest, attack) < early && early < Math.max(rest, attack), early + " between " + rest + " and " + attack);
		// POSE - 3 more updates make POSE since the click, the end of the first step, so the claw
		// is exactly on the attack angle; the next 2 * POSE + 3 bring the total to 3 * POSE + 3,
		// three updates into the next cycle.
		assertEquals(attack, clawAfter(server, POSE - 3, render, ankheg), 1e-6);
		// ANKHEG -> SLASH1 -> SLASH2 -> ANKHEG: three steps make a cycle, then it starts over
		assertEquals(early, clawAfter(server, 2 * POSE + 3, render, ankheg), 1e-6);
		// the renderer's one model is put back to rest for an ankheg that plays nothing
		assertEquals(rest, clawAfter(server, 0, render, idle));

		// a second right-click starts the attack over from its first pose
		clawAfter(server, 4, render, ankheg);
		// Rendered at once, the claw is back at rest, and three updates later it equals early
		// again, so the restart also resets the time within the pose.
		mc.field_71439_g.func_190775_a(ankheg, EnumHand.MAIN_HAND);
		assertEquals(rest, clawAfter(server, 0, render, ankheg));
		assertEquals(early, clawAfter(server, 3, render, ankheg), 1e-6);
	}
}
