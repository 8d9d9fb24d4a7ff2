/*
 * Tests the quavavik mod against stubbed game classes. A BeforeAll step loads the mod once through
 * ModLoader, which fills the static Forge registries and event buses that every test then shares.
 * The helpers look items up under the quavavik namespace, equip them, and swing the sword at a
 * target through the item's hit callback. Each test builds fresh levels and entities, posts Forge
 * events on MinecraftForge.EVENT_BUS, and checks health, removal flags, persistent data, the
 * armour value or an event result. Because the registries and the bus are static, the load step
 * must run before any helper that looks up an item.
 */
package quavavik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.github.kosianodangoo.trialmonolith.common.entity.invadermonolith.*;
import io.github.kosianodangoo.trialmonolith.common.entity.trialmonolith.*;

import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.boss.enderdragon.*;
import net.minecraft.world.entity.boss.enderdragon.phases.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.level.*;
import net.minecraftforge.eventbus.api.Event.Result;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;

class QuavavikTest {
	@BeforeAll
	static void load() throws Exception {
		// Loads the mod once for the whole class. Loading again would register the Forge-bus
		// subscribers a second time on the shared static bus.
		ModLoader.load(ArmorBreaker.class);
	}

	static Level level(boolean client) {
		return new Level(client);
	}

	static Item item(String name) {
		// Callers pass only the path; the quavavik namespace is prefixed here.
		return ForgeRegistries.ITEMS.get("quavavik:" + name);
	}

	static <T extends LivingEntity> T wearing(T entity, EquipmentSlot slot, String item) {
		entity.setItemSlot(slot, new ItemStack(item(item)));
		return entity;
	}

	static void hit(LivingEntity target) {
		// The attacker is a fresh Player in the target's own level, so a client-side target stays
		// client-side.
		item("quavavik_sword").m_7579_(new ItemStack(item("quavavik_sword")), target, new Player(target.m_9236_()));
	}

	@Test
	void loadingRegistersItemsTabsAndRenderLayer() {
		Block torch = ForgeRegistries.BLOCKS.get("quavavik:wide_spawn_torch");
		assertInstanceOf(WideSpawnTorchBlock.class, torch);
		assertSame(torch, ((BlockItem) item("wide_spawn_torch")).block);
		// The mod's own tab lists only the sword, the combat tab gains the sword then the
		// chestplate, and the tools tab gains the torch. Order matters because the lists are
		// compared with equals.
		assertEquals(List.of(item("quavavik_sword")), ModLoader.tabContents(new ResourceKey<>("creative_mode_tab", "quavavik:example_tab")));
		assertEquals(List.of(item("quavavik_sword"), item("quavavik_chestplate")), ModLoader.tabContents(CreativeModeTabs.f_256797_));
		assertEquals(List.of(item("wide_spawn_torch")), ModLoader.tabContents(CreativeModeTabs.f_256869_));
		// The cutout layer is expected here only after the client setup work queued during loading
		// has run.
		assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(torch));
	}

	@Test
	void swordKillsWhatItHitsAndStripsArmourForFiveSeconds() {
		Level level = level(false);
		// With the time at 5000, the stored expiry is expected at 5100, which is 100 ticks or five
		// seconds later.
		level.gameTime = 5000;
		LivingEntity mob = new LivingEntity(level), clientMob = new LivingEntity(level(true));
		EnderDragon dragon = new EnderDragon(level);
		TrialMonolithEntity trial = new TrialMonolithEntity(level);
		InvaderMonolithEntity invader = new InvaderMonolithEntity(level);
		invader.highDimensionalBarrier = false;
		// The mob is hit twice, so a repeat strike on a dead target must neither throw nor add a
		// second armour modifier.
		List.of(mob, mob, dragon, clientMob, trial, invader).forEach(QuavavikTest::hit);
		// Expected results: the mob dies to a generic kill; the dragon is at 0 health and in the
		// given phase; the client mob keeps 20 because hurt does nothing on a client level; the
		// trial monolith is removed; the invader is kept but dies to a player attack.
		assertEquals(List.of(0f, DamageTypes.f_286979_, 0f, EnderDragonPhase.f_31386_, 20f, true, false, DamageTypes.PLAYER_ATTACK),
				List.of(mob.health, mob.deathSource.type(), dragon.health, dragon.m_31157_().phase, clientMob.health, trial.isRemoved(), invader.isRemoved(), invader.deathSource.type()));
		AttributeInstance armor = mob.m_21051_(Attributes.f_22284_);
		// A single -1000 modifier applies, and the expiry tag holds 5100.
		assertEquals(List.of(-1000.0, 5100L), List.of(armor.value(), mob.getPersistentData().m_128454_("quavavik_expire")));
		// Ticks 5099 and 5100: the modifier stays until the game time reaches the expiry, then it
		// goes and the tag is cleared.
		for (level.gameTime = 5099; level.gameTime <= 5100; level.gameTime++) {
			MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(mob));
			assertEquals(level.gameTime < 5100 ? -1000 : 0, armor.value());
		}
		assertFalse(mob.getPersistentData().m_128441_("quavavik_expire"));
	}

	@Test
	void holdingTheSwordBreaksNearbyMonoliths() {
		// Runs once on a server level and once on a client level; only the server removes
		// monoliths.
		for (Level level : List.of(level(false), level(true))) {
			InvaderMonolithEntity far = new InvaderMonolithEntity(level), close = new InvaderMonolithEntity(level);
			TrialMonolithEntity trial = new TrialMonolithEntity(level);
			// From a player at the origin, far is 5 blocks away and close and trial are 2 each, so
			// the asserts require a reach above 2 and below 5.
			far.setPos(5, 0, 0);
			close.setPos(2, 0, 0);
			trial.setPos(0, 0, 2);
			List.of(far, close, trial).forEach(level::addFreshEntity);
			// The chestplate is held first as a control: held in the hand it changes nothing, so
			// every flag keeps its default.
			for (String held : List.of("quavavik_chestplate", "quavavik_sword")) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, wearing(new Player(level), EquipmentSlot.MAINHAND, held)));
				boolean sword = held.equals("quavavik_sword"), removes = sword && !level.m_5776_();
				// With the sword, far loses its barrier and soul protection on both sides but is
				// not removed; close and trial are removed only on a server level.
				assertEquals(List.of(!sword, !sword, false, removes, removes), List.of(far.highDimensionalBarrier, far.soulProtected, far.isRemoved(), close.isRemoved(), trial.isRemoved()));
			}
		}
	}

	@Test
	void chestplateCancelsAllDamageToAPlayerWearingIt() {
		Player wearer = wearing(new Player(level(false)), EquipmentSlot.CHEST, "quavavik_chestplate"), bare = new Player(level(false));
		LivingEntity mob = wearing(new LivingEntity(level(false)), EquipmentSlot.CHEST, "quavavik_chestplate");
		// Each target takes 5 from the bare player's attack. Only the player wearing the
		// chestplate keeps 20; the mob wearing it drops to 15, like the bare player.
		for (LivingEntity target : List.of(wearer, bare, mob)) target.m_6469_(bare.m_269291_().m_269075_(bare), 5);
		assertEquals(List.of(20f, 15f, 15f), List.of(wearer.health, bare.health, mob.health));
	}

	@Test
	void torchDeniesSpawnsWithin128BlocksInItsLevel() {
		// otherLevel checks that the torch acts only in the level where it was placed.
		Level level = level(false), otherLevel = level(false);
		BlockState torch = new BlockState(ForgeRegistries.BLOCKS.get("quavavik:wide_spawn_torch"));
		BlockPos pos = new BlockPos(0, 64, 0);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, torch));
		// From the torch at (0, 64, 0), z 78 gives 100² + 78² = 16084 < 128² = 16384 (about 126.8
		// blocks), so it is denied. z 80 gives 16400 > 16384 (about 128.06 blocks), so it is not.
		assertEquals(List.of(Result.DENY, Result.DEFAULT, Result.DEFAULT), List.of(spawnCheck(level, 78), spawnCheck(level, 80), spawnCheck(otherLevel, 78)));
		// Breaking the torch must lift the denial at the same spot.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, torch));
		assertEquals(Result.DEFAULT, spawnCheck(level, 78));
	}

	static Result spawnCheck(Level level, double z) {
		// Checks a spawn at x 100, y 64. The result stays DEFAULT unless a listener changes it.
		MobSpawnEvent.PositionCheck check = new MobSpawnEvent.PositionCheck(level, 100, 64, z);
		MinecraftForge.EVENT_BUS.post(check);
		return check.result;
	}
}
